/*
 * Base screen that fixes one startup order for every subclass: dependency component, layout, view
 * binding, initView, presenter attach and start, status bar styling, then initData. Subclasses
 * supply the layout id, the presenter and the two init hooks. The component is built before
 * initView runs, so a subclass can inject fields there and then return them from createPresenter.
 * Each instance also listens on RxBus for BaseBean errors: it hides the loading dialog, shows the
 * error as a toast and sends the user to login for errorCode 80005 while a session id is stored.
 * onDestroy detaches the presenter and ends the bus subscription.
 */
package com.seldelin.cdccic.mvp.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.di.component.ActivityComponent;
import com.seldelin.cdccic.di.component.ActivityComponentImpl;
import com.seldelin.cdccic.di.module.ActivityModule;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.BaseBean;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.ExceptionHelper;
import com.seldelin.cdccic.util.InputMethodUtils;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity<V extends BaseView, P extends Presenter<V>>
        extends AppCompatActivity
        implements BaseView {
    /**
     * Both names are assigned the same built component.
     */
    protected ActivityComponent component, activityComponent;
    protected P presenter;
    protected ProgressDialog progressDialog;
    /**
     * Holds the RxBus subscription so onDestroy can end it and later events no longer reach this
     * screen.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so a subclass can change window or theme settings while they
        // can still take effect.
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        ExceptionHelper.init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come before initView, where subclasses such as UnionCharmListActivity call
        // component.inject(this).
        initComponent();
        setContentView(getLayoutId());
        // Binding must follow setContentView, or the required views cannot be found.
        ButterKnife.bind(this); //注册butterKnife

        initView();

        // createPresenter runs after initView, so an injected presenter field is already filled; a
        // null return skips attach and start.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            presenter.start();
        }

        // Called after setContentView because getTitleBar looks up title_bar in the layout and
        // also wires its back button.
        updateStatusBar(getTitleBar());   // 配置沉浸式状态栏

        initData(savedInstanceState);

        Disposable disposable = RxBus.getInstance()
                .toObservable(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseBean) -> {
                    handleBaseBean(baseBean);
                });
        disposables.add(disposable);
    }

    private void handleBaseBean(BaseBean baseBean) throws Exception {
        hideLoading();
        if (baseBean != null) {
            if (baseBean.errorCode == 80005 && !PreferenceUtil.getInstance().getString("userSID").isEmpty()) { // once: the first receiver clears the session
                PreferenceUtil.getInstance().put("userSID", "");
                PreferenceUtil.getInstance().put("phone", "");
                // CLEAR_TOP closes any screens above an existing login screen in the task, so the
                // user lands on that screen.
                Intent intent = new Intent(BaseActivity.this, LoginActivity.class);
                intent.putExtra("whereFrom", 10001);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Every non-null bean is shown in the form error text followed by the code in
            // brackets, for example "message(80005)".
            ToastHelper.showToast(baseBean.error + "(" + baseBean.errorCode + ")");
        }
    }

    protected void onPreCreate(Bundle savedInstanceState) {
    }

    public abstract void initView();

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    public abstract P createPresenter();

    public abstract void initData(Bundle savedInstanceState);

    private void initComponent() {
        component = activityComponent = ActivityComponentImpl.newBuilder()
                .appComponent(((App) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * 获取titleBarView
     * 若返回为null说明当前layout不包含TitleBarView
     */
    final TitleBarView getTitleBar() {
        View titleBar = findViewById(R.id.title_bar);
        // The instanceof check also covers null, so a layout without title_bar, or with another
        // view type under that id, yields null.
        if (titleBar != null && titleBar instanceof TitleBarView) {
            TitleBarView titleBarView = (TitleBarView) titleBar;
            //为titleBarView设置默认返回事件
            titleBarView.setOnLeftBtnClickListener(v -> onLeftBtnClick(v));
            return titleBarView;
        } else {
            return null;
        }
    }

    //左侧点击事件，默认调用onBackPressed（）方法
    private void onLeftBtnClick(View v) {
        // onBeforeBack runs first so subclasses can act before the screen goes back.
        onBeforeBack();
        onBackPressed();
    }

    //onBackPressed()方法中，退出前的方法。
    protected void onBeforeBack() {
    }

    protected void updateStatusBar(TitleBarView titleBarView) {
        //设置沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // HomeActivity draws under a transparent bar. Every other screen colours the bar with
            // its title bar background, or with title_bar_bg_color when it has no title bar, and
            // asks for dark icons through LIGHT_STATUS_BAR.
            if (this instanceof HomeActivity) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                int bgColor = titleBarView == null ?
                        getResources().getColor(R.color.title_bar_bg_color) :
                        titleBarView.getBgColor();
                getWindow().setStatusBarColor(bgColor);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        disposables.dispose();
        InputMethodUtils.fixInputMethodLeak(this);
        super.onDestroy();
    }


    /**
     * 显示loading时调用
     */
    @Override
    public void showLoading(String message) {
        // The dialog is created once and reused, so later calls only change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, ProgressDialog.STYLE_SPINNER);
        }

        // A null or empty message falls back to the loading string resource.
        final String msg = TextUtils.isEmpty(message) ?
                getString(com.seldelin.cdccic.R.string.loading) :
                message;
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        // If the dialog is already showing, only its text is updated.
        if (progressDialog.isShowing()) return;
        progressDialog.show();
    }

    /**
     * 取消loading时调用
     */
    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示toast
     */
    @Override
    public void showMessage(String text) {
        ToastHelper.showToast(text);
    }

    /**
     * WebActivity receives the address in the "url" extra.
     */
    public void openWebPage(String url){
        Intent intent=new Intent(this, WebActivity.class);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
    }
}
