/*
 * Shows the signed-in user's profile page and routes its menu entries to other screens, or sends
 * the user to login when the stored sid is empty. updateUserInfo redraws every profile view from
 * the user saved in UserPrefs. It runs at view setup, on each resume and whenever UserPresenter
 * answers through showUser. Logout and RefreshUser events arrive over RxBus. The consult state
 * presenter sets or clears badges on two menu items, and the location presenter fills the location
 * and weather labels.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ConsultState;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.bean.event.Logout;
import com.seldelin.cdccic.mvp.bean.event.RefreshUser;
import com.seldelin.cdccic.mvp.contract.ConsultStateContract;
import com.seldelin.cdccic.mvp.contract.LocationWeatherContract;
import com.seldelin.cdccic.mvp.contract.UserContract;
import com.seldelin.cdccic.mvp.presenter.ConsultStatePresenter;
import com.seldelin.cdccic.mvp.presenter.LocationWeatherPresenter;
import com.seldelin.cdccic.mvp.presenter.UserPresenter;
import com.seldelin.cdccic.mvp.ui.active.ActiveJoinActivity;
import com.seldelin.cdccic.mvp.ui.consult.ConsultDetailListActivity;
import com.seldelin.cdccic.mvp.ui.consult.ConsultThemeListActivity;
import com.seldelin.cdccic.mvp.ui.coupon.CouponActivity;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity;
import com.seldelin.cdccic.mvp.ui.user.OrderTypeListActivity;
import com.seldelin.cdccic.mvp.ui.user.PicDetailActivity;
import com.seldelin.cdccic.mvp.ui.user.UserInfoActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.StringUtils;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.CircleImageView;
import com.seldelin.cdccic.widget.MyItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyFragment extends BaseMvpFragment implements UserContract.UserView, LocationWeatherContract.LocationWeatherView, ConsultStateContract.ConsultStateView {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;

    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.ll_user_info)
    RelativeLayout llUserInfo;
    @BindView(R.id.title_right_txt)
    TextView tvTitleRight;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_consult)
    MyItemView tvConsult;
    @BindView(R.id.tv_suggestion)
    MyItemView tvSuggestion;
    @BindView(R.id.tv_coupon)
    MyItemView tvCoupon;
    @BindView(R.id.tv_activity)
    MyItemView tvActivity;
    @BindView(R.id.tv_user_flag1)
    TextView tvUserFlag1;
    @BindView(R.id.tv_user_flag2)
    TextView tvUserFlag2;
    @BindView(R.id.weather_view)
    TextView weatherView;
    @BindView(R.id.local_view)
    TextView localView;


    /**
     * Handed to the base class through createPresenter, unlike the other two presenters, which
     * initView attaches itself.
     */
    @Inject
    UserPresenter userPresenter;
    @Inject
    ConsultStatePresenter consultStatePresenter;
    @Inject
    LocationWeatherPresenter locationWeatherPresenter;

    @BindView(R.id.iv_identity)
    ImageView ivIdentity;


    /**
     * Last value passed to onHiddenChanged; onResume reads it so that resuming while hidden does
     * not reload the user. It starts false, so the first resume reloads when a sid is present.
     */
    private boolean hidden;
    @BindView(R.id.tv_balance)
    TextView tvBalance;


    @Override
    public void initInjector() {
        // Fills the three @Inject presenters, so it must run before initView uses them.
        fragmentComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    public void initView(View view) {
        // Draws from the stored prefs first, so the page is filled before any server reply
        // arrives.
        updateUserInfo();

        rlWallet.setOnClickListener(this::onWalletClick);
        llUserInfo.setOnClickListener(MyFragment::onUserInfoClick);
        tvTitleRight.setOnClickListener(this::onTitleRightClick);

        tvSetting.setOnClickListener(this::onSettingClick);
        tvName.setOnClickListener(this::onNameClick);
        // Replaces the head-image listener that updateUserInfo just installed. The next
        // updateUserInfo call, for example from onResume, swaps it again, so the active listener
        // depends on which ran last.
        ivHeadImg.setOnClickListener(this::onHeadImgClick);
        tvAbout.setOnClickListener(this::onAboutClick);

        tvOrder.setOnClickListener(this::onOrderClick);
        tvSign.setOnClickListener(MyFragment::onSignClick);

        tvConsult.setOnClickListener(this::onConsultClick);
        tvSuggestion.setOnClickListener(this::onSuggestionClick);
        tvCoupon.setOnClickListener(this::onCouponClick);
        tvActivity.setOnClickListener(this::onActivityClick);


        // Both bus streams are moved to the main thread because their handlers start activities
        // and call the presenter that redraws views. The two subscriptions are then added to the
        // shared disposables collection below.
        Disposable logoutDisposable = RxBus.getInstance().toObservable(Logout.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLogout);
        Disposable refreshUserDisposable = RxBus.getInstance().toObservable(RefreshUser.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshUser);

        // userPresenter is not attached here because it reaches the base class through
        // createPresenter.
        consultStatePresenter.attachView(this);
        locationWeatherPresenter.attachView(this);

        disposables.add(logoutDisposable);
        disposables.add(refreshUserDisposable);
    }

    //个人钱包点击
    private void onWalletClick(View view) {
        // An empty sid counts as signed out, here and in the other menu handlers, which open login
        // instead of the target screen.
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AndroidUtils.startActivity(getActivity(), NewWalletActivity.class);
        }

    }

    private static void onUserInfoClick(View view) {
    }

    private void onTitleRightClick(View view) {
        AndroidUtils.startActivity(getActivity(), UserInfoActivity.class);
    }

    private void onSettingClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AndroidUtils.startActivity(getActivity(), SafeCenterActivity.class);
        }
    }

    /**
     * Acts only when signed out; while signed in, a tap on the name opens nothing.
     */
    private void onNameClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        }

    }

    private void onHeadImgClick(View view) {
        // Reads the portrait URL from prefs at click time, whereas onUserHeadClick uses the URL
        // captured from the User when updateUserInfo ran.
        if (!UserPrefs.getSid().isEmpty()) {
            Intent intent = new Intent(getActivity(), PicDetailActivity.class);
            intent.putExtra("img_url", UserPrefs.getHeadPortrait());
            startActivity(intent);
        }

    }

    private void onAboutClick(View view) {
        AndroidUtils.startActivity(getActivity(), AbutUsActivity.class);
    }

    //点击进入到“我的订单”页面
    private void onOrderClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            startActivity(new Intent(getActivity(), OrderTypeListActivity.class));
        }
    }

    private static void onSignClick(View view) {

    }


    //点击进入“我的求助”页面
    private void onConsultClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            // Clears the badge before leaving; it returns only when a later onStateLoaded for type
            // 4 reports status 0.
            tvConsult.clearToast();
            startActivity(new Intent(getActivity(), ConsultThemeListActivity.class));
        }
    }

    //点击进入“我的卡券”页面
    private void onCouponClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AndroidUtils.startActivity(getActivity(), CouponActivity.class);
        }
    }

    //点击进入“我的活动”页面
    private void onActivityClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            startActivity(new Intent(getActivity(), ActiveJoinActivity.class));
        }
    }

    //进入服务建议列表
    private void onSuggestionClick(View view) {
        if (UserPrefs.getSid().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            // Clears the badge like onConsultClick does, then opens the list with the extra
            // whereFrom set to 1.
            tvSuggestion.clearToast();
            Intent intent = new Intent(getActivity(), ConsultDetailListActivity.class);
            intent.putExtra("whereFrom", 1);
            startActivity(intent);
        }
    }

    private static void onLoginClick(View view) {
    }


    private void onLogout(Logout event) throws Exception {
        // Runs on the main thread because of observeOn in initView, and navigates to HomeActivity
        // instead of redrawing this page.
        AndroidUtils.launchActivity(getActivity(), HomeActivity.class);
    }

    private void onRefreshUser(RefreshUser event) throws Exception {
        // Only starts a reload; the page is redrawn when the presenter answers through showUser.
        // Unlike onResume, it does not check hidden or the sid.
        userPresenter.loadUser();
    }



    @Override
    public Presenter createPresenter() {
        return userPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location is requested on every resume, so showLocation and showWeather can arrive again
        // each time the page returns.
        locationWeatherPresenter.requestLocation();
        // Redraws from prefs at once, then refreshes from the server if the page is visible and
        // signed in; showUser redraws again when the reply lands.
        updateUserInfo();
        if (!hidden && !UserPrefs.getSid().isEmpty()) {
            userPresenter.loadUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Uses the new value from the parameter before storing it, so becoming visible triggers a
        // reload right away.
        if (!hidden && !UserPrefs.getSid().isEmpty()) {
            userPresenter.loadUser();
        }
        this.hidden = hidden;
    }

    private void updateUserInfo() {
        if (!UserPrefs.getSid().isEmpty()) {

            // If no user is stored, the signed-in views keep whatever they last showed.
            User user = UserPrefs.loadUser();

            if (user != null) {
                if (!TextUtils.isEmpty(user.getHead_portrait())) {
                    //头像
                    ImageLoader.loadWithPlaceholder(ivHeadImg, user.getHead_portrait(), R.mipmap.icon_head_pic);
                }
                // A source that matches neither constant leaves both flags at their previous
                // visibility.
                if (user.getSource() == LoginUtil.SOURCE_COMPANY) {
                    tvUserFlag1.setVisibility(View.VISIBLE);
                    tvUserFlag2.setVisibility(View.GONE);
                } else if (user.getSource() == LoginUtil.SOURCE_UNION_MEMBER) {
                    tvUserFlag2.setVisibility(View.VISIBLE);
                    tvUserFlag1.setVisibility(View.GONE);
                }

                tvTitleRight.setVisibility(View.VISIBLE);

                //个性签名
                tvSign.setVisibility(View.VISIBLE);

                //公司信息
                tvPhone.setVisibility(user.getCompanyName().isEmpty() ? View.GONE : View.VISIBLE);
                tvPhone.setText(user.getCompanyName());

                //余额
                tvBalance.setText(CodeUtils.formatDecimal(user.getAmount() / 100.f));

                //用户名字段
                String userName = user.getTelephone();
                //11位手机号中间四位脱敏显示
                if (userName.length() == 11) {
                    // For example, 13812345678 keeps 138 and 5678 and becomes 138****5678; a
                    // number of any other length is shown unchanged.
                    userName = userName.substring(0, 3) + "****" + userName.substring(7, 11);
                }
                tvName.setText(userName);

                //设置个性签名
                tvSign.setText(user.getIndividualitySignature());

                //头像点击跳转到大图查看页面
                ivHeadImg.setOnClickListener(view -> onUserHeadClick(user, view));

            }

        } else {
            // Signed-out state: every profile view is reset so nothing from a previous user stays
            // visible.
            tvName.setText("登录/注册");
            tvBalance.setText("");
            tvUserFlag1.setVisibility(View.GONE);
            tvUserFlag2.setVisibility(View.GONE);

            //隐藏右上角图标以及个性签名
            tvTitleRight.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);

            //隐藏名称下的企业名称
            tvPhone.setVisibility(View.GONE);

            ivHeadImg.setImageResource(R.mipmap.icon_head_pic);
            // Replaces the portrait listener so that a signed-out tap no longer opens the previous
            // user's picture.
            ivHeadImg.setOnClickListener(MyFragment::onLoginClick);
        }

        //企业用户隐藏以下模块,其他用户全部显示
        if (LoginUtil.isCompanyUser()) {
            tvConsult.setVisibility(View.GONE);
            tvActivity.setVisibility(View.GONE);
            tvSuggestion.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.GONE);
        } else {
            tvActivity.setVisibility(View.VISIBLE);
            tvSuggestion.setVisibility(View.VISIBLE);
            tvConsult.setVisibility(View.VISIBLE);
            tvCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the User captured when the listener was created, so it shows the portrait from that
     * redraw.
     */
    private void onUserHeadClick(User user, View view) {
        Intent intent = new Intent(getActivity(), PicDetailActivity.class);
        intent.putExtra("img_url", user.getHead_portrait());
        startActivity(intent);
    }

    @Override
    public void showUser(User user) {
        // Redraws from the user stored in prefs, not from the argument.
        updateUserInfo();
        // Badge states are fetched only for personal users. Type 1 drives tvSuggestion and type 4
        // drives tvConsult in onStateLoaded.
        if (LoginUtil.isPersonalUser()) {
            consultStatePresenter.loadConsultState(1);
            consultStatePresenter.loadConsultState(4);
        }
    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onStateLoaded(ConsultState state) {
        // Status 0 shows the badge and any other status clears it; types other than 1 and 4 are
        // ignored. For example, type 4 with status 0 badges tvConsult.
        if (state.getType() == 1) {
            if (state.getStatus() == 0) {
                tvSuggestion.updateToast();
            } else {
                tvSuggestion.clearToast();
            }
        }
        if (state.getType() == 4) {
            if (state.getStatus() == 0) {
                tvConsult.updateToast();
            } else {
                tvConsult.clearToast();
            }
        }
    }

    @Override
    public void showLocation(String value) {
        // Makes both labels visible and puts a placeholder in the weather label until showWeather
        // supplies text.
        localView.setVisibility(View.VISIBLE);
        localView.setText(value);
        weatherView.setVisibility(View.VISIBLE);
        weatherView.setText("----");
    }


    @Override
    public void showWeather(String weather) {
        // An empty weather string keeps what the label already holds, such as the placeholder from
        // showLocation.
        if (StringUtils.isNotEmpty(weather)) {
            weatherView.setVisibility(View.VISIBLE);
            weatherView.setText(weather);
        }
    }
}
