/*
 * Turns one activity's record from the injected ActiveRequest into the ActiveInfoBean the detail
 * view displays, and handles sign-up for that activity. loadActiveDetail runs a reactive chain:
 * buildActiveInfo maps the response, then the view gets either the built bean or, on any error,
 * null plus the error text. signUp checks eligibility locally first and calls the repository only
 * when the caller says joining is allowed. Every subscription goes into the inherited
 * compositeDisposable, and every view call is guarded by a null check on getView().
 */
package com.seldelin.cdccic.mvp.presenter;

import com.google.gson.Gson;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.api.ActiveRequest;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.ActiveDetailDecodeBean;
import com.seldelin.cdccic.mvp.bean.ActiveInfoBean;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.bean.ActiveReturnInfoBean;
import com.seldelin.cdccic.mvp.contract.ActiveContract;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.util.StringUtils;
import com.seldelin.cdccic.util.ToastHelper;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ActiveDetailPresenter extends BasePresenter<ActiveContract.ActiveDetailView, Void>
        implements ActiveContract.ActiveDetailContractPresenter {

    private final ActiveRequest activeRepository;

    @Inject
    public ActiveDetailPresenter(ActiveRequest activeRepository) {
        this.activeRepository = activeRepository;
    }

    @Override
    public void loadActiveDetail(boolean canJoin, int activeId) {
        // The loading indicator shown here is hidden by both the success and the error handler, so
        // the two outcomes of this chain always close it when a view is attached.
        if (getView() != null) {
            getView().showLoading("获取详情中，请稍等...");
        }
        // An exception thrown inside map, for example from buildActiveInfo when getDetails()
        // cannot be read, is delivered to onDetailError as with any RxJava chain, so the view
        // still leaves the loading state.
        Disposable disposable = activeRepository.getActiveReturnInfo(activeId)
                .map(bean -> toActiveInfo(canJoin, bean))
                .compose(RxSchedulers.schedulers())
                .subscribe(bean -> showActiveDetail(bean), e -> onDetailError(e));
        compositeDisposable.add(disposable);
    }

    /**
     * Adds no logic of its own; it lets the map lambda call buildActiveInfo with canJoin bound
     * from loadActiveDetail.
     */
    private ActiveInfoBean toActiveInfo(boolean canJoin, ActiveReturnInfoBean returnInfo) throws Exception {
        return buildActiveInfo(canJoin, returnInfo);
    }

    private void showActiveDetail(ActiveInfoBean bean) throws Exception {
        if (getView() != null) {
            getView().hideLoading();
            getView().showActiveDetail(bean);
        }
    }

    /**
     * On failure the view is first given null so it can clear its detail, then the throwable's own
     * message, which Java allows to be null.
     */
    private void onDetailError(Throwable e) throws Exception {
        if (getView() == null) {
            return;
        }
        getView().hideLoading();
        getView().showActiveDetail(null);
        getView().showMessage(e.getMessage());
    }

    /**
     * Reads most fields from getDetails() and only the organisation name and sign-up state from
     * the top-level record; valid is set to true on every bean built here.
     */
    private ActiveInfoBean buildActiveInfo(boolean canJoin, ActiveReturnInfoBean bean) {
        ActiveInfoBean infoBean = new ActiveInfoBean();
        ActiveListBean detailInfo = bean.getDetails();
        infoBean.setValid(true);
        infoBean.setId(detailInfo.getId());
        infoBean.setActiveIcon(detailInfo.getCover());
        infoBean.setActiveTitle(detailInfo.getTitle());
        // A limit of 0 picks the fixed text, and any other value is the number with a suffix
        // appended, so 30 becomes "30人".
        infoBean.setMaxJoinCount(detailInfo.getLimits() == 0 ? "人数不限" : detailInfo.getLimits() + "人");
        infoBean.setJoinCount(detailInfo.getActRecordNum());
        infoBean.setEndTemp(detailInfo.getEnd());
        infoBean.setStartTemp(detailInfo.getStart());
        infoBean.setActiveLimit(bean.getOrgName());
        infoBean.setShowStatus(detailInfo.getAuditStatus());
        infoBean.setActiveContent(detailInfo.getDescription());
        // The join flag is true only when canJoin is true and getAsSignUp() is false; canJoin true
        // with getAsSignUp() true gives false.
        infoBean.setJoin(canJoin && !bean.getAsSignUp());
        // The detail field holds a JSON string that Gson decodes into ActiveDetailDecodeBean. Any
        // exception while decoding or formatting is caught and printed, so the bean is still
        // returned, just without an address or time range. An empty detail skips decoding and
        // leaves those two fields unset in the same way.
        try {
            String detail = detailInfo.getDetail();
            if (StringUtils.isNotEmpty(detail)) {
                Gson gson = new Gson();
                ActiveDetailDecodeBean activeDetailDecodeBean = gson.fromJson(detail, ActiveDetailDecodeBean.class);
                infoBean.setActiveAddress(activeDetailDecodeBean.getAddress());
                // The time range is the two DateUtils.formatTime results joined by two spaces, two
                // dashes and two spaces.
                infoBean.setActiveTemp(DateUtils.formatTime(activeDetailDecodeBean.getStartTemp()) + "  --  "
                        + DateUtils.formatTime(activeDetailDecodeBean.getEndTemp()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoBean;
    }

    @Override
    public void signUp(boolean canJoin, int activeId) {
        // A caller that cannot join gets a toast and no request is sent. LoginUtil.isUnionMember()
        // decides which of the two texts is shown.
        if (!canJoin) {
            if (!LoginUtil.isUnionMember()) {
                ToastHelper.showToast("不可报名，仅限工会会员报名！");
            } else {
                ToastHelper.showToast("不可报名，不属于报名范畴！");
            }
            return;
        }
        if (getView() != null) {
            getView().showLoading("报名中，请稍等...");
        }
        // onSubscribe registers the request's disposable so it is tracked with the others. Success
        // hides loading and notifies the view; failure only hides loading, and the failure message
        // is not shown.
        activeRepository.signUp(activeId, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSignUpSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
