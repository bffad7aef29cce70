/*
 * Declares the Retrofit endpoints for the app's backend; each returns an RxJava Observable of a
 * BaseBean wrapper whose data type differs per method. Every method except the multipart picture
 * upload posts a RequestBody to the same /api path, so the operation is chosen by the body's
 * contents, not by the URL. Retrofit's RxJava adapter sends the request only when the returned
 * Observable is subscribed, and the reply is converted into the declared type by whatever
 * converter the Retrofit instance was built with.
 */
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Object as the data type lets any reply shape parse, for calls whose data the caller does not
     * need.
     */
    @POST("/api")
    Observable<BaseBean<Object>> postNoData(@Body RequestBody requestBody);

    /**
     * A list response, so the envelope's data is expected as a JSON array with each element parsed
     * into StaffCaseBean.
     */
    @POST("/api")
    Observable<BaseBean<List<StaffCaseBean>>> getStaffCases(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<Optimum>>> getOptimums(@Body RequestBody body);

    /**
     * Returns one object rather than a list, so the body sent must select an operation whose data
     * is a single object.
     */
    @POST("/api")
    Observable<BaseBean<OptimumDetail>> getOptimumDetail(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<OptimumPlayer>> getOptimumPlayer(@Body RequestBody body);

    /**
     * Same signature as postNoData; Retrofit issues an identical request for the same body, so the
     * different name only changes how call sites read.
     */
    @POST("/api")
    Observable<BaseBean<Object>> postSubmit(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<InvestigationBean>>> getInvestigations(@Body RequestBody body);

    /**
     * getAdviceItems has exactly this signature, so the two differ only in the body each caller
     * passes.
     */
    @POST("/api")
    Observable<BaseBean<List<AdviceItem>>> getAdvices(@Body RequestBody body);

    //钱包
    @POST("/api")
    Observable<BaseBean<WalletReturnBean>> getWallet(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<WalletBalanceInfoBean>>> getWalletBalances(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<WalletRecordReturnBean>>> getWalletRecords(@Body RequestBody body);

//  活动列表  历史    详情  已报名人员
    @POST("/api")
    Observable<BaseBean<List<ActiveListBean>>> getActives(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<ActiveListBean>>> getActiveHistory(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<ActiveReturnInfoBean>> getActiveInfo(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<ActiveSignPersonBean>>> getActiveSigners(@Body RequestBody body);

    /**
     * Another untyped post like postNoData and postSubmit; its effect is set entirely by the
     * request body.
     */
    @POST("/api")
    Observable<BaseBean<Object>> postAction(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<ConsultState>> getConsultState(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<Consult>>> getConsults(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<ConsultDetailItem>> getConsultDetail(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> postConsultAction(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<ConsultTheme>> getConsultTheme(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<RechargeOrder>> createRecharge(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<ResponseCouponPullBean>>> getPullableCoupons(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<ResponseHaveCouponBean>>> getOwnedCoupons(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<RechargeRecordBean>>> getRechargeRecords(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<ConsolationBean>>> getConsolations(@Body RequestBody body);

    @Multipart
    @POST("/chatSendPicture")
    Observable<BaseBean<Object>> uploadChatPicture(@Part List<MultipartBody.Part> photos);

    /**
     * The parameter is named user but is the raw request body like every other call; getUserInfo
     * has the same signature and return type.
     */
    @POST("/api")
    Observable<BaseBean<User>> getUser(@Body RequestBody user);

    @POST("/api")
    Observable<BaseBean<Object>> postExtraAction(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Msg>> getMessage(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<MessageType>>> getMessageTypes(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Order>> createOrder(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<PayReceipt>>> getReceipts(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<PayOrder>> getPayOrder(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Condition>> getCondition(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> resetPassword(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> checkPassword(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> changePassword(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> resetPasswordByCode(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> setGesturePassword(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<User>> getUserInfo(@Body RequestBody body);

    /**
     * Expects the envelope's data to be a plain JSON string value rather than an object.
     */
    @POST("/api")
    Observable<BaseBean<String>> getStringValue(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> checkVerificationCode(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Adv>> getAdv(@Body RequestBody body);
    @POST("/api")
    Observable<BaseBean<VerifyPhone>> verifyPhone(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Object>> updateIndSign(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Bill>> getBill(@Body RequestBody body);

    /**
     * Shares getBill's signature and response type, so the two differ only in the body the caller
     * passes.
     */
    @POST("/api")
    Observable<BaseBean<Bill>> getBillDetail(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<OrderList>>> getOrderList(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<Version>> getVersion(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<AdviceItem>>> getAdviceItems(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<HomeData>> getHomeData(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<List<HomeIcon>>> getHomeIcons(@Body RequestBody body);

    @POST("/api")
    Observable<BaseBean<AboutDesc>> getAboutDesc(@Body RequestBody body);

}
