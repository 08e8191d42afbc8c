/*
 * Declares HTTP endpoints for Retrofit, which turns each abstract method into a POST to the
 * relative path in its annotation. Most methods take a RequestBody that the caller has already
 * built, send it unchanged, and return an RxJava Observable carrying a NetResource that the
 * Retrofit instance's converter decodes. Some methods break that pattern: multipart image uploads,
 * form-encoded calls, calls that add an access_token query parameter, and calls with no parameters
 * at all. The interface keeps no state and imposes no order between calls.
 */
package com.torrovik.himogu.driver.api;

import com.ralnoren.seep.base.arch.model.datasource.NetResource;
import com.torrovik.himogu.driver.beans.AliPayUserInfoBean;
import com.torrovik.himogu.driver.beans.AppVersionInfo;
import com.torrovik.himogu.driver.beans.AroundCarInfo;
import com.torrovik.himogu.driver.beans.ChargeCommentInfo;
import com.torrovik.himogu.driver.beans.CommitInfoBean;
import com.torrovik.himogu.driver.beans.Diction;
import com.torrovik.himogu.driver.beans.DriverInfo;
import com.torrovik.himogu.driver.beans.DriverRegisterBean;
import com.torrovik.himogu.driver.beans.DriverServiceStateBean;
import com.torrovik.himogu.driver.beans.GetAccessTokenBean;
import com.torrovik.himogu.driver.beans.Identity;
import com.torrovik.himogu.driver.beans.ImgUploadBean;
import com.torrovik.himogu.driver.beans.LoginBean;
import com.torrovik.himogu.driver.beans.MatchFaceBean;
import com.torrovik.himogu.driver.beans.MySimilarityBean;
import com.torrovik.himogu.driver.beans.NewsBean;
import com.torrovik.himogu.driver.beans.NewsRead;
import com.torrovik.himogu.driver.beans.OpenCityListBean;
import com.torrovik.himogu.driver.beans.OrderCoupon;
import com.torrovik.himogu.driver.beans.OrderDetailBean;
import com.torrovik.himogu.driver.beans.OrderIncomeInfo;
import com.torrovik.himogu.driver.beans.OrderInfo;
import com.torrovik.himogu.driver.beans.OrderInfoFinish;
import com.torrovik.himogu.driver.beans.OrderListBean;
import com.torrovik.himogu.driver.beans.OrderSetting;
import com.torrovik.himogu.driver.beans.OrderStatisticBean;
import com.torrovik.himogu.driver.beans.OrderSubmitCostResult;
import com.torrovik.himogu.driver.beans.OrderTotal;
import com.torrovik.himogu.driver.beans.PayWay;
import com.torrovik.himogu.driver.beans.PrePayInfo;
import com.torrovik.himogu.driver.beans.PushOrder;
import com.torrovik.himogu.driver.beans.RealCostInfo;
import com.torrovik.himogu.driver.beans.RechargeConfirmInfo;
import com.torrovik.himogu.driver.beans.RegisterDictionary;
import com.torrovik.himogu.driver.beans.VehicleTypeBean;
import com.torrovik.himogu.driver.beans.VehicleTypeIcon;
import com.torrovik.himogu.driver.beans.WalletDealRecordBean;
import com.torrovik.himogu.driver.beans.WalletDealRecordStatisticsBean;
import com.torrovik.himogu.driver.beans.WalletDetailBean;
import com.torrovik.himogu.driver.beans.WalletWithdrawalsRecordBean;
import com.torrovik.himogu.driver.beans.WithdrawalRuleBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. A method's path, its
 * parameter annotations and its return type together define the request and how the response is
 * parsed, so renaming a path or changing a generic type changes what goes over the wire. HTTP
 * errors and parse failures reach subscribers as onError rather than as a NetResource value.
 */
public interface ApiService {

    /**
     * The request body is passed through as the caller serialised it; nothing here adds fields. A
     * new request is sent on each subscription, so a retry operator repeats the login.
     */
    @POST("driverLoginCertificate/semiLogin/login")
    Observable<NetResource<LoginBean>> login(@Body RequestBody requestBody);

    /**
     * The payload is declared as a list, so the converter must find an array where OrderSetting
     * items are expected.
     */
    @POST("driverUndertakeBusiness/list")
    Observable<NetResource<List<OrderSetting>>> getOrderSetting(@Body RequestBody requestBody);

