/*
 * Loads one page of wallet balance entries for a given id and type, formats each entry's amount
 * and dates for display, and passes the list to the view, or null on any error. The request body
 * is JSON built by RequestJsonBuilder from the numeric code 184 and the parameter map.
 * ResponseMapper turns the response into the bean list before formatBalances runs, and
 * RxSchedulers.schedulers() sets the threads.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.WalletBalanceInfoBean;
import com.seldelin.cdccic.mvp.contract.WalletBalanceContract;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletBalancePresenter extends BasePresenter<WalletBalanceContract.WalletBalanceInfoView, Void> implements WalletBalanceContract.WalletBalanceContractPresenter {

    private final ApiService walletApi;

    @Inject
    public WalletBalancePresenter(ApiService walletApi) {
        this.walletApi = walletApi;
    }

    public void loadBalances(int id, int type, int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", type);
        params.put("id", id);
        String jsonString = RequestJsonBuilder.buildRequestJson(184, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        Disposable disposable = walletApi
                .getWalletBalances(body)
                .map(new ResponseMapper<>())
                .map(this::formatBalances)
                .compose(RxSchedulers.schedulers())
                .subscribe(
                        this::onLoadSuccess,
                        this::onLoadError
                );
        // Added to compositeDisposable so this subscription is disposed along with the presenter's
        // others.
        compositeDisposable.add(disposable);
    }

    private void onLoadSuccess(List<WalletBalanceInfoBean> data) throws Exception {
        if (getView() != null) {
            getView().showBalanceList(data);
        }
    }

    private void onLoadError(Throwable t) throws Exception {
        if (getView() != null) {
            getView().showBalanceList(null);
        }
    }


    /**
     * 格式化金额与有效期
     */
    private List<WalletBalanceInfoBean> formatBalances(List<WalletBalanceInfoBean> data) {
        // Lists that ListUtils.isNotEmpty rejects are returned untouched. Otherwise each bean is
        // updated in place and the same list is returned.
        if (ListUtils.isNotEmpty(data)) {
            for (WalletBalanceInfoBean bean : data) {
                // Amounts are treated as hundredths, so 12345 becomes '+123.45'. The sign is
                // always plus, and the decimal mark follows the default locale.
                String amountStr = String.format(Locale.getDefault(), "+%.2f", bean.getAmount() / 100.0);
                bean.setAmountStr(amountStr);
                bean.setStartTemp(DateUtils.formatDate(bean.getCreateTime()));
                // Type 1 entries get the fixed long-term label. Any other type shows the formatted
                // expiry time after its prefix.
                if (bean.getType() == 1) {//通用福利
                    bean.setEndTemp("长期有效");
                } else {
                    bean.setEndTemp("有效期至" + DateUtils.formatDate(bean.getExpireTime()));
                }
            }
        }
        return data;
    }
}
