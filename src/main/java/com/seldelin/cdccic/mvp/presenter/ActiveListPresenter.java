/*
 * Loads one page of activities through ActiveRequest.queryActives and hands the list to the view.
 * A failure reaches the view through the same method as a null list. setTypeFlag must be called
 * before loadActiveList because it picks the types value. The handle of the latest request is
 * kept, so a new load disposes the previous one and only the newest request stays active.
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

public class ActiveListPresenter extends BasePresenter<ActiveListContract.ActiveListView, Void> implements ActiveListContract.ActiveListPresenterContract {
    private final ActiveRequest apiService;
    /**
     * Set by setTypeFlag and read on each load: true sends types 1, and false (the default) sends
     * types 2.
     */
    private boolean typeFlag;
    /**
     * Handle of the most recent request, set in onSubscribe. The same handle is also added to the
     * shared compositeDisposable.
     */
    private Disposable disposable;

    @Inject
    public ActiveListPresenter(ActiveRequest apiService){
        this.apiService=apiService;
    }

    @Override
    public void setTypeFlag(boolean typeFlag) {
        this.typeFlag=typeFlag;
    }

    @Override
    public void loadActiveList(int page, int pageSize) {
        // cancel a request that is still running before starting a new one
        if (disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
        Map<String,Object> map=new HashMap<>();
        map.put("types",typeFlag?1:2);
        map.put("page",page);
        map.put("pageSize",pageSize);
        apiService.queryActives(map, new ResultCallback<List<ActiveListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable=d;
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<ActiveListBean> activeListBeans) {
                if (getView()!=null){
                    getView().showActiveList(activeListBeans);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView()!=null){
                    getView().showActiveList(null);
                }
            }
        });

    }


}