    /**
     * Only a String payload comes back, so the stored settings have to be read again through
     * getOrderSetting to be shown.
     */
    @POST("driverUndertakeBusiness/save")
    Observable<NetResource<String>> orderSettingSubmit(@Body RequestBody requestBody);

    @POST("operationCompanyDriver/detail")
    Observable<NetResource<DriverInfo>> getDriverInfo(@Body RequestBody routeCites);

    /**
     * Reads the certificate data as Identity; the matching save call below returns only a String,
     * so the saved state is not echoed back.
     */
    @POST("operationCompanyDriver/certificates")
    Observable<NetResource<Identity>> getDriverLicenseInfo(@Body RequestBody requestBody);

    /**
     * 司机端保存提交的资料
     */
    @POST("operationCompanyDriver/certificatesSave")
    Observable<NetResource<String>> saveDriverLicenseInfo(@Body RequestBody requestBody);

    /**
     * Returns one DriverServiceStateBean rather than a list.
     */
    @POST("driverAtWorking/driverServiceState")
    Observable<NetResource<DriverServiceStateBean>> getDriverServiceState(@Body RequestBody requestBody);

    /**
     * The three statistics endpoints here all decode into OrderTotal, so changing a field in
     * OrderTotal changes parsing for each of them.
     */
    @POST("orderFinished/driverOrderStatistics")
    Observable<NetResource<OrderTotal>> getSystemOrderStatistics(@Body RequestBody requestBody);

    /**
     * Same OrderTotal type as the driver statistics call above, from a different path.
     */
    @POST("orderFinished/scanOrderStatistics")
    Observable<NetResource<OrderTotal>> getScanOrderStatistics(@Body RequestBody requestBody);

    /**
     * Also decoded into OrderTotal, even though the path and method name differ from the two calls
     * above.
     */
    @POST("orderFinished/todayFinishOrderStatistics")
    Observable<NetResource<OrderTotal>> getOnlineTimeOrderCount(@Body RequestBody requestBody);

    /**
     * Returns OrderDetailBean, a different type from the OrderInfoFinish returned by the
     * per-status detail calls further down, so the two results cannot be swapped in callers.
     */
    @POST("order/detail")
    Observable<NetResource<OrderDetailBean>> getOrderDetail(@Body RequestBody requestBody);

    /**
     * 优惠卷
     */
    @POST("customerCoupon/listByOrderId")
    Observable<NetResource<List<OrderCoupon>>> getOrderCouponByOrderId(@Body RequestBody requestBody);


    /**
     * Shares OrderStatisticBean with getScanOrderList; the two differ only in path.
     */
    @POST("orderFinished/driverOrderList")
    Observable<NetResource<List<OrderStatisticBean>>> getSystemOrderList(@Body RequestBody requestBody);

    /**
     * The response is only a String, so no saved record is returned to the caller.
     */
    @POST("driverOpinion/save")
    Observable<NetResource<String>> addOpinion(@Body RequestBody requestBody); //意见反馈添加

    /**
     * Same list element type as getSystemOrderList, so one adapter or parser can handle both
     * results.
     */
    @POST("orderFinished/scanOrderList")
    Observable<NetResource<List<OrderStatisticBean>>> getScanOrderList(@Body RequestBody requestBody);

    //订单列表（上传订单时间和订单类型）返回值：进行中订单列表
    @POST("order/list")
    Observable<NetResource<List<OrderListBean>>> getOrderList(@Body RequestBody requestBody);

    //选择后的订单列表（上传订单时间和订单类型）待支付：OrderInfo
    @POST("orderWaitPay/list")
    Observable<NetResource<List<OrderInfo>>> orderList_waitPay(@Body RequestBody routeCites);


    //选择后的订单，订单列表（上传订单时间和订单类型）完成：OrderInfo
    @POST("orderFinished/listByTimeAndOrderType")
    Observable<NetResource<List<OrderInfo>>> orderListSelect_finish(@Body RequestBody routeCites);


    //订单列表（上传订单时间和订单类型）取消：OrderInfo
    @POST("orderCancelled/listByTimeAndOrderType")
    Observable<NetResource<List<OrderInfo>>> orderList_cancel(@Body RequestBody routeCites);


