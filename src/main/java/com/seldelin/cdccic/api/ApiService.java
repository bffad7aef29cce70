package com.seldelin.cdccic.api;

import com.seldelin.cdccic.mvp.bean.AboutDesc;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.bean.ActiveReturnInfoBean;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
import com.seldelin.cdccic.mvp.bean.Adv;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.bean.BaseBean;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.bean.ConsolationBean;
import com.seldelin.cdccic.mvp.bean.ConsultState;
import com.seldelin.cdccic.mvp.bean.ConsultTheme;
import com.seldelin.cdccic.mvp.bean.HomeData;
import com.seldelin.cdccic.mvp.bean.HomeIcon;
import com.seldelin.cdccic.mvp.bean.InvestigationBean;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.bean.Msg;
import com.seldelin.cdccic.mvp.bean.Optimum;
import com.seldelin.cdccic.mvp.bean.OptimumDetail;
import com.seldelin.cdccic.mvp.bean.OptimumPlayer;
import com.seldelin.cdccic.mvp.bean.OrderList;
import com.seldelin.cdccic.mvp.bean.RechargeRecordBean;
import com.seldelin.cdccic.mvp.bean.ResponseCouponPullBean;
import com.seldelin.cdccic.mvp.bean.ResponseHaveCouponBean;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;
import com.seldelin.cdccic.mvp.bean.Version;
import com.seldelin.cdccic.mvp.bean.WalletBalanceInfoBean;
import com.seldelin.cdccic.mvp.bean.WalletRecordReturnBean;
import com.seldelin.cdccic.mvp.bean.WalletReturnBean;
import com.seldelin.cdccic.mvp.bean.consult.Consult;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.bean.pay.Order;
import com.seldelin.cdccic.mvp.bean.pay.PayOrder;
import com.seldelin.cdccic.mvp.bean.pay.PayReceipt;
import com.seldelin.cdccic.mvp.bean.pay.RechargeOrder;

import io.reactivex.l;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    @POST("/api")
    l<BaseBean<Object>> postNoData(@Body RequestBody requestBody);

    @POST("/api")
    l<BaseBean<List<StaffCaseBean>>> getStaffCases(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<Optimum>>> getOptimums(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<OptimumDetail>> getOptimumDetail(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<OptimumPlayer>> getOptimumPlayer(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> postSubmit(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<InvestigationBean>>> getInvestigations(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<AdviceItem>>> getAdvices(@Body RequestBody body);

    //钱包
    @POST("/api")
    l<BaseBean<WalletReturnBean>> getWallet(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<WalletBalanceInfoBean>>> getWalletBalances(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<WalletRecordReturnBean>>> getWalletRecords(@Body RequestBody body);

//  活动列表  历史    详情  已报名人员
    @POST("/api")
    l<BaseBean<List<ActiveListBean>>> getActives(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<ActiveListBean>>> getActiveHistory(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<ActiveReturnInfoBean>> getActiveInfo(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<ActiveSignPersonBean>>> getActiveSigners(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> postAction(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<ConsultState>> getConsultState(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<Consult>>> getConsults(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<ConsultDetailItem>> getConsultDetail(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> postConsultAction(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<ConsultTheme>> getConsultTheme(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<RechargeOrder>> createRecharge(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<ResponseCouponPullBean>>> getPullableCoupons(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<ResponseHaveCouponBean>>> getOwnedCoupons(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<RechargeRecordBean>>> getRechargeRecords(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<ConsolationBean>>> getConsolations(@Body RequestBody body);

    @Multipart
    @POST("/chatSendPicture")
    l<BaseBean<Object>> uploadChatPicture(@Part List<MultipartBody.Part> photos);

    @POST("/api")
    l<BaseBean<User>> getUser(@Body RequestBody user);

    @POST("/api")
    l<BaseBean<Object>> postExtraAction(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Msg>> getMessage(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<MessageType>>> getMessageTypes(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Order>> createOrder(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<PayReceipt>>> getReceipts(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<PayOrder>> getPayOrder(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Condition>> getCondition(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckH(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckI(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckJ(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckK(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckL(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<User>> getUserInfo(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<String>> getStringValue(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckO(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Adv>> getAdv(@Body RequestBody body);
    @POST("/api")
    l<BaseBean<VerifyPhone>> verifyPhone(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Object>> sendAckR(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Bill>> getBill(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Bill>> getBillDetail(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<OrderList>>> getOrderList(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<Version>> getVersion(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<AdviceItem>>> getAdviceItems(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<HomeData>> getHomeData(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<List<HomeIcon>>> getHomeIcons(@Body RequestBody body);

    @POST("/api")
    l<BaseBean<AboutDesc>> getAboutDesc(@Body RequestBody body);

}
