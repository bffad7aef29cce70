/*
 * Shows a paged list of consultation themes. Tapping a theme opens its thread in
 * ConsultDetailListActivity with whereFrom 4, the theme's title and its id. refresh scrolls to the
 * top and starts the list's refresh; it runs at startup and on each RefreshList event from RxBus.
 * onRefreshData requests page 1, and onLoadMore requests the next page unless the last one was
 * empty. onConsultsLoaded replaces the list for page 1 and appends for later pages. The edit
 * button opens SendConsultActivity and the back control finishes the activity.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.consult.Consult;
import com.seldelin.cdccic.mvp.bean.event.RefreshList;
import com.seldelin.cdccic.mvp.contract.ConsultListContract;
import com.seldelin.cdccic.mvp.presenter.ConsultListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ConsultListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.widget.CustomRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ConsultThemeListActivity extends BaseActivity implements ConsultListContract.ConsultListView, CustomRecyclerView.LoadListener {
    @Inject
    ConsultListPresenter presenter;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    private ConsultListAdapter adapter;
    /**
     * Number of items asked for per page; every load request passes this value.
     */
    private int pageSize = 15;
    private int page = 1;
    /**
     * Becomes true once a page comes back empty; only onRefreshData resets it.
     */
    private boolean noMoreData;
    @BindView(R.id.rl_left)
    RelativeLayout backLayout;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.layout)
    RelativeLayout allLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_theme_lst;
    }

    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    public void refresh() {
        // Checks the bound list first, since unbind sets it to null and refresh is public and also
        // triggered by RxBus events.
        if (customRecyclerView != null) {
            customRecyclerView.scrollToTop();
            customRecyclerView.startRefreshing();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        customRecyclerView.setListener(this);
        adapter = new ConsultListAdapter(this);
        customRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::openThemeDetail);
        ivEdit.setOnClickListener(this::openSendConsult);
        backLayout.setOnClickListener(this::onLeftBtnClick);
        applyStatusBarPadding();
        refresh();
        // 收到RefreshList事件时刷新列表
        Disposable disposable = RxBus.getDefault().toObservable(RefreshList.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshEvent);
        disposables.add(disposable);
    }

    private void openThemeDetail(int position) {
        // position indexes the adapter's current items.
        Consult item = adapter.getItems().get(position);
        Intent intent = new Intent(this, ConsultDetailListActivity.class);
        intent.putExtra("whereFrom", 4);
        intent.putExtra("theme", item.getTitle());
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    private void openSendConsult(View view) {
        AndroidUtils.startActivity(this, SendConsultActivity.class);
    }

    private void onLeftBtnClick(View v) {
        finish();
    }

    private void onRefreshEvent(RefreshList list) throws Exception {
        refresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // A pull-to-refresh starts over: page 1 is requested and the end-of-data flag is cleared.
        // Both load requests pass 1 as their first argument.
        page = 1;
        noMoreData = false;
        presenter.loadConsults(1, page, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        if (noMoreData) {
            customRecyclerView.stopRefreshing();
        } else {
            // page is raised before the request, so with page 1 loaded the next call asks for page
            // 2.
            presenter.loadConsults(1, ++page, pageSize);
        }
    }

    @Override
    public void onConsultsLoaded(List<Consult> consultItems) {
        // Page 1 replaces the list, and an empty first page shows the empty-theme view instead.
        if (page == 1) {
            if (ListUtils.isEmpty(consultItems)) {
                customRecyclerView.showError("暂无主题", getResources().getDrawable(R.mipmap.list_bill_empty));
            } else {
                customRecyclerView.showContent();
            }
            adapter.setItems(consultItems);
            adapter.notifyDataSetChanged();
        } else {
            adapter.appendItems(consultItems);
            adapter.notifyDataSetChanged();
        }
        // If page 3 comes back empty, later load-more calls only stop the indicator until the next
        // refresh.
        noMoreData = ListUtils.isEmpty(consultItems);
        customRecyclerView.stopRefreshing();
    }

    public void applyStatusBarPadding() {
        // 适配状态栏的透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            allLayout.setPadding(0, AndroidUtils.getStatusBarHeight(this), 0, 0);
        }
    }
}