    //订单详情（上传订单编号和订单位置status） status返回：OrderInfoFinish
    @POST("orderWaitPay/detail")
    Observable<NetResource<OrderInfoFinish>> orderDetail_waitPay(@Body RequestBody routeCites);


    //订单详情（上传订单编号和订单位置status） status返回：OrderInfoFinish
    @POST("orderFinished/detail")
    Observable<NetResource<OrderInfoFinish>> orderDetail_finish(@Body RequestBody routeCites);



    //订单详情（上传订单编号和订单位置status） status返回：OrderInfoFinish
    @POST("orderCancelled/detail")
    Observable<NetResource<OrderInfoFinish>> orderDetail_cancel(@Body RequestBody routeCites);



    /**
     * 版本更新
     */
    @POST("deviceChannelVersionInfo/semiLogin/updateInfoJson")
    Observable<NetResource<AppVersionInfo>> checkAppUpdate(@Body RequestBody requestBody);


    /**
     * Despite the get prefix this is a POST to a pay path, and every subscription sends it again,
     * so resubscribing or retrying repeats the payment request.
     */
    @POST("orderWaitPay/pay")
    Observable<NetResource<String>> getOrderPayOffLine(@Body RequestBody routeCites);


    /**
     * Returns a list of NewsBean, while getHomeNewList below returns a single NewsBean from a
     * different path.
     */
    @POST("driverMessage/list")
    Observable<NetResource<List<NewsBean>>> getNewList(@Body RequestBody routeCites);

    /**
     * The payload is one object, not a list; callers must handle a missing or null data value
     * themselves, because nothing in this interface supplies a default.
     */
    @POST("driverMessage/latestUnreadOne")
    Observable<NetResource<NewsBean>> getHomeNewList(@Body RequestBody routeCites);

    /**
     * The unread count comes back as a list of NewsRead rather than as a number, so callers have
     * to read the count out of the list items.
     */
    @POST("driverMessage/unreadCount")
    Observable<NetResource<List<NewsRead>>> getNewUnReadCount(@Body RequestBody routeCites);

    /**
     * Named get but sent as a POST whose only typed result is a String.
     */
    @POST("driverMessage/read")
    Observable<NetResource<String>> getNewsRead(@Body RequestBody routeCites);

    /**
     * Same String-only response as the read call; nothing about the deleted item is returned.
     */
    @POST("driverMessage/delete")
    Observable<NetResource<String>> getNewsDelete(@Body RequestBody routeCites);

    /**
     * 上传司机定位信息
     */
    @POST("location/uploadDriverLocation")
    Observable<NetResource<String>> updateDriverPosition(@Body RequestBody requestBody);


    /**
     * 刷新密码登录
     */
    @POST("driverLoginCertificate/updatePassword")
    Observable<NetResource<String>> driverResetPassword(@Body RequestBody requestBody);

    /**
     * 修改家的地址
     */
    @POST("operationCompanyDriver/homeAddressAdd")
    Observable<NetResource<String>> updateDriverAddress(@Body RequestBody requestBody);
    /**
     * -------------------- 司机个人信息录入 --------------------
     */
    @POST("driverRegister/semiLogin/dictionary")
    Observable<NetResource<RegisterDictionary>> getRegisterDictionary();

    /**
     * Has no parameters, so Retrofit sends the POST with an empty body. The result type
     * VehicleTypeBean differs from the VehicleTypeIcon returned by getVehicleTypeIcon.
     */
    @POST("vehicleType/semiLogin/registerList")
    Observable<NetResource<List<VehicleTypeBean>>> getRegisterVehicleType();

    /**
     * Sends one multipart part built by the caller, whose form name, file name and content type
     * all come from that MultipartBody.Part. The response is a raw ResponseBody rather than a
     * NetResource, so the caller has to parse it itself and close it.
     */
    @Multipart
    @POST("driverRegister/semiLogin/imgUploader")
    Observable<ResponseBody> uploadImage(@Part MultipartBody.Part file);

    /**
     * This code request and getSearchSmsCode go to separate paths with the same body and String
     * result, so choosing the wrong one still compiles.
     */
    @POST("driverRegister/semiLogin/getRegisterSmsCode")
    Observable<NetResource<String>> getSubmitSmsCode(@Body RequestBody requestBody);

