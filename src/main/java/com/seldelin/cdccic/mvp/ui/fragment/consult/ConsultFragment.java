package com.seldelin.cdccic.mvp.ui.fragment.consult;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.consult.Consult;
import com.seldelin.cdccic.mvp.contract.ConsultListContract;
import com.seldelin.cdccic.mvp.presenter.ConsultListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ConsultListAdapter;
import com.seldelin.cdccic.mvp.ui.consult.ConsultDetailListActivity;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 资讯列表
 */
public class ConsultFragment extends BaseMvpFragment implements ConsultListContract.ConsultListView, CustomRecyclerView.LoadListener {
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;

    @Inject
    ConsultListPresenter consultPresenter;
    private int flag;
    private ConsultListAdapter adapter;
    private boolean noMoreData;

    private int pageSize = 15;
    private int pageNum = 1;

    /**
     * The flag goes through the arguments so it survives re-creation. initView reads it back, and
     * every page request sends it.
     */
    public static ConsultFragment newInstance(int flag) {
        ConsultFragment fragment = new ConsultFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public Presenter createPresenter() {
        return consultPresenter;
    }

    @Override
    public void initView(View rootView) {
        flag = getArguments().getInt("flag");
        customRecyclerView.setListener(ConsultFragment.this);
        adapter = new ConsultListAdapter(getContext());
        customRecyclerView.setAdapter(adapter);
        // The position indexes the adapter's current items, so it must match what getItems
        // returns.
        adapter.setOnItemClickListener(position->ConsultFragment.this.showConsultDetail(position));
        refreshData();
    }

    private void showConsultDetail(int position) {
        Consult consult = adapter.getItems().get(position);
        Intent intent = new Intent(getActivity(), ConsultDetailListActivity.class);
        intent.putExtra("whereFrom", 4);
        intent.putExtra("theme", consult.getTitle());
        intent.putExtra("id", consult.getId());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_refresh_layout;
    }

    @Override
    public void refreshData() {
        // This can be called before the view is bound, and then it does nothing.
        if(customRecyclerView != null) {
            customRecyclerView.scrollToTop();
        }
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // A refresh restarts at page 1 and clears the end flag. With pageSize 15, page n is the
        // nth block of 15.
        pageNum = 1;
        noMoreData = false;
        consultPresenter.loadConsults(flag, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Once a page has come back empty, load-more only stops the spinner and sends no request.
        if(noMoreData) {
            customRecyclerView.stopRefreshing();
        } else {
            // pageNum moves forward before the response comes back. onConsultsLoaded uses it to
            // choose between replacing and appending.
            pageNum ++;
            consultPresenter.loadConsults(flag, pageNum, pageSize);
        }
    }

    @Override
    public void onConsultsLoaded(List<Consult> consults) {
        // Page 1 replaces the list and shows the empty state when nothing came back. Later pages
        // append.
        if(pageNum == 1) {
            if(ListUtils.isEmpty(consults)) {
                customRecyclerView.showError("暂无信息", getResources().getDrawable(R.mipmap.list_bill_empty));
            }

            adapter.setItems(consults);
            adapter.notifyDataSetChanged();
        } else {
            adapter.appendItems(consults);
            adapter.notifyDataSetChanged();
        }

        // Any empty page marks the end. A short page that is not empty does not.
        noMoreData = ListUtils.isEmpty(consults);
        customRecyclerView.stopRefreshing();
    }
}
