package com.obrorex.dmmc.service;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 接口
 */
public interface ApiService {

    //首页
    @GET("api/index")
    Observable<String> getHomeIndex(@QueryMap Map<String, String> map);

    //验证码key
    @GET("api/verify_code")
    Observable<String> getCode(@QueryMap Map<String, String> map);

    //发送验证码
    @POST("api/register/verify")
    Observable<String> getSendCode(@Body RequestBody body);

    //手机号登录
    @POST("api/login/mobile")
    Observable<String> getLogin(@Body RequestBody body);

    //微信登录
    @POST("api/login/weixin")
    Observable<String> getThirdAuth(@Body RequestBody body);

    //微信绑定/绑定手机号
    @POST("api/login/weixin")
    Observable<String> getLoginWx(@Body RequestBody body);

    //退出登录
    @GET("api/logout")
    Observable<String> getLogout(@QueryMap Map<String, String> map);

    //个人中心
    @GET("api/user")
    Observable<String> getUser(@QueryMap Map<String, String> map);

    //个人信息
    @GET("api/userinfo")
    Observable<String> getUserinfo(@QueryMap Map<String, String> map);

    //修改个人信息
    @POST("api/user/edit")
    Observable<String> getUserEdit(@Body RequestBody body);

    //校验验证码
    @POST("api/smscode/confirm")
    Observable<String> getSmsCodeConfirm(@Body RequestBody body);

    //更换手机号
    @POST("api/user/updatePhone")
    Observable<String> getUpdatePhone(@Body RequestBody body);

    //意见反馈
    @POST("api/feedback")
    Observable<String> getFeedback(@Body RequestBody body);

    //上传图片
    @Multipart
    @POST("api/upload/image")
    Observable<String> getUploadImage(@PartMap Map<String, RequestBody> map);

    //版本检测
    @GET("api/version/check")
    Observable<String> getVersionCheck(@QueryMap Map<String, String> map);

    //商品分类
    @GET("api/category")
    Observable<String> getGoodsCategory(@QueryMap Map<String, String> map);

    //商品列表
    @GET("api/products")
    Observable<String> getGoodsList(@QueryMap Map<String, String> map);

    //商品详情
    @GET("api/product/detail/{id}")
    Observable<String> getGoodsDetail(@Path("id") String id, @QueryMap Map<String, Object> map);

    //活动商品列表
    @GET("api/activity/detail")
    Observable<String> getActivityDetail(@QueryMap Map<String, String> map);

    //秒杀时间段
    @GET("api/seckill/index")
    Observable<String> getSeckillIndex(@QueryMap Map<String, String> map);

    //秒杀商品列表
    @GET("api/seckill/list")
    Observable<String> getSeckillList(@QueryMap Map<String, String> map);

    //秒杀分享
    @GET("api/seckill/share")
    Observable<String> getSeckillShare(@QueryMap Map<String, String> map);

    //购物车列表
    @GET("api/cart/list")
    Observable<String> getCartList(@QueryMap Map<String, String> map);

    //加入购物车
    @POST("api/cart/add")
    Observable<String> getCartAdd(@Body RequestBody body);

    //修改购物车数量
    @POST("api/cart/num")
    Observable<String> getCartNum(@Body RequestBody body);

    //删除购物车
    @POST("api/cart/del")
    Observable<String> getCartDel(@Body RequestBody body);

    //订单确认
    @POST("api/shop/order/confirm")
    Observable<String> getOrderConfirm(@Body RequestBody body);

    //创建订单
    @POST("api/shop/order/create/{key}")
    Observable<String> getOrderCreate(@Body RequestBody body, @Path("key") String key);

    //可选配送时间
    @GET("api/shop/order/deliveryTimeOptional")
    Observable<String> getOrderDeliveryTimeOptional(@QueryMap Map<String, String> map);

    //支付方式
    @GET("api/payChannel")
    Observable<String> getPayCannel(@QueryMap Map<String, String> map);

    //订单列表
    @GET("api/order/list")
    Observable<String> getOrderList(@QueryMap Map<String, String> map);

    //订单详情
    @GET("api/shop/order/detail")
    Observable<String> getOrderDetail(@QueryMap Map<String, String> map);

    //修改订单配送信息
    @POST("api/shop/order/updateDeliveryInfo")
    Observable<String> getOrderUpdate(@Body RequestBody body);

    //取消订单
    @POST("api/order/cancel")
    Observable<String> getOrderCancel(@Body RequestBody body);

    //删除订单
    @POST("api/order/del")
    Observable<String> getOrderDel(@Body RequestBody body);

    //确认收货
    @POST("api/order/take")
    Observable<String> getOrderTask(@Body RequestBody body);

    //订单支付
    @POST("api/order/pay")
    Observable<String> getOrderPay(@Body RequestBody body);

    //订单支付状态
    @GET("api/order/payStatus")
    Observable<String> getOrderPayStatus(@QueryMap Map<String, String> map);

    //退款原因
    @GET("api/order/refund/reasonList")
    Observable<String> getOrderRefundReasonList(@QueryMap Map<String, String> map);

    //申请退款
    @POST("api/order/refund/apply")
    Observable<String> getOrderRefundApply(@Body RequestBody body);

    //退款详情
    @GET("api/order/refund/detail")
    Observable<String> getOrderRefundDetail(@QueryMap Map<String, Object> map);

    //取消退款
    @POST("api/order/refund/cancel")
    Observable<String> getOrderRefundCancel(@Body RequestBody body);

    //可开票订单
    @GET("api/invoice/order/list")
    Observable<String> getInvoiceOrderList(@QueryMap Map<String, String> map);

    //申请开票
    @POST("api/invoice/create")
    Observable<String> getInvoiceCreate(@Body RequestBody body);

    //开票记录
    @GET("api/invoice/list")
    Observable<String> getInvoiceList(@QueryMap Map<String, String> map);

    //发票详情
    @GET("api/invoice/detail")
    Observable<String> getInvoiceDetail(@QueryMap Map<String, String> map);

    //发票包含的订单
    @GET("api/invoice/have_order")
    Observable<String> getInvoiceHaveOrderList(@QueryMap Map<String, String> map);

    //地址列表
    @GET("api/address/list")
    Observable<String> getAddressList(@QueryMap Map<String, String> map);

    //添加/修改地址
    @POST("api/address/edit")
    Observable<String> getAddressEdit(@Body RequestBody body);

    //删除地址
    @POST("api/address/del")
    Observable<String> getAddressDel(@Body RequestBody body);

    //设置默认地址
    @POST("api/address/default/set")
    Observable<String> getAddressDefaultSet(@Body RequestBody body);

    //地址是否在配送范围
    @POST("api/isValidAddress")
    Observable<String> getAddressCheck(@Body RequestBody body);
}
