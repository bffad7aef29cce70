/*
 * Shows one consultation thread as a paged list and lets the user send text or pictures into it.
 * initData reads the id and whereFrom extras and picks the title; whereFrom 4 also shows a theme
 * passed in. It then wires the adapter and load listener and requests page 1. Text comes from the
 * input box or from InputEvent posts on RxBus, and pictures come from ImagePicker. Each send goes
 * to the presenter with whereFrom, targetId and theme, and onResult then reloads page 1.
 * onDetailLoaded replaces the list for page 1 and scrolls to the end, and prepends items for later
 * pages; page, noMoreData and targetId are shared by all of these paths.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.bean.event.InputEvent;
import com.seldelin.cdccic.mvp.contract.ConsultDetailContract;
import com.seldelin.cdccic.mvp.presenter.ConsultPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ConsultDetailItemListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImagePicker;
import com.seldelin.cdccic.util.KeyboardUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.LogUtils;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ConsultDetailListActivity extends BaseActivity
        implements ConsultDetailContract.ConsultDetailView, CustomRecyclerView.LoadListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;//列表
    @BindView(R.id.tv_send)
    TextView tvSend;//发送
    @BindView(R.id.iv_select_pic)
    ImageView ivSelect;//选择图片
    @BindView(R.id.et_input)
    EditText etInput;//输入框
    @BindView(R.id.tv_theme)
    TextView tvTheme;//主题
    @BindView(R.id.ll_theme)
    LinearLayout layoutTheme;//主题布局
    @BindView(R.id.view_bt)
    View btView;//底部布局
    @BindView(R.id.rl_reply)
    RelativeLayout layoutBtm;//底部视图
    @Inject
    ConsultPresenter presenter;
    private ConsultDetailItemListAdapter adapter;
    /**
     * Holds the page last requested. It is 0 until loadFirstPage sets it to 1, and each
     * pull-to-refresh raises it by one.
     */
    private int page = 0;
    private final int pageSize = 20;
    /**
     * True when the last page returned was empty; while it is true both load gestures only stop
     * the refresh indicator.
     */
    private boolean noMoreData;
    /**
     * Starts as the "id" extra but is replaced by the chat id of the first item whenever page 1
     * comes back non-empty, so later requests and sends use that id.
     */
    private int targetId;
    private int whereFrom;
    /**
     * Stays empty unless whereFrom is 4; then it holds the "theme" extra, which is null if that
     * extra is absent.
     */
    private String theme = "";


    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_detail_list;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("详情");
        targetId = getIntent().getIntExtra("id", 0);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // The values 1, 2, 3 and 4 each choose a title; any other value keeps 详情.
        if (whereFrom == 4) {
            titleBarView.setTitleText("沟通咨询");
            theme = getIntent().getStringExtra("theme");
            layoutTheme.setVisibility(View.VISIBLE);
            tvTheme.setText(theme);
        } else if (whereFrom == 1) {
            titleBarView.setTitleText("职工建言");
        } else if (whereFrom == 2) {
            titleBarView.setTitleText("法律服务");
        } else if (whereFrom == 3) {
            titleBarView.setTitleText("心理驿站");
        }
        ivSelect.setOnClickListener(this::selectPicture);
        tvSend.setOnClickListener(this::onSendClick);
        adapter = new ConsultDetailItemListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        // Set before the first load so that a pull-to-refresh arriving before page 1 cannot raise
        // page; onDetailLoaded sets the real value.
        noMoreData = true;//没有更早的数据
        loadFirstPage();
        //获取键盘高度
        KeyboardUtils.setKeyboardListener(this, new KeyboardUtils.KeyboardListener() {

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Sizes the bottom spacer to the keyboard height and shows it; it is hidden again
                // when the keyboard closes.
                btView.getLayoutParams().height = keyboardHeight;
                btView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                btView.setVisibility(View.GONE);
            }
        });

        //订阅发送内容
        Disposable disposable = RxBus.getDefault().toObservable(InputEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInputEvent);
        // Kept in the disposables collection together with the activity's other subscriptions.
        disposables.add(disposable);
    }

    //选择图片
    private void selectPicture(View v) {
        ImagePicker.selectImages(this, this::onPicturesSelected);
    }

    private void onPicturesSelected(List<String> urls) {
        LogUtils.log("图片数目:" + urls.size());
        uploadImages(urls);
    }

    private void onSendClick(View v) {
        String content = etInput.getText().toString();
        // Empty input only shows a toast; no request is made and the box is left as it is.
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showToast("请输入内容");
            return;
        }
        showLoading("正在发送");
        presenter.submitConsult(whereFrom, targetId, theme, content);//发送消息
        // The box is cleared as soon as the request is issued, before any reply arrives.
        etInput.setText("");
    }

    /**
     * Sends text posted on RxBus the same way as the send button, but without the empty check.
     */
    private void onInputEvent(InputEvent inputEvent) throws Exception {
        showLoading("正在发送");
        presenter.submitConsult(whereFrom, targetId, theme, inputEvent.content);//发送消息
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // For example, with a non-empty page 1 loaded, a pull requests page 2 of older items,
        // which onDetailLoaded prepends.
        if (noMoreData) {
            this.recyclerView.stopRefreshing();
        } else {
            presenter.loadConsultDetail(whereFrom, targetId, ++page, pageSize);
        }
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // When more data exists this reloads page 1 rather than the next page, which also resets
        // page.
        if (noMoreData) {
            this.recyclerView.stopRefreshing();
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void onDetailLoaded(ConsultDetailItem consultDetailItem) {
        // Page 1 replaces the whole list; an empty result shows the empty-state view instead of
        // the list.
        if (page == 1) {
            if (ListUtils.isEmpty(consultDetailItem.getList())) {
                this.recyclerView.showError("无数据",
                        getResources().getDrawable(R.mipmap.list_bill_empty));
            } else {
                this.targetId = consultDetailItem.getList().get(0).getChatId();
                this.recyclerView.showContent();
            }
            this.adapter.setItems(consultDetailItem.getList());
        } else {
            this.adapter.prependItems(consultDetailItem.getList());
        }
        this.adapter.notifyDataSetChanged();
        // An empty page marks the end. After page 3 comes back empty, further pulls only stop the
        // indicator.
        this.noMoreData = ListUtils.isEmpty(consultDetailItem.getList());
        if (page == 1) {
            // Posted to the view so the scroll runs after the new items are laid out; a list with
            // one item or none is not scrolled.
            this.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter.getItemCount() > 1) {
                        recyclerView.getRecycler().smoothScrollToPosition(adapter.getItemCount() - 1);//滚到列表底部
                    }
                }
            });
        }
        this.recyclerView.stopRefreshing();
    }

    @Override
    public void onFinished() {
        hideLoading();
        recyclerView.stopRefreshing();
    }

    @Override
    public void onResult(Object o) {
        // Runs after a send or upload: it hides the dialog and keyboard and reloads page 1 so the
        // new entry shows.
        this.hideLoading();
        AndroidUtils.hideKeyboard(this);//隐藏键盘
        loadFirstPage();
    }

    /**
     * Resets page to 1 before the request, which makes onDetailLoaded replace the list rather than
     * prepend to it.
     */
    private void loadFirstPage() {
        this.page = 1;
        presenter.loadConsultDetail(whereFrom, targetId, page, pageSize);
    }

    private void uploadImages(List<String> urls) {
        presenter.uploadConsult(whereFrom, targetId, theme, urls);
        // The dialog is shown only after the upload request has been issued.
        showLoading("正在上传图片");
    }
}
