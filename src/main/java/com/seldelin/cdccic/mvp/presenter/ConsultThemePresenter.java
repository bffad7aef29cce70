/*
 * Searches consult themes by a title key and shows the match on the attached view.
 * searchConsultTheme builds a JSON request body with RequestJsonBuilder and request code 197, then
 * subscribes to ApiService.getConsultTheme. The response goes through ResponseMapper and the
 * RxSchedulers transformer, and a ResultObserver routes it to the callback. Success calls
 * showConsultTheme. Failure calls hideLoading, and both check that a view is still attached.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.ConsultTheme;
import com.seldelin.cdccic.mvp.contract.ConsultThemeContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsultThemePresenter extends BasePresenter<ConsultThemeContract.ConsultThemeView,Void> implements ConsultThemeContract.ConsultThemePresenterContract {
    private final ApiService apiService;

    @Inject
    public ConsultThemePresenter(ApiService apiService){
        this.apiService=apiService;
    }
    @Override
    public void searchConsultTheme(String key) {
        Map<String,Object> params=new HashMap<>();
        // The search text is sent under the key "title"; no trimming or empty check happens here.
        params.put("title",key);

        // Request code 197 together with the params is turned into the JSON text by
        // RequestJsonBuilder.
        String content = RequestJsonBuilder.buildRequestJson(197,params);
        // The content is declared as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),content);

        // map converts the raw response into a ConsultTheme before the schedulers are applied.
        // ResultObserver then adapts the stream to the ResultCallback below.
        apiService.getConsultTheme(body)
                .map(new ResponseMapper<ConsultTheme>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(new ResultCallback<ConsultTheme>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable joins the presenter's composite so this search can be
                        // cancelled together with its other calls.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ConsultTheme consultTheme) {
                        if (getView()!=null){
                            getView().showConsultTheme(consultTheme);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure the view only hides its loading indicator; the error string
                        // is not shown.
                        if (getView()!=null){
                            getView().hideLoading();
                        }
                    }
                }));
    }
}
