/*
 * Shows suggestion entries in a paged list inside a CustomRecyclerView. Refresh and load-more
 * callbacks from that view ask the injected presenter for a page. The page number and size come
 * from one ListLoader. The presenter's reply in onSuggestionsLoaded goes back to that same
 * ListLoader, which fills the adapter. A scroll listener shows the back-to-top button only once
 * the first visible item is past position 0.
 */
package com.seldelin.cdccic.mvp.ui.law;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.SuggestionBean;
import com.seldelin.cdccic.mvp.contract.LawHistoryContract;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.presenter.SuggestionPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.SuggestionAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class LawHistoryActivity extends BaseActivity
        implements LawHistoryContract.SuggestionView, CustomRecyclerView.LoadListener {

    @Inject
    SuggestionPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;
    @BindView(R.id.to_top_btn)
    TextView toTopView;

    private SuggestionAdapter adapter;
    private ListLoader paginator;

    @Override
    public void initView() {
        // Fills the presenter field; createPresenter returns that field, so it is null unless this
        // injection has already run.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("\u5386\u53f2\u8bb0\u5f55");
        recyclerView.setListener(this);
        adapter = new SuggestionAdapter(this);
        adapter.setColorRes(R.mipmap.ic_profile_consult,R.mipmap.ic_profile_lawyer);
        recyclerView.setAdapter(adapter);
        // The ListLoader owns the paging state (page, pageSize) that onRefreshData and onLoadMore
        // read, so it must exist before any refresh callback arrives; it also gets the adapter so
        // it can apply results itself.
        paginator = new ListLoader(recyclerView, adapter);
        recyclerView.startRefreshing();
        toTopView.setOnClickListener(this::onToTopClick);
        recyclerView.getmRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The parameter shadows the field, so the activity's CustomRecyclerView is reached
                // through LawHistoryActivity.this; any position of 0 or below, such as a negative
                // "no position" value on an empty list, hides the button.
                int position = LawHistoryActivity.this.recyclerView.getmLayoutManager().findFirstVisibleItemPosition();
                toTopView.setVisibility((position <= 0)? View.GONE : View.VISIBLE);
            }
        });
    }

    private void onToTopClick(View view) {
        recyclerView.scrollToTop();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting first makes paginator.page point back at the first page before it is read for
        // the request.
        paginator.reset();
        presenter.loadSuggestions(paginator.page, paginator.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // nextPage both advances the page and reports whether another page may be requested; on
        // false no request is sent.
        if (paginator.nextPage()) {
            presenter.loadSuggestions(paginator.page, paginator.pageSize);
        }
    }

    @Override
    public void onSuggestionsLoaded(List<SuggestionBean> result) {
        // The loader, not this activity, decides how the result is applied to the adapter and
        // recycler view.
        paginator.setData(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
