/*
 * Shows one news category as a paged list; the category number comes from the arguments set by
 * newInstance. Loading is lazy: refreshData runs the first time the page is both visible and set
 * up. The list's own refresh and load-more callbacks then ask AdvicePresenter for pages of 15
 * items. Results return through showAdvice, which replaces or appends items depending on the page
 * number. Tapping a banner item opens it in WebActivity.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.AdviceListContract;
import com.seldelin.cdccic.mvp.presenter.AdvicePresenter;
import com.seldelin.cdccic.mvp.ui.adapter.BannerAdapter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.HomeBannerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 按资讯类型分页展示资讯列表
 */
public class ServiceConsultItemFragment extends BaseMvpFragment implements AdviceListContract.AdviceView, CustomRecyclerView.LoadListener, HomeBannerView.OnBannerItemClickListener {
    @Inject
    AdvicePresenter advicePresenter;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    private BannerAdapter adviceAdapter;

    /**
     * Read from the arguments in initView; it stays 0 until then, which setUserVisibleHint uses to
     * tell that the view is not set up yet.
     */
    private int newType;//资讯类型

    private int pageSize = 15;
    /**
     * 1-based page counter: reset to 1 on refresh and incremented before each load-more request.
     */
    private int pageIndex = 1;

    /**
     * Set when a page comes back empty, and only then does load-more stop requesting. With 20
     * items in total, page 1 returns 15, page 2 returns 5, and only the empty page 3 sets this
     * flag.
     */
    private boolean noMoreData;

    public static ServiceConsultItemFragment newInstance(int newType) {
        Bundle bundle = new Bundle();
        bundle.putInt("new_type", newType);
        ServiceConsultItemFragment fragment = new ServiceConsultItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initInjector() {
        fragmentComponent.inject(this);
    }

    @Override
    public Presenter createPresenter() {
        return advicePresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_refresh_layout;
    }

    /**
     * Makes refreshData run once, whichever of setUserVisibleHint or initView first finds the page
     * visible.
     */
    private boolean dataLoaded = false;

    //懒加载,首次对用户可见时才加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // newType is 0 until initView reads the arguments, so a hint that arrives earlier is left
        // to the check in initView.
        if (!dataLoaded && newType != 0 && isVisibleToUser) {
            dataLoaded = true;
            refreshData();
        }
    }


    @Override
    public void initView(View view) {
        //获取传参的资讯类型
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments exist when the fragment came from newInstance; otherwise newType stays 0.
            newType = bundle.getInt("new_type", 0);
        }

        //初始化recyclerView布局的相关属性
        customRecyclerView.setListener(this);
        adviceAdapter = new BannerAdapter(getContext(), this);
        customRecyclerView.setAdapter(adviceAdapter);

        //懒加载
        if (!dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            refreshData();
        }
    }

    //懒加载刷新方法
    @Override
    public void refreshData() {
        // The view may not be bound yet when the parent calls this. It only scrolls the list; the
        // requests themselves go out from onRefreshData and onLoadMore.
        if (customRecyclerView != null) {
            customRecyclerView.scrollToTop();
        }
    }


    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        pageIndex = 1;
        noMoreData = false;
        advicePresenter.loadAdvices(newType, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // After an empty page, a load-more gesture only stops the spinner.
        if (noMoreData) {
            customRecyclerView.stopRefreshing();
        } else {
            pageIndex++;
            advicePresenter.loadAdvices(newType, pageIndex, pageSize);
        }
    }


    @Override
    public void showAdvice(List<AdviceItem> list) {
        // pageIndex separates a fresh first page from an appended one; the empty placeholder
        // appears only when the first page is empty.
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(list)) {
                customRecyclerView.showError("暂无内容", getResources().getDrawable(R.mipmap.list_bill_empty));
            } else {
                customRecyclerView.showContent();
            }
            adviceAdapter.setItems(list);
            adviceAdapter.notifyDataSetChanged();
        } else {
            adviceAdapter.appendItems(list);
            adviceAdapter.notifyDataSetChanged();
        }
        // Only an empty page marks the end, so a short last page still allows one more request.
        noMoreData = ListUtils.isEmpty(list);
        customRecyclerView.stopRefreshing();
    }

    public void onItemClick(int position, AdviceItem adviceItem) {
        AndroidUtils.startAdviceActivity(getActivity(), WebActivity.class, adviceItem);
    }

    @Override
    public void onBannerItemClick(int position, Object item) {
        // Banner items are cast directly to AdviceItem, so the adapter must hold only AdviceItems.
        onItemClick(position, (AdviceItem) item);
    }
}
