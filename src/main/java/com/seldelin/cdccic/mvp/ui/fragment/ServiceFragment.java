/*
 * Builds a two-part page by placing two child fragments into separate containers through the child
 * fragment manager. Both are created and added once, and after the page is recreated they are
 * found again by tag. This page has no presenter and no data of its own. A refresh request is
 * passed on to each child that already has a view.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;

/**
 * 服务页: 上方服务入口 (ServiceServeFragment), 下方资讯标签页 (ServiceConsultFragment)
 */
public class ServiceFragment extends BaseMvpFragment {

    /**
     * These tags let initView find the children that the child fragment manager restored, so a
     * recreated page does not add a second copy of each.
     */
    private static final String TAG_SERVE = "service_serve";
    private static final String TAG_CONSULT = "service_consult";

    private ServiceServeFragment serveFragment;
    private ServiceConsultFragment consultFragment;

    @Override
    public void initInjector() {

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initView(View view) {
        FragmentManager fragmentManager = getChildFragmentManager();
        serveFragment = (ServiceServeFragment) fragmentManager.findFragmentByTag(TAG_SERVE);
        consultFragment = (ServiceConsultFragment) fragmentManager.findFragmentByTag(TAG_CONSULT);
        // Both children are added in the same transaction, so the check is made on serveFragment
        // alone and the two are expected to come back together.
        if (serveFragment == null) {
            serveFragment = new ServiceServeFragment();
            consultFragment = new ServiceConsultFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.service_serve_container, serveFragment, TAG_SERVE)
                    .add(R.id.service_consult_container, consultFragment, TAG_CONSULT)
                    .commit();
        }
    }

    @Override
    public void refreshData() {
        refresh(serveFragment);
        refresh(consultFragment);
    }

    /**
     * This skips a child that is null or has no view yet. For example, a refresh that runs
     * straight after initView finds no views, because commit() runs its transaction later rather
     * than at once.
     */
    private static void refresh(BaseMvpFragment fragment) {
        if (fragment != null && fragment.getView() != null) {
            fragment.refreshData();
        }
    }
}
