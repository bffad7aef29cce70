/*
 * Fetches the list of home icons and hands it to the view. loadHomeIcons posts a request with no
 * payload map through ApiService.getHomeIcons and maps the reply to a List of HomeIcon. It then
 * calls onIconsLoaded with the list, or with null on failure.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.HomeIcon;
import com.seldelin.cdccic.mvp.contract.HomeContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeIconPresenter extends BasePresenter<HomeContract.HomeIconsView,Void>
        implements HomeContract.HomeIconsPresenter{

    private final ApiService api;

    @Inject
    public HomeIconPresenter(ApiService api){
        this.api = api;
    }

    @Override
    public void loadHomeIcons() {
        // The data map is null, so the request carries only code 153 and whatever the builder adds
        // itself.
        String jsonData = RequestJsonBuilder
                .buildRequestJson(153,null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.getHomeIcons(body)
                .map(new ResponseMapper<List<HomeIcon>>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(new ResultCallback<List<HomeIcon>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to compositeDisposable ties its lifetime to the
                        // presenter's other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<HomeIcon> list) {
                        // Checked on each delivery because the view may have detached while the
                        // request was running.
                        if (getView()!=null){
                            getView().onIconsLoaded(list);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (getView()!=null){
                            // The view cannot tell an empty result from a failure except through
                            // this null.
                            getView().onIconsLoaded(null);
                        }
                    }
                }));

    }
}
