/*
 * Lists voting events page by page, filtered between all events and those the user can take part
 * in. A refresh resets pageNum to 1, and load-more increments it. loadPage records the page in
 * currentPage so that showOptimumList knows whether to replace or append the adapter's items.
 * filterType is shared by the popup handlers and every request. A hint overlay is shown on the
 * first visit only, using a stored preference flag.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Optimum;
import com.seldelin.cdccic.mvp.contract.OptimumContract;
import com.seldelin.cdccic.mvp.presenter.OptimumPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.OptimumListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class OptimumListActivity extends BaseActivity implements OptimumContract.OptimumView,
        CustomRecyclerView.LoadListener {

    @BindView(R.id.title_bar)
    TitleBarView mTopBar;
    @BindView(R.id.recycler)
    CustomRecyclerView mRecycler;

    @BindView(R.id.toast_layout)
    RelativeLayout toastLayout;

    OptimumListAdapter listAdapter;
    @Inject
    OptimumPresenter presenter;

    /**
     * 1 means all events and 2 means only those the user can take part in; it is sent with every
     * page request.
     */
    private int filterType = 1;
    /**
     * The next page to request; onRefreshData resets it to 1.
     */
    private int pageNum = 1;
    /**
     * The page of the most recently sent request, read when its result arrives.
     */
    private int currentPage;
    private com.zyyoona7.lib.EasyPopup popup;


    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showToastOnce();
        popup = new com.zyyoona7.lib.EasyPopup(this)
                .setContentView(R.layout.layout_circle_comment)
                .setWidth(AndroidUtils.dpToPx(140))
                .setHeight(AndroidUtils.dpToPx(100))
                .setFocusAndOutsideEnable(true)
                .createPopup();

        popup.getView(R.id.tv_select_all).setOnClickListener(this::onSelectAll);
        popup.getView(R.id.tv_select_mine).setOnClickListener(this::onSelectMine);

        // Registering this activity routes the recycler's refresh and load-more events to
        // onRefreshData and onLoadMore.
        mRecycler.setListener(this);
        listAdapter = new OptimumListAdapter(this);
        mRecycler.setAdapter(listAdapter);

        mTopBar.setOnRightTextClickListener(this::showPopup);
        refresh();
    }

    private void onSelectAll(View view) {
        mTopBar.setTitleRightStr("全部");
        filterType = 1;
        // Reloading goes through refresh(), which starts the recycler's refresh rather than
        // calling loadPage directly.
        refresh();
        popup.dismiss();
    }

    private void onSelectMine(View view) {
        mTopBar.setTitleRightStr("我能参与的");
        filterType = 2;
        refresh();
        popup.dismiss();
    }


    private void showPopup(View view) {
        popup.showAsDropDown(view);
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        pageNum = 1;
        loadPage(pageNum);
    }

    private void refresh() {
        mRecycler.showContent();
        mRecycler.startRefreshing();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Increments before loading, so page 2 follows page 1; only onRefreshData sets it back.
        pageNum++;
        loadPage(pageNum);
    }

    private void loadPage(int page) {
        currentPage = page;
        // Each request asks for 10 items with the current filter.
        presenter.loadOptimum(page, 10, filterType);
    }

    @Override
    public void showOptimumList(List<Optimum> items) {
        // Only an empty or null first page shows the empty view with a no-data message; an empty
        // later page just appends nothing.
        if (currentPage == 1 && (items == null || items.isEmpty())) {
            mRecycler.showEmpty("没有数据", getResources().getDrawable(R.mipmap.list_bill_empty));
        }

        if (currentPage == 1) {
            listAdapter.setItems(items);
        } else {
            listAdapter.appendItems(items);
        }

        // The whole list is redrawn after both a replace and an append, and the refresh indicator
        // is stopped in either case.
        listAdapter.notifyDataSetChanged();
        mRecycler.stopRefreshing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_optimum_list;
    }


    private void showToastOnce() {
        // The flag is stored on first display, so the overlay appears only while the preference is
        // unset.
        if (PreferenceUtil.getInstance().getBoolean("toast_optimum")) {
            toastLayout.setVisibility(View.GONE);
        } else {
            PreferenceUtil.getInstance().putBoolean("toast_optimum", true);
            toastLayout.setVisibility(View.VISIBLE);
            // Adds the status bar height to the existing top padding so that the overlay's content
            // sits below the status bar.
            toastLayout.setPadding(toastLayout.getPaddingLeft(),
                    toastLayout.getPaddingTop() + mTopBar.getStatusBarHeight(),
                    toastLayout.getPaddingRight(), toastLayout.getPaddingBottom());
            toastLayout.setOnClickListener(OptimumListActivity::onToastClick);
            toastLayout.findViewById(R.id.toast_know_layout).setOnClickListener(this::onToastKnowClick);
        }
    }

    private void onToastKnowClick(View view) {
        toastLayout.setVisibility(View.GONE);
    }

    // Consumes clicks on the overlay so they don't reach the views beneath it
    private static void onToastClick(View view) {
    }
}
