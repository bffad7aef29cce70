/*
 * Loads a page of advice items of a given type and passes them to the view, optionally limited to
 * banner items. setBannerFlag changes state that every later loadAdvices call reads, so it must be
 * called before loading to take effect. Replies go through ResponseMapper and RxSchedulers, and
 * the callback forwards either the list or null to the view.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.AdviceListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AdvicePresenter extends BasePresenter<AdviceListContract.AdviceView, Void> implements AdviceListContract.AdvicePresenterContract {

    private final ApiService apiService;
    /**
     * Stays set across loads until it is changed. It is false by default, so banner filtering is
     * off unless turned on.
     */
    private boolean bannerFlag;
    @Inject
    public AdvicePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void setBannerFlag(boolean flag){
        this.bannerFlag=flag;
    }

    @Override
    public void loadAdvices(int types, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("pageSize", pageSize);
        params.put("type", types);
        // When the flag is false, the isBanner key is left out entirely rather than sent as 0.
        if (bannerFlag){
            params.put("isBanner",1);
        }
        String content = RequestJsonBuilder.buildRequestJson(134, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
        apiService.getAdviceItems(body)
                .map(new ResponseMapper<List<AdviceItem>>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(new ResultCallback<List<AdviceItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<AdviceItem> adviceItems) {
                        if (getView()!=null){
                            getView().showAdvice(adviceItems);
                        }

                    }

                    // A failure is reported as showAdvice(null), so the view gets null instead of
                    // a list and must handle that case.
                    @Override
                    public void onFailure(String error) {
                        if (getView()!=null){
                            getView().showAdvice(null);
                        }
                    }
                }));

    }
}
