/*
 * Shows a paged list of advice items for one numeric type, set through newInstance. The list is
 * loaded only once, the first time the page is both built and visible to the user. Pull-to-refresh
 * and load-more callbacks from the list widget ask the injected presenter for a page of results.
 * The presenter then hands the items back through showAdvice, which fills or extends the adapter
 * and records whether paging has ended.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.MvpView;
import com.seldelin.cdccic.mvp.presenter.UnionCharmPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.AdviceAdapter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.IntentUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.HomeBannerView;

import java.util.List;

import javax.inject.Inject;

public class AdviceItemFragment extends BaseFragment implements MvpView.ListView, CustomRecyclerView.OnLoadListener, HomeBannerView.OnItemClickListener {
    @Inject
    UnionCharmPresenter presenter;
    private AdviceAdapter adapter;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    /**
     * Stays 0 until initView reads the arguments, which is why setUserVisibleHint will not load
     * while it is still 0.
     */
    private int type;
    private int pageSize = 15;
    /**
     * One-based page counter: refresh resets it to 1, and each load-more pre-increments it, so the
     * first load-more asks for page 2.
     */
    private int page = 1;

    private boolean noMoreData;
    /**
     * Makes sure only the first visible moment triggers a load, whether that comes from
     * setUserVisibleHint or from initView.
     */
    private boolean dataLoaded = false;

    @Override
    public void onBannerItemClick(int position, Object item) {
        openDetail(position, (AdviceItem) item);
    }

    public static AdviceItemFragment newInstance(int type) {

        Bundle args = new Bundle();
        // initView reads the type back under this same key, with 0 as the default.
        args.putInt("new_type", type);
        AdviceItemFragment fragment = new AdviceItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        fragmentComponent.inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can be reported before initView has run, while type is still 0; in that case
        // loading waits for initView, which checks getUserVisibleHint itself.
        if (!dataLoaded && type != 0 && isVisibleToUser) {
            dataLoaded = true;
            refresh();
        }
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("new_type", 0);
        }
        customRecyclerView.setListener(this);
        adapter = new AdviceAdapter(getContext(), this);
        customRecyclerView.setAdapter(adapter);

        if (!dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            refresh();
        }
    }

    @Override
    public void refresh() {
        // Calls before the view is bound do nothing.
        if (customRecyclerView != null)
            customRecyclerView.startRefresh();
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        page = 1;
        noMoreData = false;
        presenter.loadAdvice(type, page, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Once an empty page has arrived, load-more only stops the loading indicator and does not
        // call the presenter.
        if (noMoreData) {
            customRecyclerView.finishLoading();
        } else {
            presenter.loadAdvice(type, ++page, pageSize);
        }
    }

    public void openDetail(int position, AdviceItem item) {
        IntentUtils.startActivity(getActivity(), WebActivity.class,item);
    }

    @Override
    public void showAdvice(List<AdviceItem> list) {
        // Page 1 replaces the adapter contents, or shows the empty view when nothing came back;
        // later pages are appended.
        if (page == 1) {
            if (ListUtils.isEmpty(list)) {
                customRecyclerView.showEmpty("暂无内容", getResources().getDrawable(R.mipmap.list_bill_empty));
            } else {
                customRecyclerView.showContent();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
        // Only an empty result ends paging, so a short page of, say, 7 items still allows one more
        // request.
        noMoreData = ListUtils.isEmpty(list);
        customRecyclerView.finishLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_refresh_layout;
    }
}
