/*
 * Displays a list passed in through the starting intent as a vertical list. There is no presenter,
 * no injection and no loading.
 */
package com.seldelin.cdccic.mvp.ui.staff;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;
import com.seldelin.cdccic.mvp.ui.adapter.StaffCaseAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日职工案例: 显示首页传来的案例列表 (extra "list")
 */
public class StaffCaseActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_case;
    }

    @Override
    public void initView() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleText(getString(R.string.staff_case_title));
        // Whatever is stored under "list" is cast here. A value that is not a List throws
        // ClassCastException, while the element types are not checked until the adapter reads the
        // items.
        List<StaffCaseBean> list = (List<StaffCaseBean>) getIntent().getSerializableExtra("list");
        StaffCaseAdapter adapter = new StaffCaseAdapter(this);
        // A missing extra gives the adapter an empty list instead of null.
        adapter.setItems(list == null ? new ArrayList<>() : list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
