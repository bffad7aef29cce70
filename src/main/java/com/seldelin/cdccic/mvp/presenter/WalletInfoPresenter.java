/*
 * Fetches the wallet summary and turns it into a display list. The common entry always comes
 * first, followed by one entry per item in the response. The request JSON comes from
 * RequestJsonBuilder with code 183 and an empty parameter map. ResponseMapper yields a
 * WalletReturnBean, buildInfoList builds the list, and the view receives it, or null on any error.
 * Item entries decide whether to show an expiry warning by comparing the item's expiry, in
 * seconds, with now plus 30 days.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.WalletInfoBean;
import com.seldelin.cdccic.mvp.bean.WalletReturnBean;
import com.seldelin.cdccic.mvp.contract.WalletContract;
import com.seldelin.cdccic.util.DateUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletInfoPresenter extends BasePresenter<WalletContract.WalletInfoView, Void> implements WalletContract.WalletInfoContract {

    private final ApiService walletApi;

    @Inject
    public WalletInfoPresenter(ApiService walletApi) {
        this.walletApi = walletApi;
    }

    public void loadWalletInfo() {
        String jsonString = RequestJsonBuilder.buildRequestJson(183, new HashMap<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonString);
        Disposable request = walletApi.getWallet(body)
                .map(new ResponseMapper<>())
                .map(this::buildInfoList)
                .compose(RxSchedulers.schedulers())
                .subscribe(
                        this::onInfoLoaded,
                        this::onInfoError
                );
        compositeDisposable.add(request);
    }


    private void onInfoLoaded(List<WalletInfoBean> data) throws Exception {
        if (getView() != null) {
            getView().showWalletInfo(data);
        }

    }

    private void onInfoError(Throwable t) throws Exception {
        if (getView() != null) {
            getView().showWalletInfo(null);
        }
    }


    /**
     * 构建钱包信息列表
     */
    private List<WalletInfoBean> buildInfoList(WalletReturnBean returnBean) {
        List<WalletInfoBean> result = new ArrayList<>();
        // The common entry is added before any items, so it always sits at index 0.
        result.add(buildCommonInfo(returnBean.getAmount()));
        if (ListUtils.isNotEmpty(returnBean.getList())) {
            for (WalletReturnBean.WalletItemReturnBean itemBean : returnBean.getList()) {
                result.add(buildItemInfo(itemBean));
            }
        }
        return result;
    }

    /**
     * 组装通用福利信息
     */
    private WalletInfoBean buildCommonInfo(double amount) {
        WalletInfoBean bean = new WalletInfoBean();
        bean.setTitle("通用福利");
        // The amount is in hundredths, so 5000 becomes '50.00'.
        bean.setAmount(String.format(Locale.getDefault(), "%.2f", amount / 100.0));
        bean.setValidTemp("长期有效");
        bean.setCommon(true);
        // Type 1 marks the common entry and type 2 marks an item entry, in step with setCommon.
        bean.setType(1);
        return bean;
    }

    /**
     * 组装专项福利信息
     */
    private WalletInfoBean buildItemInfo(WalletReturnBean.WalletItemReturnBean itemBean) {
        WalletInfoBean bean = new WalletInfoBean();
        bean.setId(itemBean.getItemId());
        bean.setType(2);
        bean.setTitle(itemBean.getName() + "（专项福利）");
        bean.setAmount(String.format(Locale.getDefault(), "%.2f", itemBean.getItemAmount() / 100.0));
        bean.setOnLineUrl(itemBean.getOnlineMerchant());
        bean.setBgImg(itemBean.getImg());
        bean.setBussUrl(itemBean.getBussMerchant());
        // The shop link is shown only when the bussMerchant string is non-empty.
        bean.setShowBuss(StringUtils.isNotEmpty(bean.getBussUrl()));
        // A zero balance hides the warning and clears the validity text.
        if (itemBean.getItemAmount() == 0) {
            bean.setShowAttention(false);
            bean.setValidTemp("");
        } else {
            // Within 30 days the text shows the expiring itemMsgAmount and its date, e.g. 1500
            // appears as '15.00'. Otherwise it shows only the expiry date after its prefix.
            bean.setShowAttention(isExpiringSoon(itemBean.getItemMsgExpireTime()));
            String time = DateUtils.formatDate(itemBean.getItemMsgExpireTime());
            if (bean.isShowAttention()) {
                String temp = String.format(Locale.getDefault(), "%.2f福利将于%s到期", itemBean.getItemMsgAmount() / 100.0, time);
                bean.setValidTemp(temp);
            } else {
                String temp = "有效期至" + time;
                bean.setValidTemp(temp);
            }
        }


        return bean;
    }


    /**
     * 判断是否在30天内到期（时间单位为秒）
     */
    private boolean isExpiringSoon(long expireTime) {
        // Both sides are in Unix seconds. 30 days is 2,592,000 seconds, so any expiry earlier than
        // now + 2,592,000 counts as soon, including one already past.
        long time = System.currentTimeMillis() / 1000;
        return expireTime < (time + 30 * 24 * 3600);
    }
}
