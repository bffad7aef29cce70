/*
 * Shows one activity's details, loaded by the id in the launching intent, and lets the user sign
 * up while sign-up is open. initData hides both layouts and asks activePresenter for the detail.
 * showActiveDetail then either shows the empty state or fills the views, and loads the list of
 * signed-up people if there is one. refreshStatus works out the status from the start and end
 * times, then sets the tag icon, the status bar and a countdown. When that countdown finishes,
 * refreshStatus runs again, so the screen moves from not started to ongoing to ended without a
 * reload. onDestroy releases the timer and detaches the manually attached signPresenter.
 */
package com.seldelin.cdccic.mvp.ui.active;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.constant.ActiveStatus;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ActiveInfoBean;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
import com.seldelin.cdccic.mvp.contract.ActiveContract;
import com.seldelin.cdccic.mvp.contract.ActiveSignContract;
import com.seldelin.cdccic.mvp.presenter.ActiveDetailPresenter;
import com.seldelin.cdccic.mvp.presenter.ActiveSignPersonPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.StringUtils;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.ActiveJoinView;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import javax.inject.Inject;

public class ActiveInfoActivity extends BaseActivity implements ActiveContract.ActiveDetailView, ActiveSignContract.ActiveSignPersonView {

    @Inject
    ActiveDetailPresenter activePresenter;
    @Inject
    ActiveSignPersonPresenter signPresenter;

