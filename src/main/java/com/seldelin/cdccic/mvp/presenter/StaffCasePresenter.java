/*
 * Fetches staff cases for union-member logins no more than once per calendar day. loadStaffCases
 * checks the login source and the date kept in preferences. It then posts a JSON request built by
 * RequestJsonBuilder and maps the reply with ResponseMapper. showStaffCases passes the list to the
 * view and records today's date, which blocks further loads that day. On error only the stack
 * trace is printed and no date is stored, so the next call tries again.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.StaffCaseContract;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.UserPrefs;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StaffCasePresenter extends BasePresenter<StaffCaseContract.StaffCaseView,Void>
        implements StaffCaseContract.Presenter {

    private final ApiService apiService;

    @Inject
    public StaffCasePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadStaffCases() {
        // Any other login source returns before a request is built.
        if (UserPrefs.getSource() != LoginUtil.SOURCE_UNION_MEMBER){
            return;
        }
        // loaded at most once per day
        String today = DateUtils.getToday();
        String current_date_staff_case = PreferenceUtil.getInstance().getString("current_date_staff_case");
        // The stored value is the receiver of equals, so a null from getString would throw here.
        if(current_date_staff_case.equals(today)){
            return;
        }
        String requestJson = RequestJsonBuilder.buildRequestJson(170, new HashMap<String, Object>());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);

        Disposable subscribe = apiService.getStaffCases(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(this::showStaffCases, Throwable::printStackTrace);
        compositeDisposable.add(subscribe);
    }

    private void showStaffCases(List cases) throws Exception {
        if (getView()!=null){
            getView().showStaffCases(cases);
        }
        // Written even when no view is attached, so a result arriving after detach still uses up
        // the day's load.
        PreferenceUtil.getInstance().putString("current_date_staff_case",DateUtils.getToday());
    }
}
