/*
 * Lists message types fetched in one request through MessageTypePresenter, with no paging. A
 * refresh starts the indicator and asks the presenter for the types. The reply stops the
 * indicator, shows an error view when there is nothing, and hands the result to the adapter.
 * Load-more only stops the indicator.
 */
package com.seldelin.cdccic.mvp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.contract.MessageTypeContract;
import com.seldelin.cdccic.mvp.presenter.MessageTypePresenter;
import com.seldelin.cdccic.mvp.ui.adapter.MessageTypeAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class MsgTypeActivity extends BaseActivity implements MessageTypeContract.MessageTypeView,
        CustomRecyclerView.LoadListener {
    @Inject
    MessageTypePresenter presenter;


    @BindView(R.id.title_bar)
    TitleBarView mTopBar;
    @BindView(R.id.recycler)
    CustomRecyclerView mRecycler;

    MessageTypeAdapter adapter;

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
        mRecycler.setListener(this);
        adapter = new MessageTypeAdapter(this);
        mRecycler.setAdapter(adapter);
        mTopBar.setTitleText("\u6d88\u606f");
        // An empty right text and a right-click handler with no body leave that part of the title
        // bar without effect.
        mTopBar.setTitleRightStr("");
        mTopBar.setOnRightTextClickListener(MsgTypeActivity::onRightTextClick);
        mRecycler.startRefreshing();
    }

    private static void onRightTextClick(View v) {
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        loadMessageTypes();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // There are no further pages, so load-more just ends the indicator.
        mRecycler.stopRefreshing();
    }

    private void loadMessageTypes() {
        mRecycler.startRefreshing();
        presenter.loadMessageTypes();
    }

    @Override
    public void onMessageTypesLoaded(List<MessageType> result) {
        // The indicator stops before the empty check, so it also ends when nothing came back.
        mRecycler.stopRefreshing();
        if (result == null || result.isEmpty()) {
            // A null or empty result shows the error view, yet the adapter below still receives
            // that same value.
            mRecycler.showError("\u6ca1\u6709\u6d88\u606f", getResources().getDrawable(R.mipmap.list_bill_empty));
        }
        adapter.setItems(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }
}
