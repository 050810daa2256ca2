/*
 * Declares the Retrofit endpoints the seller app calls on its backend: account and SMS, shop
 * settings, messages, funds and withdrawals, orders and keeps, products and warehouse items, work
 * rooms, uploads, payment and express tracking. Each method returns a Call whose payload is
 * wrapped in CommonResult, and no request is sent until the caller executes or enqueues that Call.
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. Arguments
 * travel as query strings, path segments, converter-serialized bodies or multipart parts, and
 * several methods reach the same endpoint with different argument sets.
 */
package com.android.entoy.seller.service;

import com.android.entoy.seller.bean.AttachmentResponse;
import com.android.entoy.seller.bean.BuyRecordModel;
import com.android.entoy.seller.bean.CommonResult;
import com.android.entoy.seller.bean.DiscussEvaluateRes;
import com.android.entoy.seller.bean.DiscussEvaluateSearchVo;
import com.android.entoy.seller.bean.Evaluate;
import com.android.entoy.seller.bean.IPInfo;
import com.android.entoy.seller.bean.IPage;
import com.android.entoy.seller.bean.InOutTotalVo;
import com.android.entoy.seller.bean.InOutVo;
import com.android.entoy.seller.bean.KDniaoResponse;
import com.android.entoy.seller.bean.KeepsOrderCountInfo;
import com.android.entoy.seller.bean.KuaiDiCompanyVo;
import com.android.entoy.seller.bean.OrderCountInfo;
import com.android.entoy.seller.bean.OrderInfo;
import com.android.entoy.seller.bean.OrderVo;
import com.android.entoy.seller.bean.OrdersExpressInfo;
import com.android.entoy.seller.bean.PayOrderRequest;
import com.android.entoy.seller.bean.PayRequest;
import com.android.entoy.seller.bean.PendingSettleDetail;
import com.android.entoy.seller.bean.ProdDetialResponse;
import com.android.entoy.seller.bean.ProdRecommend;
import com.android.entoy.seller.bean.ProdSortTypeResp;
import com.android.entoy.seller.bean.ProdVo;
import com.android.entoy.seller.bean.PushLog;
import com.android.entoy.seller.bean.PushOverViewRes;
import com.android.entoy.seller.bean.SearchProdVo;
import com.android.entoy.seller.bean.Shop;
import com.android.entoy.seller.bean.SystemParam;
import com.android.entoy.seller.bean.TransferListResponse;
import com.android.entoy.seller.bean.UserAuth;
import com.android.entoy.seller.bean.UserData;
import com.android.entoy.seller.bean.UserFavoriteVo;
import com.android.entoy.seller.bean.UserFund;
import com.android.entoy.seller.bean.UserInfo;
import com.android.entoy.seller.bean.UserKeepsDetail;
import com.android.entoy.seller.bean.UserKeepsQueryBean;
import com.android.entoy.seller.bean.UserKeepsVo;
import com.android.entoy.seller.bean.UserOrdersQueryBean;
import com.android.entoy.seller.bean.UserToken;
import com.android.entoy.seller.bean.WorkInfoVo;
import com.android.entoy.seller.bean.WorkRoom;
import com.android.entoy.seller.bean.WorksDetailVo;
import com.android.entoy.seller.bean.WorksSearchVo;
import com.android.entoy.seller.bean.WxpayResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 电商接口
 */
public interface GKService {

    /**
     * All three values go in the query string, not a body. Retrofit leaves out a query parameter
     * whose argument is null, so a null callingCode is omitted rather than sent empty. The
     * verification code is sent under the name code, while getBindData sends it as smsCode.
     */
    @POST("user/common/checkSMS")
    Call<CommonResult<Boolean>> getCheckSMSData(@Query("callingCode") String callingCode, @Query("mobile") String mobile, @Query("code") String code);

    /**
     * The whole UserInfo object is serialized by the configured converter as the request body, and
     * only a Boolean comes back inside CommonResult.
     */
    @POST("user/common/checkIdNo")
    Call<CommonResult<Boolean>> getCheckIdNoData(@Body UserInfo userInfo);

    /**
     * Unlike sendSms below, only a type is passed: the client supplies no mobile number, calling
     * code or captcha for this request.
     */
    @POST("user/common/sendSmsToUser")
    Call<CommonResult<Boolean>> getSendSmsData(@Query("type") String type);

