/*
 * Loads a page of wallet transactions and converts each into a display record with a title, a
 * formatted time, a signed total and an optional breakdown by funding source. The request JSON is
 * built by RequestJsonBuilder from code 185 with page and pageSize. ResponseMapper yields the raw
 * list, buildRecordList converts it, and the view receives the result, or null on error. The sign
 * of every amount in a record is computed once in buildRecord and passed down to buildRecordItems.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.WalletRecordBean;
import com.seldelin.cdccic.mvp.bean.WalletRecordItemBean;
import com.seldelin.cdccic.mvp.bean.WalletRecordReturnBean;
import com.seldelin.cdccic.mvp.contract.WalletRecordContract;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletRecordPresenter extends BasePresenter<WalletRecordContract.WalletRecordView, Void> implements WalletRecordContract.WalletRecordContractPresenter {

    private final ApiService walletApi;

    @Inject
    public WalletRecordPresenter(ApiService walletApi) {
        this.walletApi = walletApi;
    }

    public void loadRecords(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        String jsonString = RequestJsonBuilder.buildRequestJson(185, params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        Disposable disposable = walletApi
                .getWalletRecords(body)
                .map(new ResponseMapper<>())
                .map(this::buildRecordList)
                .compose(RxSchedulers.schedulers())
                .subscribe(this::onRecordsLoaded,
                        this::onRecordsError);
        compositeDisposable.add(disposable);

    }

    private void onRecordsLoaded(List<WalletRecordBean> data) throws Exception {
        if (getView() != null) {
            getView().showRecords(data);
        }
    }

    private void onRecordsError(Throwable e) throws Exception {
        if (getView() != null) {
            getView().showRecords(null);
        }
    }

    private List<WalletRecordBean> buildRecordList(List<WalletRecordReturnBean> list) {
        List<WalletRecordBean> result = new ArrayList<>();
        // A list that ListUtils.isNotEmpty rejects produces an empty result, not null.
        if (ListUtils.isNotEmpty(list)) {
            for (WalletRecordReturnBean returnBean : list) {
                result.add(buildRecord(returnBean));
            }
        }
        return result;
    }

    private WalletRecordBean buildRecord(WalletRecordReturnBean returnBean) {
        WalletRecordBean bean = new WalletRecordBean();
        bean.setTitle(returnBean.getTransDesc());
        bean.setTemp(DateUtils.formatDateTime(returnBean.getCreateTime()));
        // Transaction types 1, 3, 6, 8, 9 and 10 count as recharge and get a plus sign; every
        // other type is shown with a minus.
        bean.setRecharge(returnBean.getTransType() == 1 || returnBean.getTransType() == 3 || returnBean.getTransType() == 6 || returnBean.getTransType() == 8 || returnBean.getTransType() == 9 || returnBean.getTransType() == 10);
        // The amount is in hundredths: type 3 with amount 2599 gives '+25.99', and type 2 with
        // 2599 gives '-25.99'.
        bean.setAmount(String.format(Locale.getDefault(), "%s%.2f", bean.isRecharge() ? "+" : "-", (returnBean.getAmount() / 100.0)));
        // The breakdown reuses the record's sign so the parts and the total agree.
        bean.setRecordList(buildRecordItems(bean.isRecharge(), returnBean));
        return bean;
    }

    private List<WalletRecordItemBean> buildRecordItems(boolean isRecharge, WalletRecordReturnBean returnBean) {
        // When both the item-integral amount and the other amount are zero, the record gets null
        // instead of a breakdown list.
        if (returnBean.getItemIntegralAmount() == 0 && returnBean.getOtherAmount() == 0) {
            return null;
        }
        // Parts are added in a fixed order: item, then common, then other. Only non-zero amounts
        // appear, e.g. item 1000, integral 0 and other 500 on a non-recharge record give '-10.00'
        // then '-5.00'.
        List<WalletRecordItemBean> recordItemBeans = new ArrayList<>();
        if (returnBean.getItemIntegralAmount() != 0) {
            WalletRecordItemBean itemBean = new WalletRecordItemBean();
            itemBean.setAmount(String.format(Locale.getDefault(), "%s%.2f", isRecharge ? "+" : "-", returnBean.getItemIntegralAmount() / 100.0));
            // The item entry's title wraps itemIntegralName inside the fixed label.
            itemBean.setTitle("专项福利（" + returnBean.getItemIntegralName() + "）");
            recordItemBeans.add(itemBean);
        }

        if (returnBean.getIntegralAmount() != 0) {
            WalletRecordItemBean itemBean = new WalletRecordItemBean();
            itemBean.setAmount(String.format(Locale.getDefault(), "%s%.2f", isRecharge ? "+" : "-", returnBean.getIntegralAmount() / 100.0));
            itemBean.setTitle("通用福利");
            recordItemBeans.add(itemBean);
        }

        if (returnBean.getOtherAmount() != 0) {
            WalletRecordItemBean itemBean = new WalletRecordItemBean();
            itemBean.setAmount(String.format(Locale.getDefault(), "%s%.2f", isRecharge ? "+" : "-", returnBean.getOtherAmount() / 100.0));
            itemBean.setTitle("第三方");
            recordItemBeans.add(itemBean);
        }

        return recordItemBeans;
    }
}
