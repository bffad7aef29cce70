/*
 * Base fragment for the MVP screens. onCreate builds a FragmentComponent from the application's
 * AppComponent, lets the subclass inject itself through initInjector, then takes its presenter
 * from createPresenter. onCreateView inflates getLayoutId only once and binds views with
 * ButterKnife. It then attaches this fragment as the presenter's view, starts the presenter and
 * calls initView, and later calls return the same cached root view. Loading dialogs go to the
 * hosting BaseActivity and messages go to a toast. onDestroy detaches the presenter and disposes
 * every subscription collected in disposables.
 */
package com.seldelin.cdccic.mvp.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.di.component.FragmentComponent;
import com.seldelin.cdccic.di.component.FragmentComponentImpl;
import com.seldelin.cdccic.di.module.FragmentModule;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseMvpFragment<V extends BaseView, P extends Presenter<V>> extends Fragment implements BaseView {
    protected P presenter;
    /**
     * Both names refer to the same component instance; onCreate assigns them together.
     */
    protected FragmentComponent component, fragmentComponent;
    protected CompositeDisposable disposables = new CompositeDisposable();
    private View rootView;
    protected Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component must exist before initInjector runs, because subclasses inject through it.
        // createPresenter is called after injection so it can return an injected presenter.
        component = fragmentComponent = FragmentComponentImpl.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(BaseMvpFragment.this))
                .build();
        initInjector();
        presenter = createPresenter();
    }

    public abstract void initInjector();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        context = getContext();
        // The root view is cached across onCreateView calls, so binding, presenter attach and
        // start, and initView happen only on the first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // A clickable root consumes taps on its empty areas instead of letting them fall
            // through to views beneath it in the same container.
            rootView.setClickable(true);
            ButterKnife.bind(BaseMvpFragment.this, rootView);
            // A null presenter is allowed; in that case nothing is attached or started.
            if (null != presenter) {
                presenter.attachView((V) BaseMvpFragment.this);
                presenter.start();
            }
            initView(rootView);
        }
        return rootView;
    }

    public abstract void initView(View rootView);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void showLoading(String message) {
        ((BaseActivity)context).showLoading(message);
    }

    @Override
    public void hideLoading() {
        ((BaseActivity)context).hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ToastHelper.showToast(message);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void refreshData() {

    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != presenter) {
            presenter.detachView();
        }

        // Runs after the presenter is detached; once disposed, the CompositeDisposable disposes
        // anything added to it later straight away.
        disposables.dispose();
    }
}
