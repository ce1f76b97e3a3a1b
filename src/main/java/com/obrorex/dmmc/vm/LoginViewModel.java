/*
 * Runs the login screen, by SMS code or by WeChat. onCreate first fetches a key from the user
 * endpoint and stores it. The send-code command validates the phone and posts it with that key,
 * starting a countdown on tvSend when the request succeeds. The commit command checks phone, code
 * and the agreement flag, then posts a mobile login. WeChat login goes through LoginUtil and then
 * requestThirdAuth, which either opens a bind-phone page or saves the user. Both successful paths
 * save the user, call AppManager.finishAllActivity with LoginActivity, open MainActivity and
 * finish this activity. Each request signs the endpoint path concatenated with a seconds
 * timestamp.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.AppManager;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityLoginBinding;
import com.obrorex.dmmc.entity.UserEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.NetworkUtil;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.fragment.ChangePhoneFragment;
import com.obrorex.dmmc.widget.SendCodeCountDownTimer;
import com.google.gson.Gson;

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

public class LoginViewModel extends BaseViewModel {
    private LoginActivity activity;
    private ActivityLoginBinding binding;
    public TitleViewModel titleViewModel;
    /**
     * Agreement-accepted flag. onClickSelect toggles it, and both the commit and the WeChat
     * commands refuse to proceed while it is false.
     */
    public ObservableBoolean mBoolean = new ObservableBoolean();
    /**
     * Key returned by requestCode and sent with the send-code request; it stays empty until
     * requestCode succeeds.
     */
    private String key = "";

    public LoginViewModel(LoginActivity activity) {
        super(activity);
        this.activity = activity;
        // The binding is read from the activity, so the phone, code and tvSend views must already
        // be inflated when this is constructed.
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("");
    }

    public BindingCommand onClickPhoneFlag = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Validates the phone in two steps, empty and then format, before requesting a code. Unlike
     * commit, sending a code does not require the agreement flag.
     */
    public BindingCommand onClickSendCode = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("请输入手机号码");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showLong("手机号码格式错误");
                return;
            }
            requestSendCode(phone);
        }
    });

    /**
     * Checks run in order: phone empty, phone format, code empty, then agreement. The first
     * failure shows a toast and stops, so requestLogin only ever receives a non-empty,
     * format-checked phone and a non-empty code.
     */
    public BindingCommand onClickCommit = new BindingCommand<>(() -> {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号码");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showLong("手机号码格式错误");
            return;
        }
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        if (!mBoolean.get()) {
            ToastUtils.showLong("请先阅读并同意协议");
            return;
        }
        requestLogin(phone, code);
    });

    /**
     * Requires agreement before starting the third-party login. Success keeps the result on
     * BaseApplication and continues in requestThirdAuth; failure and cancel are only logged.
     */
    public BindingCommand onClickWxLogin = new BindingCommand<>(() -> {
        if (!mBoolean.get()) {
            ToastUtils.showLong("请先阅读并同意协议");
            return;
        }
        LoginListener login = new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                // The result is kept globally before the server call, so it is still available
                // after this screen moves on to the bind-phone page.
                BaseApplication.result = result;
                requestThirdAuth(result);
            }

            @Override
            public void loginFailure(Exception e) {
                LogUtils.i("登录失败");
            }

            @Override
            public void loginCancel() {
                LogUtils.i("登录取消");
            }
        };
        LoginUtil.login(context, 3, login, true);
    });

    public BindingCommand onClickAliLogin = new BindingCommand<>(() -> {

    });

    public BindingCommand onClickSelect = new BindingCommand<>(() -> {
        mBoolean.set(!mBoolean.get());
    });

    /**
     * Posts the WeChat identity to the server. The user info is cast to WxUser, so the result must
     * come from the WeChat path. Platform, gender, nickname and avatar are only logged; the body
     * carries unionid, openid and the fixed name "weixin".
     */
    public void requestThirdAuth(LoginResult result) {
        int platform = result.getPlatform();
        String uid = result.getToken().getOpenid();
        int gender = result.getUserInfo().getSex();
        String name = result.getUserInfo().getNickname();
        String imageUrl = result.getUserInfo().getHeadImageUrl();

        //微信独有
        String unionid = ((WxUser) result.getUserInfo()).getUnionid();
        String country = ((WxUser) result.getUserInfo()).getCountry();
        String province = ((WxUser) result.getUserInfo()).getProvince();
        String city = ((WxUser) result.getUserInfo()).getCity();
        LogUtils.d(" platform " + platform + " openid " + uid + " sex " + gender + " nickname " + name + " imageUrl " + imageUrl);
        LogUtils.d(" unionid " + unionid + " country " + country + " province " + province + " city " + city);
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");
        // JSON body. Any failure while adding fields is only printed, and whatever fields were
        // already added are still sent.
        JSONObject params = new JSONObject();
        try {
            long curtime = System.currentTimeMillis() / 1000;
            params.put("unionid", unionid);
            params.put("openid", uid);
            params.put("name", "weixin");
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("timestamp", curtime);
            params.put("sign", MD5.SimpleEncrypt("/api/login/weixin" + curtime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike the other requests in this class, this call uses the client instance created
        // without the header map.
        RetrofitClient.getInstance().create(ApiService.class)
                .getThirdAuth(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    UserEntity entity = new Gson().fromJson(s, UserEntity.class);
                                    // When result_code is false, the user is sent to bind a phone
                                    // number and nothing is saved yet.
                                    if (!entity.getData().isResult_code()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", "绑定手机号");
                                        startContainerActivity(ChangePhoneFragment.class.getCanonicalName(), bundle);
                                        return;
                                    }
                                    // Saves the returned user before switching screens so that
                                    // MainActivity starts with the saved session.
                                    UserManager.saveUser(entity);
                                    AppManager.getAppManager().finishAllActivity(LoginActivity.class);
                                    startActivity(MainActivity.class);
                                    activity.finish();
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
                        // Picks the toast by network availability: a retry message when the
                        // network is up, otherwise a check-your-network message.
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
        // Requests the key as soon as the screen is created so it is usually ready before the
        // first send-code tap.
        requestCode();
    }

    /**
     * Fetches the key with query parameters. On 200 it stores data.key; 410000 is ignored, and any
     * other status shows msg.
     */
    public void requestCode() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        // The sign uses the path "/api/user" with the same seconds value sent as timestamp.
        params.put("sign", MD5.SimpleEncrypt("/api/user" + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap).create(ApiService.class)
                .getCode(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    key = dataObject.getString("key");
                                    break;
                                case 410000:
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
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Posts phone, key and type "login". On 200 it starts the countdown on tvSend and shows the
     * server's msg; every other status only shows msg.
     */
    public void requestSendCode(String phone) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");

        JSONObject params = new JSONObject();
        try {
            long curtime = System.currentTimeMillis() / 1000;
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("phone", phone);
            params.put("key", key);
            params.put("type", "login");
            params.put("timestamp", curtime);
            params.put("sign", MD5.SimpleEncrypt("/api/register/verify" + curtime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap).create(ApiService.class)
                .getSendCode(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    // The countdown timer is a singleton that holds tvSend until
                                    // destroyCount is called in onDestroy.
                                    SendCodeCountDownTimer.getInstance().startCount(context, binding.tvSend);
                                    ToastUtils.showLong(jsonObject.getString("msg"));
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
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * 登录
     */
    public void requestLogin(String phone, String code) {
        // Posts phone and captcha to the mobile login endpoint. On 200 it saves the user and also
        // stores the phone through UserManager.setPhone, which the WeChat path does not do.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");
        JSONObject params = new JSONObject();
        try {
            long curtime = System.currentTimeMillis() / 1000;
            params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            params.put("phone", phone);
            params.put("captcha", code);
            params.put("timestamp", curtime);
            // The sign covers the login path and curtime; the same curtime is sent as timestamp.
            params.put("sign", MD5.SimpleEncrypt("/api/login/mobile" + curtime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap).create(ApiService.class)
                .getLogin(RequestBody.create(MediaType.parse("application/json"), params.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    UserEntity entity = new Gson().fromJson(t, UserEntity.class);
                                    UserManager.saveUser(entity);
                                    UserManager.setPhone(phone);
                                    // The same sequence as the WeChat path: finishAllActivity with
                                    // LoginActivity, then open MainActivity, then finish this
                                    // activity.
                                    AppManager.getAppManager().finishAllActivity(LoginActivity.class);
                                    startActivity(MainActivity.class);
                                    activity.finish();
                                    break;
                                default:
                                    // Non-200 statuses, such as a wrong code, surface only as the
                                    // server's msg.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops the shared countdown before base teardown so it no longer updates this screen's
        // send button.
        SendCodeCountDownTimer.getInstance().destroyCount();
        super.onDestroy();
    }
}
