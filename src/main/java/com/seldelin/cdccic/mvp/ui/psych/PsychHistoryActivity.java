/*
 * Lists the user's past psych suggestions page by page in a pull-to-refresh list that has a
 * jump-to-top button. initData wires the list, the adapter and a ListLoader together, then starts
 * a refresh. onRefreshData and onLoadMore turn the loader's page and pageSize into
 * presenter.loadSuggestions calls. The presenter's results come back through showSuggestions into
 * that same loader, which holds the page state all three share.
 */
package com.seldelin.cdccic.mvp.ui.psych;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.contract.SuggestionContract;
import com.seldelin.cdccic.mvp.presenter.PsychSuggestionPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.SuggestionAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class PsychHistoryActivity extends BaseActivity implements SuggestionContract.SuggestionView, CustomRecyclerView.LoadListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;
    @BindView(R.id.to_top_btn)
    TextView toTopView;

    @Inject
    PsychSuggestionPresenter presenter;

    /**
     * Both are created in initData; pageLoader's page state is read by the refresh and load-more
     * callbacks and fed by showSuggestions.
     */
    private SuggestionAdapter adapter;
    private ListLoader pageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returns the injected field, so it is null unless the injection in initView has already
        // run.
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("历史记录");

        // Registered before startRefreshing so that refresh and load-more callbacks arrive at this
        // activity.
        recyclerView.setListener(this);
        adapter = new SuggestionAdapter(this);
        adapter.setColorRes(R.mipmap.ic_profile_consult, R.mipmap.ic_profile_mentality);
        recyclerView.setAdapter(adapter);
        // The loader gets both the list widget and its adapter; results reach the screen only by
        // being passed to it.
        pageLoader = new ListLoader(recyclerView, adapter);
        recyclerView.startRefreshing();

        toTopView.setOnClickListener(this::onToTopClick);
        recyclerView.getmRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The callback parameter shadows the field, so the qualified this is needed.
                // findFirstVisibleItemPosition gives -1 for an empty list and 0 at the top, so the
                // button shows only once the first row has scrolled away (position 3 shows it, 0
                // hides it). The check runs on scroll-state changes, not on every scrolled pixel.
                int firstPosition = PsychHistoryActivity.this.recyclerView.getmLayoutManager().findFirstVisibleItemPosition();
                toTopView.setVisibility(firstPosition > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void onToTopClick(View view) {
        recyclerView.scrollToTop();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        // Reset comes first so that a refresh asks for the loader's starting page, not the last
        // page loaded.
        pageLoader.reset();
        presenter.loadSuggestions(pageLoader.page, pageLoader.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // When nextPage returns false, no request is sent.
        if (pageLoader.nextPage()) {
            presenter.loadSuggestions(pageLoader.page, pageLoader.pageSize);
        }
    }

    @Override
    public void showSuggestions(List<SuggestionBean> beans) {
        pageLoader.setData(beans);
    }
}