    /**
     * Each argument is bound by its annotation name, not by its position, so callers must keep the
     * four strings in this order. Any null argument is dropped from the query string, which means
     * a missing captcha simply does not appear in the request.
     */
    @POST("user/common/sendSms")
    Call<CommonResult<Boolean>> sendSms(@Query("callingCode") String callingCode,
                                        @Query("captcha") String captcha,
                                        @Query("mobile") String mobile,
                                        @Query("type") String type);

    /**
     * The login form travels as a serialized UserInfo body. The reply carries UserData, the same
     * payload type returned by registration, token refresh, initPassword and the WeChat bind and
     * login calls.
     */
    @POST("user/account/agentLogin")
    Call<CommonResult<UserData>> agentLogin(@Body UserInfo userInfo);

    /**
     * This call carries no parameters, path variables or body, so the request is just a POST to
     * the path.
     */
    @POST("user/account/logout")
    Call<CommonResult<Boolean>> getLogoutData();

    /**
     * The UserToken body is serialized by the converter. The call yields UserData, the same type
     * as agentLogin, so callers can handle a refreshed session with the same code as a fresh
     * login.
     */
    @POST("user/account/refreshToken")
    Call<CommonResult<UserData>> getRefreshTokenData(@Body UserToken userToken);

    /**
     * This binds using a mobile number and SMS code sent as query parameters. The code goes out
     * under the name smsCode, unlike getCheckSMSData, which uses code; getting the name wrong
     * sends an unexpected parameter.
     */
    @POST("user/wx/appBind")
    Call<CommonResult<UserData>> getBindData(@Query("callingCode") String callingCode, @Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * 店铺开关状态更新
     *
     * @return
     */
    @POST("user/shopSwitch/updateStatus")
    Call<CommonResult<Boolean>> updateStatus(@Query("status") String status);

    /**
     * 店铺提醒状态更新
     *
     * @return
     */
    @POST("user/shopRemind/updateStatusForApp")
    Call<CommonResult<Boolean>> updateStatusForApp(@Query("status") String status);

    /**
     * 通过微信登录
     *
     * @param code
     * @return
     */
    @GET("user/wx/appLogin/{code}")
    Call<CommonResult<UserData>> getWXLoginData(@Path("code") String code);

    // 消息模块

    /**
     * 消息未读统计
     *
     * @return
     */
    @GET("message/push/overView")
    Call<CommonResult<PushOverViewRes>> overView();

    /**
     * 消息回执
     *
     * @param type
     * @return
     */
    @POST("message/push/receipt/type/{type}")
    Call<CommonResult<String>> receiptAll(@Path("type") String type);

    /**
     * 查询列表
     *
     * @param type
     * @param page
     * @return
     */
    @GET("message/push/list/{type}")
    Call<CommonResult<IPage<PushLog>>> getNotificationList(@Path("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 注册
     *
     * @param userInfo
     * @return
     */
    @POST("user/register/agentRegister")
    Call<CommonResult<UserData>> agentRegister(@Body UserInfo userInfo);

    /**
     * 按名称获取系统参数
     *
     * @return
     */
    @GET("user/SystemParamService/getParamValueByName")
    Call<CommonResult<SystemParam>> getParamValueByName(@Query("name") String name);

    /**
     * 个人信息
     *
     * @return
     */
    @GET("user/account/info")
    Call<CommonResult<UserInfo>> getUserInfo();

    /**
     * 个人信息，忘记密码，修改个人信息，修改密码
     *
     * @return
     */
    @POST("user/account/resetPassword")
    Call<CommonResult<Boolean>> getResetPasswordData(@Body UserInfo userInfo);

    /**
     * 注册设置密码，设置交易密码
     *
     * @param userInfo
     * @return
     */
    @POST("user/register/initPassword")
    Call<CommonResult<UserData>> initPassword(@Body UserInfo userInfo);

    /**
     * 重置交易密码
     *
     * @return
     */
    @POST("user/account/resetTransactionPassword")
    Call<CommonResult<Boolean>> getInitTransPasswordData(@Body UserInfo userInfo);

    /**
     * 查询金额
     *
     * @return
     */
    @GET("fund/fund/queryFundByUserId")
    Call<CommonResult<UserFund>> queryFundByUserId(@Query("accountType") String accountType);

    /**
     * 获取完成核销金额及核销列表
     *
     * @param type
     * @return
     */
    @GET("fund/fund/pendingInOutOrderForAgent")
    Call<CommonResult<List<InOutVo>>> pendingInOutOrderForAgent(@Query("type") String type);


    // 获取全部待结算 钱
    @GET("order/orderMgr/getAllPendingSettleFundByShopId")
    Call<CommonResult<Double>> getAllPendingSettleFundByShopId(@Query("shopGuid") Integer shopGuid);

    // 获取全部待结算详情
    @GET("order/orderMgr/getAllPendingSettleFundDetailByShopId")
    Call<CommonResult<List<PendingSettleDetail>>> getAllPendingSettleFundDetailByShopId();

    /**
     * 进行提现钱包收支统计
     * 参数类型(1,进；2，出)
     *
     * @return
     */
    @GET("fund/fund/inOutOrderForAgent")
    Call<CommonResult<InOutTotalVo>> inOutOrderForAgent(@Query("year") Integer year, @Query("month") Integer month, @Query("type") String type);

    /**
     * 按关键字查询订单
     *
     * @return
     */
    @GET("order/orderMgr/queryOrderByAgent")
    Call<CommonResult<IPage<OrderVo>>> queryOrderByAgent(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("word") String word);

    /**
     * 订单分页列表
     *
     * @return
     */
    @POST("order/orderMgr/getPagedOrders")
    Call<CommonResult<IPage<OrderVo>>> getPagedOrdersByAgent(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body UserOrdersQueryBean request);

    /**
     * 订单退款
     *
     * @param orderId
     * @return
     */
    @POST("order/orderMgr/refundOneOrder")
    Call<CommonResult<Boolean>> refundOneOrder(@Query("orderId") String orderId);

    //店铺名称，logo,经营内容,店铺介绍,详细地址
    @Multipart
    @POST("user/shop/updateShop")
    Call<CommonResult<String>>
    updateShop(@Part MultipartBody.Part shopLogo,
               @Query("id") Integer id,
               @Query("address") String address,
               @Query("direct") Boolean direct,
               @Query("mainBusiness") String mainBusiness,
               @Query("name") String shopName,
               @Query("summary") String mainSummary,
               @Query("workRoomId") Integer workRoomId);

    @POST("user/shop/updateShop")
    Call<CommonResult<String>>
    updateShop1(@Query("id") Integer id,
                @Query("address") String address,
                @Query("direct") Boolean direct,
                @Query("mainBusiness") String mainBusiness,
                @Query("name") String shopName,
                @Query("summary") String mainSummary,
                @Query("workRoomId") Integer workRoomId);

    /**
     * Again the shared updateShop path, but only id and qqGroup are sent. For example,
     * updateShopQQqun(7, "123") produces a query with just those two names and no other shop
     * fields.
     */
    @POST("user/shop/updateShop")
    Call<CommonResult<String>>
    updateShopQQqun(@Query("id") Integer id,
                    @Query("qqGroup") String qqGroup);

    /**
     * Same shared path again, this time sending only id and kfWx, so only that pair appears in the
     * query string.
     */
    @POST("user/shop/updateShop")
    Call<CommonResult<String>>
    updateShopweixin(@Query("id") Integer id,
                     @Query("kfWx") String kfWx);

    /**
     * 获取店铺详情
     *
     * @return
     */
    @GET("user/shop/getShopSwitchAndRemind")
    Call<CommonResult<Shop>> getShopSwitchAndRemind();


    /**
     * 创建店铺
     *
     * @return
     */
    @POST("user/shop/preCreateShop")
    Call<CommonResult<String>> preCreateShop();


    /**
     * The second parameter is named name in Java, but its annotation sends it as shopLogo; the
     * value passed here is what reaches the server under shopLogo. The reply is a Shop, whereas
     * preCreateShop above returns only a String.
     */
    @POST("user/shop/createShop")
    Call<CommonResult<Shop>> createShop(@Query("shopName") String shopName,
                                        @Query("shopLogo") String name);

    /**
     * 商品列表
     */
    @POST("prod/prodMgr/list")
    Call<CommonResult<IPage<ProdVo>>> getProdList(@Body SearchProdVo prod);

    /**
     * 加入库房列表
     */
    @POST("prod/procure/list")
    Call<CommonResult<IPage<ProdVo>>> getProcureList(@Body SearchProdVo prod);

    /**
     * 创作者信息
     *
     * @return
     */
    @GET("prod/workRoom/findById")
    Call<CommonResult<WorkRoom>> findWorkRoomById(@Query("id") Integer id);


    /**
     * 获取IP列表
     *
     * @return
     */
    @GET("prod/ip/findAllIp")
    Call<CommonResult<List<IPInfo>>> findAllIp(@Query("name") String name);


    /**
     * 创作室作品列表
     *
     * @return
     */
    @POST("prod/works/list")
    Call<CommonResult<IPage<WorkInfoVo>>> getWorksList(@Body WorksSearchVo worksSearch);

    /**
     * 创作室作品列表(无分页)
     *
     * @return
     */
    @POST("prod/works/findPagedByName")
    Call<CommonResult<List<WorkInfoVo>>> findPagedByName(@Body WorksSearchVo worksSearch);

    /**
     * 创作室可用作品库
     *
     * @return
     */
    @POST("prod/works/worksProdList")
    Call<CommonResult<IPage<WorkInfoVo>>>
    worksProdList(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Body WorksSearchVo worksSearch);

    /*创作室品类选择*/
    @GET("prod/category/findAll")
    Call<CommonResult<List<ProdSortTypeResp>>> findAllType(@Query("categoryType") String categoryType);


    /**
     * 添加作品
     *
     * @return
     */
    @POST("prod/works/add")
    Call<CommonResult<String>> addWork(@Body WorkInfoVo workRoom);

    /**
     * 创作室添加作品
     *
     * @return
     */
    @POST("prod/workRoom/self/add")
    Call<CommonResult<WorkInfoVo>> studioAddWork(@Body WorkInfoVo workInfo);

    /**
     * 作品详情
     *
     * @return
     */
    @GET("prod/works/detail/{id}")
    Call<CommonResult<WorksDetailVo>> getWorkDetail(@Path("id") Integer id);

    /**
     * 上传照片
     *
     * @return
     */
    @Multipart
    @POST("attachment/attachment/saveUserFiles")
    Call<CommonResult<List<String>>> saveUserFiles1(@PartMap Map<String, RequestBody> file);

    /**
     * The entire WorkRoom object is sent as a converter-serialized body to update the work room,
     * and the reply payload is a String rather than a Boolean.
     */
    @POST("prod/workRoom/updateWorkRoom")
    Call<CommonResult<String>> updateWorkRoom(@Body WorkRoom workRoom);

    /**
     * 查询所有DIP创作室
     *
     * @return
     */
    @GET("prod/workRoom/findAll")
    Call<CommonResult<List<WorkRoom>>> findAllWorkRoom(@Query("name") String name);

    /**
     * 上传文件
     *
     * @return
     */
    @Multipart
    @POST("attachment/attachment/saveAttachment")
    Call<CommonResult<AttachmentResponse>> saveAttachment(@Part MultipartBody.Part file);

    /**
     * 详情
     *
     * @return
     */
    @GET("prod/works/findById")
    Call<CommonResult<ProdVo>> findById(@Query("id") Integer id);

    /**
     * 设置限时购商品到货时间
     */
    @GET("prod/prodMgr/itemUpshelf")
    Call<CommonResult<Boolean>> itemUpshelf(@Query("guid") Integer guid, @Query("timedShelfTime") String timedShelfTime);


    /**
     * 设置库房商品的限时购商品到货时间
     */
    @GET("prod/procure/itemUpShelf")
    Call<CommonResult<Boolean>> procureItemUpshelf(@Query("guid") Integer guid, @Query("timedShelfTime") String timedShelfTime);

    /**
     * 直接支付
     */
    @GET("prod/prodMgr/immediatelyPayment")
    Call<CommonResult<Boolean>> immediatelyPayment(@Query("guid") Integer guid);

    /**
     * 库房商品直接支付
     */
    @GET("prod/procure/immediatelyPayment")
    Call<CommonResult<Boolean>> procureImmediatelyPayment(@Query("guid") Integer guid);


    /**
     * 预约购买
     */
    @GET("prod/prodMgr/tillBook")
    Call<CommonResult<Boolean>> tillBook(@Query("guid") Integer guid);

    /**
     * 库房商品预约购买
     */
    @GET("prod/procure/tillBook")
    Call<CommonResult<Boolean>> procureTillBook(@Query("guid") Integer guid);


    /**
     * 分期支付
     */
    @GET("prod/prodMgr/tillPayment")
    Call<CommonResult<Boolean>> tillPayment(@Query("guid") Integer guid);

    /**
     * 库房商品分期支付
     */
    @GET("prod/procure/tillPayment")
    Call<CommonResult<Boolean>> procureTillPayment(@Query("guid") Integer guid);

    /**
     * 下架
     */
    @GET("prod/prodMgr/soldOut")
    Call<CommonResult<Boolean>> soldOut(@Query("guid") Integer guid);

    /**
     * 卖家自营库房商品下架
     */
    @GET("prod/procure/soldOut")
    Call<CommonResult<Boolean>> procureSoldOut(@Query("guid") Integer guid);

    /**
     * 开启
     */
    @GET("prod/prodMgr/openOn")
    Call<CommonResult<Boolean>> openOn(@Query("guid") Integer guid);

    /**
     * 卖家自营库房开启状态
     */
    @GET("prod/procure/openOn")
    Call<CommonResult<Boolean>> procureOpenOn(@Query("guid") Integer guid);


    /**
     * 商品修改
     */
    @POST("prod/prodMgr/update")
    Call<CommonResult<Boolean>> update(@Body ProdVo prod);

    /**
     * 库房商品修改
     */
    @POST("prod/workRoom/self/update")
    Call<CommonResult<Boolean>> updateProcure(@Body ProdVo prod);

    /**
     * 商品详情
     */
    @GET("prod/prodMgr/findDetails")
    Call<CommonResult<ProdVo>> findDetails(@Query("guid") Integer guid);

    /**
     * 库房商品详情
     */
    @GET("prod/procure/findDetails")
    Call<CommonResult<ProdVo>> findProcureDetails(@Query("guid") Integer guid);

    /**
     * 确认变价
     */
    @POST("prod/procure/setPriceForVersion")
    Call<CommonResult<Boolean>> setPriceForVersion(@Body ProdVo prodVo);

    /**
     * 发布商品
     */
    @POST("prod/prodMgr/publish")
    Call<CommonResult<ProdVo>> publish(@Body ProdVo prod);

    /**
     * 发布库房商品
     */
    @POST("prod/procure/publishProduct")
    Call<CommonResult<ProdVo>> publishProcureProduct(@Query("guid") Integer guid);

    /**
     * 我关注的
     *
     * @return
     */
    @GET("user/favorite/userList/{type}/{id}")
    Call<CommonResult<List<UserFavoriteVo>>> getFavoriteUserList(@Path("type") String type, @Path("id") int id);


    /**
     * 支付宝
     */

    @POST("fund/pay/alipay")
    Call<CommonResult<String>> toAliPay(@Body PayRequest request);


    /**
     * 查询自己的支付宝账号信息
     *
     * @return
     */
    @GET("user/ali/queryCertify")
    Call<CommonResult<String>> queryCertify();

    /**
     * 支付宝账号信息认证
     *
     * @return
     */
    @POST("user/ali/certifyInitNew")
    Call<CommonResult<String>> certifyInitNew(@Body UserAuth userAuth);

    /**
     * 支付宝账号信息认证(支付宝实名认证)
     *
     * @return
     */
    @GET("user/ali/certifyInit")
    Call<CommonResult<String>> certifyInit(@Query("idNo") String idNo, @Query("name") String name, @Query("returnUrl") String returnUrl);


    /**
     * alipay登录,授权
     */

    @GET("user/ali/bind/{code}")
    Call<CommonResult<Boolean>> getALiLoginData(@Path("code") String code);

    /**
     * alipay登录
     */

    @GET("user/ali/appLogin")
    Call<CommonResult<String>> getAliLoginData();

    /**
     * 微信
     */
    @POST("fund/pay/wxpay")
    Call<CommonResult<WxpayResponse>> toWXPay(@Body PayRequest request);

    /**
     * The PayOrderRequest travels as a body, and the server returns the result as a String inside
     * CommonResult.
     */
    @POST("fund/fund/generateOrder")
    Call<CommonResult<String>> generateOrder(@Body PayOrderRequest request);

    /**
     * orderId, password and payType are all query parameters of this POST. Null values are left
     * out, so a call missing one of them still goes out, just without that name.
     */
    @POST("fund/fund/withdraw")
    Call<CommonResult<Boolean>> getWithDrawData(@Query("orderId") String orderId, @Query("password") String password, @Query("payType") String payType);

    /**
     * Paging uses primitive ints, which can never be null, so pageNum and pageSize are always
     * sent. The filter object goes in the body. For example, page 1 of 20 adds
     * pageNum=1&pageSize=20 to the URL.
     */
    @POST("order/userKeeps/getPagedKeepsByAgent")
    Call<CommonResult<IPage<UserKeepsVo>>> getPagedKeepsByAgent(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Body UserKeepsQueryBean request);

    /**
     * The Java parameter is named keepsId, but it is sent under the query name id; only the
     * annotation string matters on the wire.
     */
    @GET("order/userKeeps/getOneKeepsInfo")
    Call<CommonResult<UserKeepsDetail>> getOneKeepsInfo(@Query("id") String keepsId);

    /**
     * As with getOneKeepsInfo, ordersId goes out under the query name id and returns one OrderInfo
     * rather than a page.
     */
    @GET("order/orderMgr/getOneOrdersInfo")
    Call<CommonResult<OrderInfo>> getOneOrdersInfo(@Query("id") String ordersId);

    /**
     * Paging here uses nullable Integer values, unlike getPagedKeepsByAgent, so passing null drops
     * pageNum or pageSize from the query entirely. The word argument carries the search keyword.
     */
    @GET("order/userKeeps/queryKeepsOrderByAgent")
    Call<CommonResult<IPage<UserKeepsVo>>> queryKeepsOrderByAgent(@Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("word") String word);

    /**
     * A tracking lookup sends three query strings: last4num, logisticCode and shipperCode. The
     * reply type is KDniaoResponse, wrapped in CommonResult.
     */
    @GET("express/ExpressService/queryKDTrack")
    Call<CommonResult<KDniaoResponse>> queryKDTrack(@Query("last4num") String last4num, @Query("logisticCode") String logisticCode, @Query("shipperCode") String shipperCode);

    /**
     * This request takes no arguments and returns the full list of express companies as
     * KuaiDiCompanyVo items.
     */
    @GET("prod/expressCompany/findWebList")
    Call<CommonResult<List<KuaiDiCompanyVo>>> findWebList();

    /**
     * A parameterless GET that returns order counts grouped by state in OrderCountInfo. The keeps
     * counterpart below returns KeepsOrderCountInfo.
     */
    @GET("order/orderMgr/countByStateByAgent")
    Call<CommonResult<OrderCountInfo>> countByStateByAgent();

    // order/userKeeps/countByKeepsStateByAgent
    @GET("order/userKeeps/countByKeepsStateByAgent")
    Call<CommonResult<KeepsOrderCountInfo>> countByKeepsStateByAgent();

    // /order/orderMgr/writeOrderExpressInfos;
    @POST("order/orderMgr/writeOrderExpressInfos")
    Call<CommonResult<Boolean>> writeOrderExpressInfos(@Body List<OrdersExpressInfo> request);

    // 评价列表
    @POST("user/discussEvaluate/findByGuid")
    Call<CommonResult<IPage<Evaluate>>> getDiscussEvaluate(@Body DiscussEvaluateSearchVo search);

    // 评价列表及数量
    @POST("user/discussEvaluate/findByGuidWithCnt")
    Call<CommonResult<DiscussEvaluateRes>> getProdDiscussEvaluate(@Body DiscussEvaluateSearchVo search);

    // 企业端拆单提高货款
    @POST("order/orderMgr/changeOrderUnpaidAmountAndFreight")
    Call<CommonResult<Boolean>> changeOrderUnpaidAmountAndFreight(@Query("orderId") String orderId, @Query("orderStage") Integer orderStage, @Query("toChangeAmount") Double toChangeAmount, @Query("toChangeFreight") Double toChangeFreight);


    //库存
    @POST("order/transferOrders/getAllTransferOrdersByProduct")
    Call<CommonResult<TransferListResponse>> getProdTransfers(@Query("prodid") int prodid,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    /**
     * 库房商品
     *
     * @param guid
     * @return
     */
    @GET("prod/prodMgr/findAppProdDetails")
    Call<CommonResult<ProdDetialResponse>> getProdDetail(@Query("guid") int guid);

    /**
     * 购买记录
     *
     * @param pid
     * @return
     */
    @GET("order/orderMgr/getPagedOrdersByProdId")
    Call<CommonResult<IPage<BuyRecordModel>>> getBuyRecordList(@Query("pid") int pid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 获取推荐
     *
     * @param guid
     * @return
     */
    @GET("prod/prodMgr/findRecommendList")
    Call<CommonResult<ProdRecommend>> getProdRecommend(@Query("guid") int guid);

}
