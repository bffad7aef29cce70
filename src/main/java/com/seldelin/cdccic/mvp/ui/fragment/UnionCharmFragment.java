/*
 * Shows a paged list of advice items, with tag taps and item taps opening other screens. The first
 * trigger fires once, when the page is first visible and its view exists. That trigger only
 * scrolls the list to the top. Requests start from the list's refresh and load-more callbacks, and
 * results come back through onAdvicesLoaded. Page 1 replaces the list and later pages are
 * appended. Any empty page marks the end of the data.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.UnionCharmContract;
import com.seldelin.cdccic.mvp.presenter.UnionCharmPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.FragmentUnionCharmAdapter;
import com.seldelin.cdccic.mvp.ui.charm.UnionCharmListActivity;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 工会风采
 */
public class UnionCharmFragment extends BaseMvpFragment implements UnionCharmContract.AdviceListView,
        CustomRecyclerView.LoadListener, FragmentUnionCharmAdapter.CharmItemListener<AdviceItem> {
    @Inject
    UnionCharmPresenter advicePresenter;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    private FragmentUnionCharmAdapter adapter;

    /**
     * This is the number of items asked for per request.
     */
    private int pageSize = 15;
    /**
     * This is the 1-based index of the last page requested. onLoadMore advances it before the
     * response arrives, and onAdvicesLoaded reads it to choose between replacing and appending.
     */
    private int pageIndex = 1;

    /**
     * This becomes true when a page comes back empty, and it stops further load-more requests
     * until the next refresh.
     */
    private boolean noMoreData;

    /**
     * This flag makes sure the first-visible trigger fires once, whether setUserVisibleHint or
     * initView sees the page become visible first.
     */
    private boolean dataLoaded = false;

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public Presenter createPresenter() {
        return advicePresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_union_charm;
    }

    //懒加载,首次对用户可见时才加载数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // customRecyclerView is null until the view is bound, so a hint that arrives before then
        // is left for initView to handle.
        if (!dataLoaded && customRecyclerView != null && isVisibleToUser) {
            dataLoaded = true;
            refreshData();
        }
    }

    @Override
    public void initView(View view) {
        customRecyclerView.setListener(this);
        adapter = new FragmentUnionCharmAdapter(getContext(), this);
        customRecyclerView.setAdapter(adapter);

        // This covers a page that was already visible before its view was created, when no later
        // hint will arrive.
        if (!dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            refreshData();
        }
    }

    @Override
    public void refreshData() {
        // A null check is needed because refreshData can be called before the view is bound.
        if (customRecyclerView != null) {
            customRecyclerView.scrollToTop();
        }
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // A refresh always restarts from page 1 and clears the end flag.
        pageIndex = 1;
        noMoreData = false;
        // This clears any empty state that an earlier empty first page put on the list.
        customRecyclerView.showContent();
        advicePresenter.loadAdvice(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Once the end is reached, only the loading indicator is stopped and no request is sent.
        if (noMoreData) {
            customRecyclerView.stopRefreshing();
        } else {
            // The page number advances before the request, so after page 1 the next load-more asks
            // for page 2 with 15 items.
            pageIndex++;
            advicePresenter.loadAdvice(pageIndex, pageSize);
        }
    }

    @Override
    public void onAdvicesLoaded(List<AdviceItem> list) {
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(list)) {
                // An empty first page shows the empty state, and setItems still runs so that any
                // older items are cleared.
                customRecyclerView.showError("暂无内容", getResources().getDrawable(R.mipmap.list_bill_empty));
            }
            adapter.setItems(list);
        } else {
            adapter.appendItems(list);
        }
        adapter.notifyDataSetChanged();
        // Only an empty page ends paging. A short page, such as 7 items out of 15, keeps paging
        // on, so it takes one more request to reach the end.
        noMoreData = ListUtils.isEmpty(list);
        customRecyclerView.stopRefreshing();
    }

    @Override
    public void onTagClick(int position, AdviceItem item) {
        // The tag's category id is passed as "typeId" and its name as the title of the list
        // screen.
        Bundle bundle = new Bundle();
        bundle.putInt("typeId", item.getCatId());
        bundle.putString("title", item.getCatName());
        AndroidUtils.startActivityWithExtras(getActivity(), UnionCharmListActivity.class, bundle);
    }

    @Override
    public void onItemClick(int position, AdviceItem item) {
        // The whole item is handed to the helper that opens WebActivity.
        AndroidUtils.startAdviceActivity(getActivity(), WebActivity.class, item);
    }
}
