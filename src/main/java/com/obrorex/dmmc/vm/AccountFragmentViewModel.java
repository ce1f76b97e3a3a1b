/*
 * Runs the account security screen. It has commands to open phone verification, to bind a login
 * platform account, and to open account deletion; onClick3 has an empty body. Binding first checks
 * the static Constants.ISBINDWX flag. If the flag is unset, LoginUtil.login runs, and its success
 * callback hands the result to requestLoginWx. That method posts the user's profile as signed
 * JSON. A status 200 reply sets the shared flag and the tvBindwxStatus label, so later taps only
 * toast.
 */
package com.obrorex.dmmc.vm;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.Constants;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentAccountBinding;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.NetworkUtil;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.fragment.AccountFragment;
import com.obrorex.dmmc.ui.fragment.AccountOffFragment;
import com.obrorex.dmmc.ui.fragment.VerifyPhoneFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.shaohui.shareutil.LoginUtil;
import me.shaohui.shareutil.login.LoginListener;
import me.shaohui.shareutil.login.LoginResult;
import me.shaohui.shareutil.login.result.WxUser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AccountFragmentViewModel extends BaseViewModel {

    public TitleViewModel titleViewModel;
    /**
     * Used only to set tvBindwxStatus after a successful bind.
     */
    private FragmentAccountBinding binding;

    public AccountFragmentViewModel(AccountFragment fragment) {
        super(fragment);
        binding = fragment.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("账号安全");

    }

    /**
     * Opens VerifyPhoneFragment in the container activity, identified by its canonical class name.
     */
    public BindingCommand onClick1 = new BindingCommand(() -> {
        startContainerActivity(VerifyPhoneFragment.class.getCanonicalName());
    });

    public BindingCommand onClick2 = new BindingCommand(() -> {
        // A static flag shared across screens; it is set true here after a status 200 bind, after
        // which taps only toast.
        if(Constants.ISBINDWX){
            ToastUtils.showShort("手机号已绑定微信");
        }else{
            // Failure and cancel are only logged, so the user sees no message in those cases.
            LoginListener loginListener = new LoginListener() {
                @Override
                public void loginSuccess(LoginResult result) {
                    requestLoginWx(result);
                }

                @Override
                public void loginFailure(Exception e) {
                    LogUtils.i( "登录失败");
                }

                @Override
                public void loginCancel() {
                    LogUtils.i( "登录取消");
                }
            };
            // 3: WeChat login platform
            LoginUtil.login(context, 3, loginListener, true);
        }
    });

    public BindingCommand onClick3 = new BindingCommand(() -> {

    });

    public BindingCommand onClick4 = new BindingCommand(() -> {
        startContainerActivity(AccountOffFragment.class.getCanonicalName());
    });


    /**
     * Casts getUserInfo to WxUser, so it requires a result from that platform; any other user type
     * throws ClassCastException before anything is sent.
     */
    public void requestLoginWx(LoginResult result){
        int platform = result.getPlatform(); //平台名
        String openid = result.getToken().getOpenid(); //openid
        int sex = result.getUserInfo().getSex(); //性别
        String nickname = result.getUserInfo().getNickname(); //用户昵称
        String headImageUrl = result.getUserInfo().getHeadImageUrl(); //用户头像地址
        String unionid = ((WxUser) result.getUserInfo()).getUnionid(); //unionid
        String country = ((WxUser) result.getUserInfo()).getCountry(); //国家
        String province = ((WxUser) result.getUserInfo()).getProvince(); //省份
        String city = ((WxUser) result.getUserInfo()).getCity(); //城市

        LogUtils.d(" platform " + platform +  " openid "+ openid
         + " sex " + sex + " nickname " + nickname + " imageUrl " + headImageUrl + "");
        LogUtils.d(" unionid " + unionid +  " country " + country + " province " + province + " city " + city + "");

        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation","Bearer " + UserManager.getToken()); //添加头部
        headers.put("Form-type","android");
        headers.put("version","1.1");

        // Sent as a JSON number, but joined as text after "/api/login/weixin" to form the sign.
        long timestamp = System.currentTimeMillis() / 1000;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unionid", unionid);
            jsonObject.put("avatar", headImageUrl);
            jsonObject.put("nickname", nickname);
            jsonObject.put("openid", openid);
            jsonObject.put("country", country);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("spread_uid", "");
            // Warehouse id read from SPUtils, the same key the version check sends.
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/login/weixin" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posts the JSON string as an application/json body and uses a plain Observer, so errors
        // are handled in onError here.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getLoginWx(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);

                            // 200 toasts msg, sets the flag and marks the label bound; any other
                            // status toasts msg and leaves the flag unchanged.
                            switch (jsonObject.getInt("status")) {
                                case 200 :

                                    ToastUtils.showShort(jsonObject.getString("msg"));
                                    Constants.ISBINDWX = true;
                                    binding.tvBindwxStatus.setText("已绑定");

                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Chooses the message by connectivity: a retry prompt when the network is
                        // available, otherwise a network-settings prompt.
                        ToastUtils.showShort(NetworkUtil.isNetworkAvailable(context) ? "请求失败，请稍后重试" : "网络不可用，请检查您的网络设置");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
