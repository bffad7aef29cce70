/*
 * Hosts the main screen. A RadioGroup of three tabs switches between the home, service and "my"
 * fragments in one frame layout; each fragment is created on first selection and afterwards only
 * hidden or shown. At start the activity reuses fragments the FragmentManager restored, selects
 * the current tab, registers for location callbacks and checks privacy consent. Once consent is
 * given and the user is logged in, it asks StaffCasePresenter for staff cases after one second and
 * opens StaffCaseActivity if any come back. It also opens an advert popup, stores each location
 * fix in App.locationPoint, and exits only on two back presses within two seconds.
 */
package com.seldelin.cdccic.mvp.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Adv;
import com.seldelin.cdccic.mvp.bean.LocationPoint;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;
import com.seldelin.cdccic.mvp.contract.AdvContract;
import com.seldelin.cdccic.mvp.contract.StaffCaseContract;
import com.seldelin.cdccic.mvp.presenter.StaffCasePresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.fragment.HomeFragment;
import com.seldelin.cdccic.mvp.ui.fragment.MyFragment;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceFragment;
import com.seldelin.cdccic.mvp.ui.staff.StaffCaseActivity;
import com.seldelin.cdccic.paging.ActivityResult;
import com.seldelin.cdccic.paging.ActivityResultFragment;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.LocationHelper;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.permission.PermissionHelper;
import com.seldelin.cdccic.util.permission.callback.PermissionCallbackAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity implements StaffCaseContract.StaffCaseView, AdvContract.AdvView, LocationHelper.LocationCallback {

    @Inject
    StaffCasePresenter staffCasePresenter;

    @BindView(R.id.home_rg)
    RadioGroup radioGroup;
    private HomeFragment homeFragment;
    private ServiceFragment serviceFragment;
    private MyFragment myFragment;
    /**
     * Starts on the home tab. onRadioButtonClick sets it to the last tapped button, and it is used
     * to tell a repeat tap (refresh) from a tab change.
     */
    private int currentCheckedId = R.id.home_rg_home;
    /**
     * Time of the last back press, compared against the current time in confirmExit.
     */
    private long lastBackPressTime;
    /**
     * Becomes true on the first back press and is never reset, so later presses are judged only by
     * the time window.
     */
    private boolean backPressPending;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // createPresenter returns the field injected here, so it yields null if called before this
        // injection.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return staffCasePresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 重建时取回系统恢复的Fragment, 以免再添加一份
        FragmentManager fragmentManager = getSupportFragmentManager();
        // These tags match the ones showTab uses, since it adds each fragment under its class
        // simple name.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName());
        serviceFragment = (ServiceFragment) fragmentManager.findFragmentByTag(ServiceFragment.class.getSimpleName());
        myFragment = (MyFragment) fragmentManager.findFragmentByTag(MyFragment.class.getSimpleName());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onCheckedChanged(group, checkedId));
        // Called after the listener is set so that, when this changes the checked button, showTab
        // runs for it.
        radioGroup.check(currentCheckedId);
        LocationHelper.getInstance().addCallback(HomeActivity.this);
        HomeActivity.this.checkPrivacy();
    }

    private void onCheckedChanged(RadioGroup group, int checkedId) {
        showTab(checkedId);
    }

    private void checkPrivacy() {
        // If consent was already given, cases are loaded directly and no location permission is
        // requested here.
        if(HomePrivacyToastActivity.isPrivacyAccepted()) {
            tryLoadStaffCases();
        } else {
            Intent intent = new Intent(this, HomePrivacyToastActivity.class);
            // Opens the consent screen through ActivityResultFragment with request code 1 and
            // handles the result on the main thread. The subscription is kept in disposables.
            Disposable subscribe = ActivityResultFragment.getInstance(HomeActivity.this).startForResult(intent, 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(activityResult -> onPrivacyResult(activityResult));
            disposables.add(subscribe);
        }
    }

    private void onPrivacyResult(ActivityResult activityResult) throws Exception {
        // Any result other than RESULT_OK is ignored. With RESULT_OK the stored consent decides:
        // if accepted, location is requested and cases are loaded; otherwise the activity
        // finishes.
        if(activityResult.getResultCode() == RESULT_OK) {
            if(HomePrivacyToastActivity.isPrivacyAccepted()) {
                requestLocationPermission();
                tryLoadStaffCases();
            } else {
                finish();
            }
        }
    }

    /**
     * 同意隐私条款后申请一次定位权限, 授予后定位
     */
    private void requestLocationPermission() {
        PermissionHelper.getInstance().request(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionCallbackAdapter() {
            @Override
            public void onAllGranted() {
                LocationHelper.getInstance().startLocation(null);
            }
        });
    }

    private void tryLoadStaffCases() {
        // When the user is not logged in, nothing is requested.
        if(LoginUtil.isLogin()) {
            // Posted on the radio group with a 1000 ms delay, so the request runs on the main
            // thread one second later.
            radioGroup.postDelayed(()->HomeActivity.this.loadStaffCases(), 1000);
        }
    }

    private void loadStaffCases() {
        staffCasePresenter.loadStaffCases();
    }

    private void showTab(int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every existing tab is hidden first and then at most one is added or shown. An id that
        // matches no case leaves all tabs hidden.
        this.hideAllFragments(transaction);

        switch (checkedId) {
            case R.id.home_rg_home:
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    // The first selection of a tab creates and adds it under its class simple
                    // name, which is the tag initData looks up after recreation.
                    transaction.add(R.id.home_frame_layout, homeFragment, homeFragment.getClass().getSimpleName());
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case R.id.home_rg_service:
                if (null == serviceFragment) {
                    serviceFragment = new ServiceFragment();
                    transaction.add(R.id.home_frame_layout, serviceFragment, serviceFragment.getClass().getSimpleName());
                } else {
                    transaction.show(serviceFragment);
                }
                break;
            case R.id.home_rg_my:
                if (null == myFragment) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.home_frame_layout, myFragment, myFragment.getClass().getSimpleName());
                } else {
                    transaction.show(myFragment);
                }
                break;
        }
        transaction.commit();
    }

    @OnClick({R.id.home_rg_home, R.id.home_rg_service, R.id.home_rg_my})
    public void onRadioButtonClick(View view) {

        // Tapping the tab that is already selected asks its fragment to refresh instead of
        // switching tabs.
        if(view.getId() == currentCheckedId) {
            switch (currentCheckedId) {
                case R.id.home_rg_home:
                    homeFragment.refreshData();
                    break;
                case R.id.home_rg_my:
                    myFragment.refreshData();
                    break;
                case R.id.home_rg_service:
                    serviceFragment.refreshData();
                    break;
            }
        } else {
            // For a different tab, checking it fires the group listener, which calls showTab.
            radioGroup.check(view.getId());
        }

        // Recorded after both branches, so the next tap is compared against this one.
        this.currentCheckedId = view.getId();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }

        if (null != serviceFragment) {
            transaction.hide(serviceFragment);
        }

        if (null != myFragment) {
            transaction.hide(myFragment);
        }
    }

    @Override
    public void showAdv(Adv adv) {
        // An advert that is null or has an empty image URL is skipped, and no date is saved.
        if (adv == null || TextUtils.isEmpty(adv.getImg()))
            return;
        Intent intent = new Intent(HomeActivity.this, HomePicActivity.class);
        intent.putExtra("adv", adv);
        startActivity(intent);
        // Today's date is stored under "current_date_adv" only after the popup has been started.
        PreferenceUtil.getInstance().put("current_date_adv", DateUtils.getToday());
    }

    @Override
    public void showAdvMessage(String message) {
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the LocationHelper singleton, matching the addCallback call in
        // initData.
        LocationHelper.getInstance().removeCallback(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Two-press exit. For example, presses at 0 ms and 1500 ms finish the activity. Presses at 0
     * ms and 2500 ms only show the toast again and restart the window, so a third press at 3000 ms
     * then exits.
     */
    private void confirmExit() {
        if(backPressPending) {
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                finish();
            } else {
                this.lastBackPressTime = System.currentTimeMillis();
                ToastHelper.showToast(getString(R.string.twice_click_exit));
            }
        } else {
            backPressPending = true;
            this.lastBackPressTime = System.currentTimeMillis();
            ToastHelper.showToast(getString(R.string.twice_click_exit));
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSuccess(LocationPoint point) {
        // Each successful fix overwrites the shared App.locationPoint.
        App.locationPoint = point;
    }

    @Override
    public void onPoiList(List<PoiInfo> pois) {

    }

    @Override
    public void showStaffCases(List<StaffCaseBean> staffCaseBeans) {
        // A null or empty list opens nothing. Otherwise the list is cast to Serializable and
        // passed under the key "list".
        if(ListUtils.isNotEmpty(staffCaseBeans)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", (Serializable) staffCaseBeans);
            AndroidUtils.startActivityWithExtras(this, StaffCaseActivity.class, bundle);
        }
    }
}
