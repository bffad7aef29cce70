/*
 * Fetches a list of records and deletes single records through ApiService. Each call builds a JSON
 * body with RequestJsonBuilder from a numeric code and a parameter map, then runs the response
 * through ResponseMapper and RxSchedulers before it reaches the view. Every subscription is added
 * to the inherited compositeDisposable. Both outcomes of loading end in onConsolationsLoaded, with
 * null standing for failure.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.ConsolationContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsolationPresenter extends BasePresenter<ConsolationContract.ConsolationView, Void>
        implements ConsolationContract.ConsolationPresenter {

    private final ApiService apiService;

    @Inject
    public ConsolationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadRecords() {
        // Code 208 is sent with an empty parameter map, and the resulting JSON string goes out as
        // an application/json request body.
        String json = RequestJsonBuilder.buildRequestJson(208, new HashMap<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Disposable disposable = apiService.getConsolations(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(list -> showRecords(list), e -> onLoadError(e));
        compositeDisposable.add(disposable);
    }

    /**
     * The mapped list is passed to the view as is, without copying or filtering.
     */
    private void showRecords(List list) throws Exception {
        if (getView() != null) {
            getView().onConsolationsLoaded(list);
        }
    }

    /**
     * The error itself is discarded; the view only sees null in place of a list.
     */
    private void onLoadError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().onConsolationsLoaded(null);
        }
    }

    @Override
    public void deleteRecord(int id) {
        // The single parameter is the record's id under the key "id", sent with code 209 through
        // postExtraAction.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String json = RequestJsonBuilder.buildRequestJson(209, map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Disposable disposable = apiService.postExtraAction(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(o -> onDeleteSuccess(o), e -> onDeleteError(e));
        compositeDisposable.add(disposable);
    }

    /**
     * The response value is ignored; the view learns of success only through onFinished.
     */
    private void onDeleteSuccess(Object o) throws Exception {
        if (getView() != null) {
            getView().onFinished();
        }
    }

    /**
     * Failure calls only hideLoading, so no message reaches the view.
     */
    private void onDeleteError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().hideLoading();
        }
    }
}
