/*
 * Loads pages of investigations, filtered by a type flag, and hands them to the view. setTypeFlag
 * sets state that later loadList calls read. Each loadList cancels the previous request if it is
 * still running, so only the latest page reaches the view. Results go to onInvestigationsLoaded,
 * with null on error.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.InvestigationContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvestigationPresenter extends BasePresenter<InvestigationContract.InvestigationView, Void>
        implements InvestigationContract.InvestigationPresenter {

    private final ApiService api;
    /**
     * Sent as types 1 when true and 2 when false. It defaults to false, so 2 is sent until the
     * flag is set.
     */
    private boolean typeFlag;
    /**
     * Holds only the most recent request, so the next loadList can cancel it.
     */
    private Disposable disposable;

    @Inject
    public InvestigationPresenter(ApiService api) {
        this.api = api;
    }

    @Override
    public void setTypeFlag(boolean typeFlag) {
        this.typeFlag = typeFlag;
    }

    @Override
    public void loadList(int start, int size) {
        Map<String,Object> data = new HashMap<>();
        data.put("page",start);
        data.put("pageSize",size);
        data.put("types",typeFlag?1:2);
        String jsonData = RequestJsonBuilder.buildRequestJson(172,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        // drop any request still running before starting a new one
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        disposable = api.getInvestigations(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(list -> showList(list), e -> showListError(e));
        // Also added to compositeDisposable so it is disposed together with the presenter's other
        // work.
        compositeDisposable.add(disposable);
    }

    private void showList(List list) throws Exception {
        if (getView() != null) {
            getView().onInvestigationsLoaded(list);
        }
    }

    private void showListError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().onInvestigationsLoaded(null);
        }
    }

}
