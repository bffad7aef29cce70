/*
 * Shows service entries in a five-column grid and routes each tap to its target. refreshData asks
 * the presenter for page 1 with 20 entries. The presenter hands the result back through
 * showServiceJumps, which replaces everything in the adapter. A tap passes a login check and then
 * a members-only check. After that it opens either a web page for HTML jumps or the native screen
 * named by the entry's enum target.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.constant.IconTarget;
import com.seldelin.cdccic.constant.JumpType;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ServiceJumpBean;
import com.seldelin.cdccic.mvp.contract.ServiceJumpContract;
import com.seldelin.cdccic.mvp.presenter.ServiceJumpPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ServiceAdapter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.LoginUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 服务入口表格: 需要登录的先登录, 仅会员可用的只对工会会员开放, 然后打开入口对应的页面
 */
public class ServiceServeFragment extends BaseMvpFragment implements ServiceJumpContract.ServiceJumpView {

    /**
     * This is the number of grid columns passed to GridLayoutManager.
     */
    private static final int SPAN_COUNT = 5;
    /**
     * Only page 1 is ever requested with this size, because this class has no load-more path.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    ServiceJumpPresenter serviceJumpPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ServiceAdapter adapter;

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public Presenter createPresenter() {
        return serviceJumpPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_serve;
    }

    @Override
    public void initView(View view) {
        // The adapter hands back a plain item, which is cast here, so every item it holds must be
        // a ServiceJumpBean.
        adapter = new ServiceAdapter(getContext(), (position, item) -> onServiceClick((ServiceJumpBean) item));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        // With nested scrolling off, the grid does not take scroll gestures for itself when it
        // sits inside a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // The first load is started only after the adapter is attached, so showServiceJumps never
        // finds the adapter null.
        refreshData();
    }

    @Override
    public void refreshData() {
        serviceJumpPresenter.loadServiceJumps(1, PAGE_SIZE);
    }

    @Override
    public void showServiceJumps(List<ServiceJumpBean> serviceJumps) {
        // Each result replaces the whole list, and notifyDataSetChanged then redraws every cell.
        adapter.setItems(serviceJumps);
        adapter.notifyDataSetChanged();
    }

    private void onServiceClick(ServiceJumpBean item) {
        // When login is required and the user is not logged in, the tap ends here with no message
        // from this class.
        if (item.isNeedLogin() && !LoginUtil.isLoggedIn(getActivity())) {
            return;
        }
        // Members-only entries show a message to users who are not union members and go no
        // further.
        if (item.isOnlyNumberSee() && !LoginUtil.isUnionMember()) {
            showMessage(getString(R.string.service_only_member));
            return;
        }
        // An HTML jump opens the entry's URL in WebActivity. Every other jump type falls through
        // to the native route below.
        if (item.getJumpType() == JumpType.JUMP_HTML) {
            AndroidUtils.startUrlActivity(getActivity(), WebActivity.class, item.getJumpUrl());
            return;
        }
        IconTarget target = item.getNativeEnum();
        // An entry with no enum target, or a target with no class, does nothing when tapped.
        if (target != null && target.getJumpClazz() != null) {
            // The title is put into the target's own bundle, or into a new one when the target has
            // none.
            Bundle bundle = target.getBundle();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("title", item.getTitle());
            AndroidUtils.startActivityWithExtras(getActivity(), target.getJumpClazz(), bundle);
        }
    }
}
