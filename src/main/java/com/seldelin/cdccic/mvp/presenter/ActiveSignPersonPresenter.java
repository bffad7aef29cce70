/*
 * Loads one page of sign-up persons for an item and pushes the result to the attached view.
 * loadSignPersons packs its three ints into a map and hands the map to
 * ActiveRequest.querySignPersons. Every subscription joins the inherited compositeDisposable, and
 * each callback checks that a view is still attached before it uses it. A failure reaches the view
 * as a null list rather than as an error message.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.ActiveRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
import com.seldelin.cdccic.mvp.contract.ActiveSignContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ActiveSignPersonPresenter extends BasePresenter<ActiveSignContract.ActiveSignPersonView,Void> implements ActiveSignContract.ActiveSignPersonPresenterContract {
    private final ActiveRequest apiService;

    @Inject
    public ActiveSignPersonPresenter(ActiveRequest apiService){
        this.apiService=apiService;
    }
    @Override
    public void loadSignPersons(int id, int page, int pageSize) {
        // The keys must match the names querySignPersons sends on. For example, id 7, page 2 and
        // pageSize 20 give {id=7, page=2, pageSize=20}.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        map.put("page",page);
        map.put("pageSize",pageSize);

        apiService.querySignPersons(map, new ResultCallback<List<ActiveSignPersonBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeping the Disposable in the shared composite lets the presenter cancel this
                // request together with its other pending calls.
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<ActiveSignPersonBean> activeSignPersonBeans) {
                if (getView()!=null){
                    getView().showSignPersons(activeSignPersonBeans);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView()!=null){
                    // A null list is the only failure signal the view receives, so showSignPersons
                    // must accept null.
                    getView().showSignPersons(null);
                }
            }
        });
    }
}
