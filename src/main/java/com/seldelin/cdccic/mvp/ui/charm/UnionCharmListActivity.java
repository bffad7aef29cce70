/*
 * Paged list screen that loads AdviceItem entries of a single type through UnionCharmListPresenter
 * and shows them with a BannerAdapter inside a CustomRecyclerView. The list calls onRefreshData
 * and onLoadMore, which set the page number and ask the presenter for data. The presenter answers
 * through showAdvice, which replaces or appends items and decides whether more pages exist.
 * Tapping an item opens it in WebActivity.
 */
package com.seldelin.cdccic.mvp.ui.charm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.AdviceContract;
import com.seldelin.cdccic.mvp.presenter.UnionCharmListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.BannerAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.HomeBannerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 工会魅力展示列表
 */
public class UnionCharmListActivity
        extends BaseActivity
        implements AdviceContract.AdviceListView, CustomRecyclerView.LoadListener, HomeBannerView.OnBannerItemClickListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    /**
     * Filled by component.inject in initView and then returned from createPresenter, so the base
     * class attaches and starts this same object.
     */
    @Inject
    UnionCharmListPresenter presenter;

    private int typeId;
    /**
     * Page numbers start at 1; noMoreData blocks further page requests until the next refresh.
     */
    private int currentPage;
    private final int pageSize = 15;
    private boolean noMoreData;

    private BannerAdapter adapter;

    @Override
    public void onBannerItemClick(int position, Object o) {
        // Banner items must be AdviceItem, otherwise this cast throws.
        AdviceItem advice=(AdviceItem)o;
        onAdviceClick(position,advice);
    }

    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // If the typeId extra is missing it defaults to 1; the title comes from the "title" extra.
        typeId = getIntent().getIntExtra("typeId",1);
        titleBarView.setTitleText(getIntent().getStringExtra("title"));
        titleBarView.setRightTextVisibility(View.GONE);
        adapter = new BannerAdapter(this, this);
        customRecyclerView.setAdapter(adapter);
        customRecyclerView.setListener(this);
        customRecyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        currentPage = 1;
        noMoreData = false;
        presenter.loadAdvice(typeId,currentPage,pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Once a page comes back empty, load-more only stops the indicator. For example, pages 1
        // and 2 return items and page 3 returns none: currentPage stays 3 and no page 4 is
        // requested until a refresh resets it to 1.
        if (noMoreData) {
            customRecyclerView.stopRefreshing();
            return;
        }
        presenter.loadAdvice(typeId,++currentPage,pageSize);
    }

    @Override
    public void showAdvice(List<AdviceItem> data) {
        // Page 1 replaces the whole list, so a refresh drops earlier pages; an empty first page
        // also shows the empty-state message.
        if (currentPage == 1) {
            if (ListUtils.isEmpty(data)) {
                customRecyclerView.showError("暂无内容",getResources().getDrawable(R.mipmap.list_bill_empty));
            }
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        } else {
            adapter.appendItems(data);
            adapter.notifyDataSetChanged();
        }
        // The end of the data is detected only by an empty page, not by a page shorter than
        // pageSize.
        noMoreData = ListUtils.isEmpty(data);
        customRecyclerView.stopRefreshing();
    }


    public void onAdviceClick(int position,AdviceItem adviceItem) {
        AndroidUtils.startAdviceActivity(this,WebActivity.class,adviceItem);
    }

    @Override
    public int getLayoutId() {
        // The layout must hold the title_bar and custom_recycler_view ids, because the view
        // binding requires both.
        return R.layout.activity_investigation;
    }
}