    @BindView(R.id.info_layout)
    RelativeLayout infoLayout;
    @BindView(R.id.toast_layout)
    LinearLayout toastLayout;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.status_sign_view)
    TextView signTv;
    @BindView(R.id.down_layout)
    LinearLayout timeDownLayout;
    @BindView(R.id.down_time_view)
    TextView timeDownTv;
    @BindView(R.id.active_title_iv)
    ImageView titleIv;
    @BindView(R.id.active_status_tag_iv)
    ImageView statusTagIv;
    @BindView(R.id.active_title_tv)
    TextView titleTv;
    @BindView(R.id.active_time_count_tv)
    TextView timeCountTv;
    @BindView(R.id.limit_tv)
    ExpandableTextView limitTv;
    @BindView(R.id.join_icon_rv)
    ActiveJoinView activeJoinView;
    @BindView(R.id.active_start_time_tv)
    TextView activeStartTimeTv;
    @BindView(R.id.active_address_tv)
    TextView activeAddressTv;
    @BindView(R.id.active_content_tv)
    TextView activeContentTv;

    private ActiveInfoBean activeInfo;

    /**
     * A single timer shared by every status: the not-started and ongoing branches start it toward
     * a new target, the ended branch cancels it, and onDestroy releases it.
     */
    private ActiveCountdown countDownTimer = new ActiveCountdown();

    /**
     * Read once from the intent, defaulting to true, and passed unchanged to both the detail load
     * and the sign-up request.
     */
    private boolean canJoin;

    /**
     * Stays null until the first refreshStatus, so a tap on the status bar before data arrives
     * fails the equality check and does nothing.
     */
    private ActiveStatus status;

    @Override
    public void initView() {
        // The injected presenters stay null until this runs, so createPresenter is only useful
        // after it.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // Only the detail presenter is handed back here; signPresenter is attached in initData and
        // detached in onDestroy by this class.
        return activePresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both layouts start hidden, so nothing shows until showActiveDetail picks either the info
        // or the empty state.
        signPresenter.attachView(this);
        infoLayout.setVisibility(View.GONE);
        toastLayout.setVisibility(View.GONE);
        canJoin = this.getIntent().getBooleanExtra("canJoin", true);
        // A missing id falls back to 0 and is still sent to the presenter.
        int activeId = this.getIntent().getIntExtra("id", 0);
        activePresenter.loadActiveDetail(canJoin, activeId);
    }

    private void showEmptyState() {
        infoLayout.setVisibility(View.GONE);
        toastLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills every detail view and ends with refreshStatus; showActiveDetail relies on that last
     * call having set status.
     */
    private void showActiveInfo() {
        if (activeInfo == null) {
            showEmptyState();
            return;
        }
        //数据
        activeJoinView.setModel(activeInfo);
        //显示
        toastLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.VISIBLE);
        // Posted so it runs after layout, when statusTagIv.getWidth() returns the measured width
        // instead of 0.
        statusTagIv.post(() -> applyTitleSpan());
        ImageLoader.load(titleIv, activeInfo.getActiveIcon());

        limitTv.setText("参与限制：" + activeInfo.getActiveLimit());
        // Posted so the simulated click reaches the expandable text after it has laid out the new
        // text.
        limitTv.post(() -> expandLimitText());

        // Empty optional fields hide their rows instead of leaving blank lines.
        if (StringUtils.isEmpty(activeInfo.getActiveTemp())) {
            activeStartTimeTv.setVisibility(View.GONE);
        } else {
            activeStartTimeTv.setVisibility(View.VISIBLE);
            activeStartTimeTv.setText(activeInfo.getActiveTemp());
        }
        if (StringUtils.isEmpty(activeInfo.getActiveAddress())) {
            activeAddressTv.setVisibility(View.GONE);
        } else {
            activeAddressTv.setVisibility(View.VISIBLE);
            activeAddressTv.setText(activeInfo.getActiveAddress());
        }
        // Without a movement method, links in the rendered HTML content would show but would not
        // respond to taps.
        activeContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        RichText.fromHtml(activeInfo.getActiveContent()).into(activeContentTv);
        refreshStatus();
    }


    //免掉一个view来适应标题
    private void applyTitleSpan() {
        // Indents only the first title line by the tag icon's width, so the icon can sit over the
        // start of the title. For example, a 48px-wide icon gives a first line starting at 48px
        // and later lines starting at 0.
        SpannableString ss = new SpannableString(activeInfo.getActiveTitle());
        LeadingMarginSpan span = new LeadingMarginSpan.Standard(statusTagIv.getWidth(), 0);
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        titleTv.setText(ss);
    }

    private void expandLimitText() {
        limitTv.performClick();
    }

    private void refreshStatus() {
        status = ActiveStatus.getActiveStatusEnum(activeInfo.getStartTemp(), activeInfo.getEndTemp());
        updateStatusIcon(status);
        updateStatusView(status, activeInfo.isJoin());
    }

    @OnClick({R.id.status_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.status_layout:
                // Sign-up is sent only while the activity is ongoing and the user has not joined;
                // every other tap is ignored.
                if(status == ActiveStatus.ACTIVE_GOING && !activeInfo.isJoin()) activePresenter.signUp(canJoin, activeInfo.getId());
                break;

        }
    }

    private void updateStatusIcon(ActiveStatus status) {
        switch (status) {
            case ACTIVE_NOT_START:
                statusTagIv.setImageResource(R.mipmap.activity_ic_state_notstart);
                break;
            case ACTIVE_GOING:
                statusTagIv.setImageResource(R.mipmap.activity_ic_state_ongoing);
                break;
            case ACTIVE_END:
                statusTagIv.setImageResource(R.mipmap.activity_ic_state_end);
                break;
        }
    }

    private void updateStatusView(ActiveStatus status, boolean isJoin) {
        switch (status) {
            case ACTIVE_NOT_START:
                timeDownLayout.setVisibility(View.VISIBLE);
                signTv.setVisibility(View.GONE);
                statusLayout.setBackgroundResource(R.color.active_gray);
                // Counts down to the start time; each tick rewrites both the summary line and the
                // large countdown. onFinish re-derives the status, which then starts a new
                // countdown toward the end time.
                countDownTimer.start(activeInfo.getStartTemp(), new ActiveCountdown.CountdownListener() {
                    @Override
                    public void onTick(int day, int hour, int minute, int second, String timeStr) {
                        String joinCount = activeInfo.getMaxJoinCount();
                        timeCountTv.setText(Html.fromHtml("还有<font color='#F16C75'>" + timeStr + "</font>开始报名" + "  可参与人数：" + joinCount));
                        timeDownTv.setText(timeStr);
                    }

                    @Override
                    public void onFinish() {
                        refreshStatus();
                    }
                });
                break;
            case ACTIVE_GOING:
                timeDownLayout.setVisibility(View.GONE);
                signTv.setVisibility(View.VISIBLE);
                signTv.setText(isJoin ? "已报名" : "我要报名");
                statusLayout.setBackgroundResource(isJoin ? R.color.active_red : R.color.active_green);
                // Counts down to the end time. Each tick shows joined over maximum: with a join
                // count of 3 and a maximum of "20", the summary reads 已参与3人/20 after the remaining
                // time.
                countDownTimer.start(activeInfo.getEndTemp(), new ActiveCountdown.CountdownListener() {
                    @Override
                    public void onTick(int day, int hour, int minute, int second, String timeStr) {
                        StringBuffer sb = new StringBuffer("还有");
                        sb.append("<font color='#F16C75'>").append(timeStr).append("</font>").append("结束报名");
                        sb.append("  已参与<font color='#F16C75'>").append(activeInfo.getJoinCount()).append("</font>人");
                        sb.append("/").append(activeInfo.getMaxJoinCount());
                        timeCountTv.setText(Html.fromHtml(sb.toString()));
                    }

                    @Override
                    public void onFinish() {
                        refreshStatus();
                    }
                });
                break;
            case ACTIVE_END:
                timeDownLayout.setVisibility(View.GONE);
                signTv.setVisibility(View.VISIBLE);
                signTv.setText(isJoin ? "已报名" : "我要报名");
                statusLayout.setBackgroundResource(R.color.active_gray);
                timeCountTv.setText("报名已结束");
                // Once ended, no further countdown runs, so the screen stays in this state until
                // it is recreated.
                countDownTimer.cancel();
                break;
        }
    }

    @Override
    public void onSignUpSuccess(){
        // The joined flag is flipped locally instead of reloading the detail. refreshStatus then
        // redraws the button as joined, with the red background, and restarts the ongoing
        // countdown.
        activeInfo.setJoin(true);
        refreshStatus();
        ToastHelper.showToast("报名成功，等待审核！");
    }

    @Override
    public void showActiveDetail(ActiveInfoBean activeInfo) {
        this.activeInfo = activeInfo;
        if (this.activeInfo == null || !this.activeInfo.isValid()) {
            showEmptyState();
        } else {
            showActiveInfo();
            // status was set by refreshStatus inside showActiveInfo. If the activity has not
            // started or has no joins, the join view gets null without any request. Otherwise page
            // 1 is requested with a page size equal to the join view's maximum line count.
            if (status == ActiveStatus.ACTIVE_NOT_START || this.activeInfo.getJoinCount() == 0) {
                activeJoinView.setJoinInfoList(null);
            } else {
                signPresenter.loadSignPersons(this.activeInfo.getId(), 1, activeJoinView.getMaxLineCount());
            }
        }
    }

    @Override
    public void showSignPersons(List<ActiveSignPersonBean> list) {
        activeJoinView.setJoinInfoList(list);
    }


    @Override
    protected void onDestroy() {
        // Stops countdown callbacks that would otherwise keep writing into views and calling
        // refreshStatus after destruction.
        countDownTimer.release();
        signPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_info;
    }


}
