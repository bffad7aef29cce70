/*
 * Shows the recharge amount and lets the user pick WeChat or Alipay before asking the host
 * RechargePayActivity to create an order. The amount arrives through newInstance's "param1"
 * argument and is read in initView, where WeChat, channel 1, is preselected. Tapping a row
 * switches the channel and swaps the selection icons. Commit converts the amount to cents and
 * calls the host's request method for the chosen channel, while cancel goes back through the host.
 */
package com.seldelin.cdccic.mvp.ui.pay.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;

public class RechargeConfirmFragment extends BaseMvpFragment implements View.OnClickListener {
    private ImageView cancelButton;
    private Button commitButton;
    private TextView moneyText;

    /**
     * Cast from the host in initView, so the fragment needs a RechargePayActivity host for cancel
     * and commit.
     */
    private RechargePayActivity payActivity;

    @BindView(R.id.rl_ali_pay)
    RelativeLayout layoutALi;
    @BindView(R.id.rl_wechat_pay)
    RelativeLayout layoutWeChat;
    @BindView(R.id.rb_ali)
    ImageView rbALi;
    @BindView(R.id.rb_wechat)
    ImageView rbWeChat;

    /**
     * A fixed label, applied to the commit button on each onResume; nothing else changes it.
     */
    private String commitText = "确认支付";
    /**
     * 1 means WeChat and 3 means Alipay. It is 0 until initView runs, and with 0 commit would call
     * neither request.
     */
    private int payChannel = 0;
    private float amount;

    /**
     * amount must not be null, since putFloat unboxes it.
     */
    public static RechargeConfirmFragment newInstance(Float amount) {
        RechargeConfirmFragment fragment = new RechargeConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putFloat("param1", amount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle a = getArguments();
        payActivity = (RechargePayActivity) getActivity();

        if (a != null) {
            // Without arguments the amount stays 0.
            amount = a.getFloat("param1");
        }

        cancelButton = (ImageView)view.findViewById(R.id.go_pay_cancel);
        commitButton = (Button)view.findViewById(R.id.commit);
        moneyText = (TextView)view.findViewById(R.id.money_num);

        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        layoutALi.setOnClickListener(this);
        layoutWeChat.setOnClickListener(this);

        // Concatenation uses Float.toString, so 12.5 shows "¥ 12.5" and 100 shows "¥ 100.0".
        moneyText.setText("¥ " + amount);

        payChannel = 1;
        layoutWeChat.setVisibility(View.VISIBLE);
        layoutALi.setVisibility(View.VISIBLE);
        rbWeChat.setImageResource(R.mipmap.icon_selected);
        rbALi.setImageResource(R.mipmap.icon_un_select);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCommitText();
    }

    private void refreshCommitText () {
        commitButton.setText(commitText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_confirm_charge;
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay_cancel:
                payActivity.onBackPressed();
                break;
            case R.id.rl_wechat_pay:
                payChannel = 1;
                rbWeChat.setImageResource(R.mipmap.icon_selected);
                rbALi.setImageResource(R.mipmap.icon_un_select);
                break;
            case R.id.rl_ali_pay:
                payChannel = 3;
                rbWeChat.setImageResource(R.mipmap.icon_un_select);
                rbALi.setImageResource(R.mipmap.icon_selected);
                break;
            case R.id.commit:
                // 支付宝
                if (payChannel == 3) {
                    // Math.round on the float gives int cents. 12.34f times 100 lands near 1234
                    // and rounds to 1234, which absorbs the float error.
                    payActivity.requestAlipayOrder(Math.round(amount * 100));
                }
                // 微信
                else if (payChannel == 1) {
                    payActivity.requestWechatOrder(Math.round(amount * 100));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