    /**
     * Same request and response shape as getSubmitSmsCode; only the path differs.
     */
    @POST("driverRegister/semiLogin/getSearchSmsCode")
    Observable<NetResource<String>> getSearchSmsCode(@Body RequestBody requestBody);

    /**
     * Each submit call in this group decodes into CommitInfoBean, so a change to that bean affects
     * every step that uses it.
     */
    @POST("driverRegister/semiLogin/submitIDCardInfo")
    Observable<NetResource<CommitInfoBean>> submitIdCardInfo(@Body RequestBody requestBody);


    /**
     * 查看用户信息
     */
    @POST("driverRegister/semiLogin/detailByIdentityCardNo")
    Observable<NetResource<DriverRegisterBean>> getInfoByIdCardOnly(@Body RequestBody body);

    /**
     * Returns the same DriverRegisterBean as getInfoByIdCardOnly; the two differ only in path and
     * in what the caller puts in the body.
     */
    @POST("driverRegister/semiLogin/detailByIdentityCardNoAndSmsCode")
    Observable<NetResource<DriverRegisterBean>> getInfoByIdentityCardNo(@Body RequestBody requestBody);


    /**
     * Another step that returns CommitInfoBean; the request body is built entirely by the caller.
     */
    @POST("driverRegister/semiLogin/submitQualificationInfo")
    Observable<NetResource<CommitInfoBean>> submitWycZgzInfo(@Body RequestBody requestBody);

    /**
     * Same CommitInfoBean result as the other submit calls.
     */
    @POST("driverRegister/semiLogin/submitDriverLicenseInfo")
    Observable<NetResource<CommitInfoBean>> submitDriverLicenseInfo(@Body RequestBody requestBody);

    /**
     * Same pattern as the other submit calls: a caller-built body and a CommitInfoBean result.
     */
    @POST("driverRegister/semiLogin/submitVehicleInfo")
    Observable<NetResource<CommitInfoBean>> submitVehicleInfo(@Body RequestBody requestBody);

    /**
     * Same pattern as the other submit calls: a caller-built body and a CommitInfoBean result.
     */
    @POST("driverRegister/semiLogin/submitTransportInfo")
    Observable<NetResource<CommitInfoBean>> submitTransportInfo(@Body RequestBody requestBody);

    /**
     * Sent as a separate request from the submit calls above; nothing in this interface links it
     * to them or checks that they were made first.
     */
    @POST("driverRegister/semiLogin/submitForReview")
    Observable<NetResource<CommitInfoBean>> submitForReview(@Body RequestBody requestBody);


    /**
     * 获取人脸识别认证的临界值
     */
    @POST("dictionary/semiLogin/faceConfig")
    Observable<NetResource<MySimilarityBean>> getFaceConfig(@Body RequestBody requestBody);


    /**
     * 司机端身份，人像核验
     */
    @POST("rest/2.0/face/v3/person/verify")
    Observable<NetResource<MatchFaceBean>> personVerify(@Query("access_token") String query, @Body RequestBody body);
    /**
     * 上传图片到合同站点
     */
    @Multipart
    @POST("operationCompanyDriver/semiLogin/imgUploader")
    Observable<NetResource<ImgUploadBean>> uploadLicenseImage(@Part MultipartBody.Part file);
    /**
     * 司机端完成订单显示的支付二维码
     */
    @POST("networkPaymentCallback/getAuthInfoStr")
    Observable<NetResource<String>> getAuthInfo(@Body RequestBody body);

    /**
     * 充值前检查支付环境
     */
    @POST("networkPaymentCallback/preCharge")
    Observable<NetResource<PrePayInfo>> checkBestPayEnvironment(@Body RequestBody body);

    /**
     * 客户手机号搜索客户信息
     */
    @POST("customer/detail")
    Observable<NetResource<RechargeConfirmInfo>> findCustomerByPhone(@Body RequestBody body);

    /**
     * 获取司机的支付宝用户信息
     */
    @POST("networkPaymentCallback/alipayUserInfo")
    Observable<NetResource<AliPayUserInfoBean>> getAliPayUserInfo(@Body RequestBody body);

