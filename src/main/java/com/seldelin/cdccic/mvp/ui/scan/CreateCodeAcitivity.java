/*
 * Shows the stored user's balance and a payment code drawn as both a QR code and a barcode, each
 * with a tap-to-enlarge overlay. initData starts CoreService, subscribes on the main thread to
 * SocketEvent posts from RxBus, and registers with App. onSocketEvent dispatches on event codes:
 * 101 and 102 send requests through RequestManager, and 102 also starts a repeating one-minute
 * timer. 201 renders the returned value, and 103 and 104 open ScanResultActivity. The timer's
 * thread hands each tick to refreshHandler, which resends on the main thread. onDestroy undoes
 * brightness, timer, service and registration.
 */
package com.seldelin.cdccic.mvp.ui.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.bean.scan.PayResponse;
import com.seldelin.cdccic.mvp.bean.scan.Response;
import com.seldelin.cdccic.mvp.bean.scan.SocketEvent;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.service.request.SocketRequest;
import com.seldelin.cdccic.service.request.RequestManager;
import com.seldelin.cdccic.service.socket.CoreService;
import com.seldelin.cdccic.util.BrightnessUtils;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public class CreateCodeAcitivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_yi_code)
    ImageView ivOneCode;
    @BindView(R.id.tv_dk_tips)
    TextView tvDkTips;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_wallet)
    LinearLayout rlWallet;
    @BindView(R.id.iv_wechat_flag)
    ImageView ivWechatFlag;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.iv_ali_flag)
    ImageView ivAliFlag;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.ll_big_code)
    LinearLayout layoutBigCode;
    @BindView(R.id.iv_big_code)
    ImageView ivBigCode;
    @BindView(R.id.ll_big_yi_code)
    LinearLayout layoutBigYiCode;
    @BindView(R.id.iv_big_yi_code)
    ImageView ivBigYiCode;

    @BindView(R.id.tv_refresh)
    TextView tvRefresh;

    private User user;
    /**
     * Created in initData so that startRefreshTimer and onDestroy always have a timer to cancel.
     */
    private Timer refreshTimer;

    /**
     * The pay type sent with each code request; the only value this class gives it is 0.
     */
    private int currentPayType = 0;

    /**
     * Kept so that onDestroy stops the same service that initData started.
     */
    private Intent serviceIntent;
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_code;
    }

    @Override
    public void initView() {

    }

    /**
     * No presenter: this screen talks to the socket through RequestManager and RxBus.
     */
    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        user = UserPrefs.loadUser();
        // Dividing by 100f keeps the fraction, e.g. an amount of 1234 becomes 12.34 before
        // formatting.
        tvBalance.setText(CodeUtils.formatDecimal(user.getAmount() / 100f));
        ivCode.setOnClickListener(this::showBigCode);
        ivOneCode.setOnClickListener(this::showBigYiCode);
        layoutBigCode.setOnClickListener(this::hideBigCode);
        layoutBigYiCode.setOnClickListener(this::hideBigYiCode);

        serviceIntent = new Intent(this, CoreService.class);
        startService(serviceIntent);

        // Events are moved to the main thread because the handler touches views and starts
        // activities; the subscription goes into the base class's disposables.
        Disposable subscribe = RxBus.getInstance().toObservable(SocketEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSocketEvent);
        tvRefresh.setOnClickListener(this::onRefreshClick);
        disposables.add(subscribe);
        ((App) getApplication()).register(this);
        // An empty timer with no tasks, replaced once event 102 starts refreshing.
        refreshTimer = new Timer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brightness is raised on every resume and restored only in onDestroy.
        applyMaxBrightness();
    }

    private void showBigCode(View view) {
        layoutBigCode.setVisibility(View.VISIBLE);
    }

    private void showBigYiCode(View view) {
        layoutBigYiCode.setVisibility(View.VISIBLE);
    }

    private void hideBigCode(View view) {
        layoutBigCode.setVisibility(View.GONE);
    }

    private void hideBigYiCode(View view) {
        layoutBigYiCode.setVisibility(View.GONE);
    }

    /**
     * Other codes are ignored. For 201 the payload must be a Response, and for 103 and 104 a
     * PayResponse, or the cast throws ClassCastException.
     */
    private void onSocketEvent(SocketEvent event) throws Exception {
        if (event.event == 101) {
            RequestManager.getInstance().send(SocketRequest.create());
        } else if (event.event == 102) {
            // After sending, the timer is restarted, so repeated 102 events leave only one
            // repeating task.
            RequestManager.getInstance().send(SocketRequest.create(currentPayType));
            startRefreshTimer();
        } else if (event.event == 201) {
            Response response = (Response) event.t;
            showQrCode(response.getResult());
        } else if (event.event == 103) {
            PayResponse response = (PayResponse) event.t;
            Intent intent = new Intent(CreateCodeAcitivity.this, ScanResultActivity.class);
            intent.putExtra("response", response);
            startActivity(intent);
        } else if (event.event == 104) {
            PayResponse response = (PayResponse) event.t;
            Intent intent = new Intent(CreateCodeAcitivity.this, ScanResultActivity.class);
            intent.putExtra("response", response);
            startActivity(intent);
        }
    }

    /**
     * Sends at once and leaves the timer's schedule unchanged.
     */
    private void onRefreshClick(View v) {
        RequestManager.getInstance().send(SocketRequest.create(currentPayType));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open overlay before leaving, checking the QR overlay before the barcode
        // overlay.
        if (layoutBigCode.getVisibility() == View.VISIBLE) {
            layoutBigCode.setVisibility(View.GONE);
        } else if (layoutBigYiCode.getVisibility() == View.VISIBLE) {
            layoutBigYiCode.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void applyMaxBrightness() {
        BrightnessUtils.setMaxBrightness(this);
    }

    // 每分钟重新发送一次请求
    private void startRefreshTimer() {
        // A cancelled java.util.Timer cannot schedule again, so a fresh one replaces it. Delay and
        // period are both 60 * 1000 = 60000 ms, so the first resend comes one minute after start.
        refreshTimer.cancel();
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's own thread, so the send is passed as a message; what
                // = 1 is the only value the handler acts on.
                Message message = new Message();
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        }, 60 * 1000, 60 * 1000);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * where handleMessage then runs.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RequestManager.getInstance().send(SocketRequest.create(currentPayType));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BrightnessUtils.restoreBrightness(this);
        // Cancelling stops further ticks from posting to refreshHandler after the screen is gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // Stopped with the intent saved in initData; the App registration from initData is undone
        // next.
        stopService(serviceIntent);

        ((App)getApplication()).unregister(this);
    }

    private void showQrCode(String value) {
        try {
            // An empty value returns early, so the images drawn before stay on screen.
            if (value.isEmpty()) {
                return;
            }
            // Sizes are given in dp and converted per device: a 170 dp QR and a 320x100 dp
            // barcode, with 300 dp and 360x120 dp versions for the overlays. The barcode's caption
            // is the value passed through formatWithSpaces.
            ivCode.setImageBitmap(CodeUtils.createQrCode(value, CodeUtils.dpToPx(this, 170)));
            ivOneCode.setImageBitmap(CodeUtils.createBarcode(value, CodeUtils.dpToPx(this, 320), CodeUtils.dpToPx(this, 100), this, CodeUtils.formatWithSpaces(value)));
            ivBigCode.setImageBitmap(CodeUtils.createQrCode(value, CodeUtils.dpToPx(this, 300)));
            ivBigYiCode.setImageBitmap(CodeUtils.createBarcode(value, CodeUtils.dpToPx(this, 360), CodeUtils.dpToPx(this, 120), this, CodeUtils.formatWithSpaces(value)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
