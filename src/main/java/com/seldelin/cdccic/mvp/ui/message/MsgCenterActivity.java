/*
 * Lists the messages of one MessageType, taken from the extra "type", 15 per page through
 * MessagePagePresenter. page counts up on load-more and goes back to 1 on refresh. requestedPage
 * records which page the last request asked for, so onMessagesLoaded replaces the list for page 1
 * and appends for later pages. Tapping an item either opens WebActivity on the message URL or
 * builds a smaller Message and opens MessageDetailActivity with it.
 */
package com.seldelin.cdccic.mvp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Message;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.contract.MessageContract;
import com.seldelin.cdccic.mvp.presenter.MessagePagePresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ActivityCenterAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class MsgCenterActivity extends BaseActivity implements
        MessageContract.MessageView, CustomRecyclerView.LoadListener {

    @Inject
    MessagePagePresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView mTopBar;
    @BindView(R.id.recycler)
    CustomRecyclerView mRecycler;

    ActivityCenterAdapter adapter;

    private MessageType messageType;

    /**
     * Page number of the latest request; onMessagesLoaded reads it to choose between replacing and
     * appending.
     */
    private int requestedPage;
    /**
     * Page of the next or current request, 1-based.
     */
    private int page = 1;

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
        // The type extra must be present; it is dereferenced for the title below and for every
        // request in loadPage.
        messageType = (MessageType) getIntent().getSerializableExtra("type");
        adapter = new ActivityCenterAdapter(this);
        adapter.setOnItemClickListener(this::onItemClick);
        mRecycler.setAdapter(adapter);
        mRecycler.setListener(this);
        mTopBar.setTitleText(messageType.getTypeName());
        // An empty right text, together with a right-click handler that does nothing, leaves the
        // title bar's right side inert.
        mTopBar.setTitleRightStr("");
        mTopBar.setOnRightTextClickListener(MsgCenterActivity::onRightTextClick);
        mRecycler.startRefreshing(); // the refresh it starts loads page 1 (onRefreshData)
    }

    private void onItemClick(int position) {
        // position indexes the adapter's current list, which onMessagesLoaded replaces or extends.
        Message message = adapter.getMessages().get(position);
        // 类型为5或没有http链接的消息显示原生详情，其它跳转至webview
        if ((!TextUtils.isEmpty(message.getUrl())) &&
                (message.getUrl().startsWith("http") || message.getUrl().startsWith("HTTP"))
                && message.getContentType() != 5
        ) {
            AndroidUtils.startUrlActivity(this, WebActivity.class, message.getUrl());
        } else {
            // The copy carries only id, create time, title and content, which is all
            // MessageDetailActivity reads besides nothing else.
            Message detailMsg = new Message();
            detailMsg.setId(message.getId());
            // The (int) cast narrows the create time, keeping only its low 32 bits.
            detailMsg.setCreateTime((int) message.getCreateTime());
            detailMsg.setTitle(message.getTitle());
            // For content type 5, getContentDetail is shown instead of getContent.
            if (message.getContentType() == 5) {
                detailMsg.setContent(message.getContentDetail());
            } else {
                detailMsg.setContent(message.getContent());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("message", detailMsg);
            AndroidUtils.startActivityWithExtras(this, MessageDetailActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        loadFirstPage();
    }

    private void loadFirstPage() {
        mRecycler.startRefreshing();
        page = 1;
        loadPage(page);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // The counter moves before the request, e.g. after a refresh page is 1 and the first
        // load-more requests page 2 with size 15.
        ++page;
        loadPage(page);
    }

    private void loadPage(int page) {
        // Set on every request, so when replies overlap each one is judged against the most recent
        // request.
        requestedPage = page;
        presenter.loadMessages(messageType.getTypeId(), page, 15);
    }

    @Override
    public void onMessagesLoaded(List<Message> result) {
        // The empty view appears only for a first page that is null or empty; an empty later page
        // just appends nothing.
        if (requestedPage == 1 && (result == null || result.isEmpty())) {
            mRecycler.showEmpty("\u6ca1\u6709\u6d88\u606f", getResources().getDrawable(R.mipmap.list_bill_empty));
        }
        if (requestedPage == 1) {
            adapter.setItems(result);
        } else {
            adapter.appendItems(result);
        }
        adapter.notifyDataSetChanged();
        // Stopping the refresh indicator after the adapter update ends both a refresh and a
        // load-more.
        mRecycler.stopRefreshing();
    }

    private static void onRightTextClick(View v) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }
}