    /**
     * 查找附近司机
     */
    @POST("location/getNearDriverLocationsForDriver")
    Observable<NetResource<List<AroundCarInfo>>> findDriversCompared(@Body RequestBody body);

    /**
     * 客户充值参数页面初始化
     */
    @POST("customerWalletRechargeRate/list")
    Observable<NetResource<List<PayWay>>> getPayWayRate(@Body RequestBody body);

    /**
     * 客户充值活动奖励列表
     */
    @POST("customerWalletRechargeActivity/list")
    Observable<NetResource<List<ChargeCommentInfo>>> rechargeDiscountRate(@Body RequestBody body);

    /**
     * 司机退出登录
     */
    @POST("driverLoginCertificate/loginOut")
    Observable<NetResource<String>> driverCancel(@Body RequestBody body);

    /**
     * 取消订单
     */
    @POST("orderCancelled/cancel")
    Observable<NetResource<Object>> cancelOrder(@Body RequestBody body);

    /**
     * 查询支持的充值方式
     */
    @POST("customerWalletRechargeChannelShow/list")
    Observable<NetResource<List<PayWay>>> getPayWay(@Body RequestBody body);

    /**
     * 上传取消订单的图片
     */
    @Multipart
    @POST("orderCancelled/semiLogin/imgUploader")
    Observable<ResponseBody> uploadCancelOrderImage(@Part MultipartBody.Part file);

    /**
     * 获取合同站点列表
     */
    @POST("operationCompany/semiLogin/list")
    Observable<NetResource<List<OpenCityListBean>>> getOpenCompany(@Body RequestBody body);


    /**
     * 支持的车辆类型
     */
    @POST("vehicleType/semiLogin/list")
    Observable<NetResource<List<VehicleTypeIcon>>> getVehicleTypeIcon(@Body RequestBody body);

    /**
     * 会去推送的订单列表
     */
    @POST("orderWaitDispatch/list")
    Observable<NetResource<List<PushOrder>>> getGrabOrderList(@Body RequestBody body);

    /**
     * 抢单接口
     */
    @POST("orderWaitDispatch/grabOrder")
    Observable<NetResource<String>> grabOrder(@Body RequestBody body);

    /**
     * 抢单结果
     */
    @POST("orderWaitDispatch/grabOrderResult")
    Observable<NetResource<String>> getGrabOrderResult(@Body RequestBody body);

    /**
     * 司机抢单后司机出发去接客的接口
     */
    @POST("orderWaitService/waitServiceOrder")
    Observable<NetResource<String>> getOrderWaitServiceNear(@Body RequestBody body);

    /**
     * 司机接到乘客点击到达去接客的接口
     */
    @POST("orderInService/arrivePickupAddress")
    Observable<NetResource<String>> orderState_driverArrive(@Body RequestBody body);

    /**
     * 司机在订单接完客后出发，点击接到乘客的接口
     */
    @POST("orderWaitService/pickPassenger")
    Observable<NetResource<String>> orderState_driverRun(@Body RequestBody body);

    /**
     * 司机点击达到终点，乘客支付金额
     */
    @POST("orderInService/submitCostByTaxi")
    Observable<NetResource<OrderSubmitCostResult>> orderState_passengerArriveByTaxi(@Body RequestBody body);


    /**
     * 司机端在乘客到达目的地后点击完成订单的接口
     */
    @POST("orderInService/submitCost")
    Observable<NetResource<OrderSubmitCostResult>> orderState_passengerArrive(@Body RequestBody body);

    /**
     * 乘客一上车司机点击出发到目的地的接口
     */
    @POST("orderInService/beginService")
    Observable<NetResource<RealCostInfo>> orderState_passengerRun(@Body RequestBody body);

    /**
     * 结束服务，停止计费
     */
    @POST("orderInService/endService")
    Observable<NetResource<String>> stopCharging(@Body RequestBody body);

    /**
     * 更新实时花费
     */
    @POST("orderInService/updateRealTimeCost")
    Observable<NetResource<RealCostInfo>> orderState_pushOrderCharge(@Body RequestBody body);

    /**
     * 更新实时距离
     */
    @POST("orderInService/updateRealTimeMileage")
    Observable<NetResource<RealCostInfo>> orderState_pushOrderDistance(@Body RequestBody body);
    /**
     * 获取实时花费
     */
    @POST("orderInService/getRealTotalCost")
    Observable<NetResource<RealCostInfo>> getRealTotalCost(@Body RequestBody body);

