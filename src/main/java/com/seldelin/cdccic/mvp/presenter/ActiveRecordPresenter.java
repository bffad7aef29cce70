/*
 * Fetches a page of activity records through ActiveRequest.queryActiveRecords with types fixed at
 * 2 and reports the list to the shared ActiveListView. A failure is shown as a null list, so the
 * view handles both outcomes in one method. No per-request handle is kept, so an earlier load is
 * not cancelled when a new one starts.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.ActiveRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.contract.ActiveListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 活动记录请求
 */
public class ActiveRecordPresenter extends BasePresenter<ActiveListContract.ActiveListView, Void>
        implements ActiveListContract.ActiveJoinPresenterContract {
    private final ActiveRequest repository;

    @Inject
    public ActiveRecordPresenter(ActiveRequest repository) {
        this.repository = repository;
    }

    public void loadActiveList(final int page, final int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("types", 2);
        params.put("page", page);
        params.put("pageSize", size);
        repository.queryActiveRecords(params, new ResultCallback<List<ActiveListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<ActiveListBean> data) {
                // Results that arrive while getView() returns null are dropped instead of being
                // passed to a missing view.
                if (getView() == null) {
                    return;
                }
                getView().showActiveList(data);
            }

            @Override
            public void onFailure(String msg) {
                if (getView() == null) {
                    return;
                }
                getView().showActiveList(null);
            }
        });
    }
}