    /**
     * 订单工作时间开始提交的接口
     */
    @POST("operationCompanyDriver/startWork")
    Observable<NetResource<String>> driverState_startWork(@Body RequestBody body);

    /**
     * 订单工作时间结束提交的接口
     */
    @POST("operationCompanyDriver/endWork")
    Observable<NetResource<String>> driverState_endWork(@Body RequestBody body);

    /**
     * 订单工作时间-休息开始的接口
     */
    @POST("operationCompanyDriver/startRest")
    Observable<NetResource<String>> driverState_toRest(@Body RequestBody body);

    /**
     * 订单工作时间-休息结束的接口
     */
    @POST("operationCompanyDriver/endRest")
    Observable<NetResource<String>> driverState_stopRest(@Body RequestBody body);


    /**
     * 更新司机的订单设置信息
     */
    @FormUrlEncoded
    @POST("operationCompanyDriver/updateOrderPreference")
    Observable<NetResource<String>> driver_settingorder(@Header("Cookie") String route, @Field("operationCompanyDriverId") String title,
                                                        @Field("openSystemDispatchOrder") int check_view_rezkjd,
                                                        @Field("openSystemPushOrder") int check_view_hysd);


    /**
     * 提现规则明细
     */
    @POST("driverWalletWithdrawalRule/detail")
    Observable<NetResource<WithdrawalRuleBean>> getWithdrawalRule(@Body RequestBody requestBody);

    /**
     * 司机提现申请
     */
    @POST("driverWallet/withdrawal")
    Observable<NetResource<String>> walletWithdrawal(@Body RequestBody requestBody);

    /**
     * 司机钱包提现记录
     */
    @POST("networkDriverWithdrawalCallback/list")
    Observable<NetResource<List<WalletWithdrawalsRecordBean>>> getWalletWithdrawalsRecord(@Body RequestBody requestBody);

    /**
     * 司机钱包余额
     */
    @POST("driverWallet/detail")
    Observable<NetResource<WalletDetailBean>> getWalletDetail(@Body RequestBody requestBody);


    /**
     * 查询字典Map
     */
    @POST("dictionary/list")
    Observable<NetResource<List<Diction>>> getDictionList(@Body RequestBody requestBody);


    /**
     * 查询某司机某天的收入明细
     */
    @POST("orderFinished/incomeOrderDetail")
    Observable<NetResource<OrderIncomeInfo>> getOrderIncomeDetail(@Body RequestBody requestBody);

    /**
     * 司机钱包交易记录
     */
    @POST("driverWalletDealRecord/list")
    Observable<NetResource<List<WalletDealRecordBean>>> getWalletDealRecord(@Body RequestBody requestBody);

    /**
     * 司机钱包交易统计
     */
    @POST("driverWalletDealRecord/statistics")
    Observable<NetResource<WalletDealRecordStatisticsBean>> getWalletDealRecordStatistics(@Body RequestBody requestBody);


    /**
     * 查询开通的城市列表
     */
    @POST("openCity/semiLogin/list")
    Observable<NetResource<List<OpenCityListBean>>> getOpenCity();

    /**
     * 司机疫情申报信息上传接口
     */
    @POST("healthDeclare/save")
    Observable<NetResource<Object>> submitHealthDeclare(@Body RequestBody body);



    /**
     * Like uploadImage and uploadCancelOrderImage this returns a raw ResponseBody that the caller
     * parses and closes, unlike uploadLicenseImage, which returns NetResource<ImgUploadBean>.
     */
    @Multipart
    @POST("healthDeclare/semiLogin/imgUploader")
    Observable<ResponseBody> uploadHealthDeclareImage(@Part MultipartBody.Part file);


    @FormUrlEncoded
    @POST("oauth/2.0/token")
    Observable<GetAccessTokenBean> getAccessToken(@Field("grant_type") String grant_type,@Field("client_id") String client_id,@Field("client_secret") String client_secret);


    /**
     * 人脸相似度对比
     */
    @POST("rest/2.0/face/v3/match")
    Observable<NetResource<MatchFaceBean>> matchFace(@Query("access_token") String query, @Body RequestBody body);
}
