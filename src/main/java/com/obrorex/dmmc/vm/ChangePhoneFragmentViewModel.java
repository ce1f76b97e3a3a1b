/*
 * Drives a phone-number screen that either changes the signed-in user's phone or finishes a WeChat
 * login by attaching a phone, chosen by the fragment's title. On creation it fetches a key from
 * the server, and the send-code request later includes that key, so sending a code depends on that
 * first response having arrived. The send and commit commands check the phone (and the code) typed
 * into the binding's fields before calling the network methods. Each request builds the same three
 * headers, a cangku_id read from SPUtils, a timestamp in seconds and a sign from MD5.SimpleEncrypt
 * over the endpoint path plus that timestamp. Each then runs through the same lifecycle, scheduler
 * and exception transformers, and treats JSON status 200 as success.
 */
package com.obrorex.dmmc.vm;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentChangePhoneBinding;
import com.obrorex.dmmc.entity.UserEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.NetworkUtil;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.fragment.ChangePhoneFragment;
import com.obrorex.dmmc.widget.SendCodeCountDownTimer;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.shaohui.shareutil.login.LoginResult;
import me.shaohui.shareutil.login.result.WxUser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChangePhoneFragmentViewModel extends BaseViewModel {
    private ChangePhoneFragment fragment;
    /**
     * Taken from the fragment once in the constructor; every command and callback reads etPhone,
     * etCode and tvSend through this one reference.
     */
    private FragmentChangePhoneBinding binding;
    public TitleViewModel titleViewModel;

    public ChangePhoneFragmentViewModel(ChangePhoneFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        this.binding = fragment.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set(fragment.title);
        // Back runs backHandle first and then finishes the whole host activity, not just this
        // fragment.
        titleViewModel.backOnClickCommand = new BindingCommand(() -> {
            backHandle();
            fragment.getActivity().finish();

        });
    }

    public void backHandle() {

    }

    public BindingCommand onClickPhoneFlag = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Checks run in order and stop at the first failure, so an empty field shows the empty-field
     * toast rather than the format toast; the phone is trimmed first, so surrounding spaces never
     * fail the format check.
     */
    public BindingCommand onClickSendCode = new BindingCommand(new BindingAction() {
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
     * Validates the phone the same way as the send command, then requires a non-empty code; the
     * code's format is left to the server.
     */
    public BindingCommand onClickCommit = new BindingCommand(() -> {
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
        // When the fragment's title equals this bind-phone title, the commit completes the WeChat
        // login saved in BaseApplication.result; any other title changes the existing account's
        // phone.
        if ("绑定手机号".equals(fragment.title)) {
            requestLoginWx(BaseApplication.result);
        } else {
            requestBinding();//更换手机号请求接口
        }

    });

    /**
     * Set only by requestCode on a status 200 response; until then requestSendCode sends this
     * initial value.
     */
    private String key = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetches the key as soon as the view model is created, so it is normally in place before
        // the user can tap send.
        requestCode();
    }

    /**
     * Sends its fields as a query map rather than a JSON body, unlike the other requests here.
     */
    public void requestCode() {
        //请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Dividing the milliseconds by 1000 gives whole seconds, e.g. 1234567 ms becomes 1234; the
        // same value goes into both timestamp and sign, so both must come from this single
        // reading.
        long currentTimeSecond = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(currentTimeSecond));
        params.put("sign", MD5.SimpleEncrypt("/api/user" + currentTimeSecond));
        Observable<String> observable =
                RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class).getCode(params);
        observable
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject object = new JSONObject(response);
                            // getInt throws when status is missing, which lands in the catch
                            // below, so no toast is shown for such a response.
                            switch (object.getInt("status")) {
                                case 200:
                                    JSONObject dataObject = object.getJSONObject("data");
                                    key = dataObject.getString("key");
                                    break;
                                // This status is ignored without a toast and key keeps its
                                // previous value.
                                case 410000:
                                    break;
                                default:
                                    ToastUtils.showLong(object.getString("msg"));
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
     * Caller must have validated phone; this method sends it unchanged along with the current key.
     */
    public void requestSendCode(String phone) {
        //请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            long currentTimeSecond = System.currentTimeMillis() / 1000;
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("phone", phone);
            jsonObject.put("key", key);
            // The send-code request always uses type register, on both the bind and the change
            // path.
            jsonObject.put("type", "register");
            jsonObject.put("timestamp", currentTimeSecond);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/register/verify" + currentTimeSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<String> observable =
                RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                        .getSendCode(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        observable
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject object = new JSONObject(response);
                            switch (object.getInt("status")) {
                                case 200:
                                    // The countdown on tvSend starts only after the server accepts
                                    // the request, so a rejected request leaves the send button as
                                    // it was.
                                    SendCodeCountDownTimer.getInstance().startCount(context, binding.tvSend);
                                    ToastUtils.showLong(object.getString("msg"));
                                    break;
                                default:
                                    ToastUtils.showLong(object.getString("msg"));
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
     * Takes no arguments: the phone and captcha are read from the fields at send time, so they are
     * whatever the user has typed by then, trimmed.
     */
    public void requestBinding() {
        //请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            long currentTimeSecond = System.currentTimeMillis() / 1000;
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("phone", binding.etPhone.getText().toString().trim());
            jsonObject.put("captcha", binding.etCode.getText().toString().trim());
            jsonObject.put("timestamp", currentTimeSecond);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/user/updatePhone" + currentTimeSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<String> observable =
                RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                        .getUpdatePhone(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        observable
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject object = new JSONObject(response);
                            switch (object.getInt("status")) {
                                case 200:
                                    ToastUtils.showShort(object.getString("msg"));
                                    // The phone is read from the field again when the response
                                    // arrives, so what gets saved is the field's text at that
                                    // moment.
                                    UserManager.setPhone(binding.etPhone.getText().toString().trim());//更新登陆手机号
                                    // Success opens MainActivity; the status message is shown as a
                                    // short toast, unlike the long toast used for errors.
                                    startActivity(MainActivity.class);
                                    break;
                                default:
                                    ToastUtils.showLong(object.getString("msg"));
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
     * result must be non-null with a token and user info, and the user info must be a WxUser, or
     * the casts below throw ClassCastException.
     */
    public void requestLoginWx(LoginResult result) {

        int platform = result.getPlatform();
        String openid = result.getToken().getOpenid();
        int sex = result.getUserInfo().getSex();
        String nickName = result.getUserInfo().getNickname();
        String imageUrl = result.getUserInfo().getHeadImageUrl();
        String unionid = ((WxUser) result.getUserInfo()).getUnionid();
        String country = ((WxUser) result.getUserInfo()).getCountry();
        String province = ((WxUser) result.getUserInfo()).getProvince();
        String city = ((WxUser) result.getUserInfo()).getCity();
        LogUtils.d(" platform " + platform + " openid " + openid + " sex " + sex + " nickname " + nickName + " imageUrl " + imageUrl);
        LogUtils.d(" unionid " + unionid + " country " + country + " province " + province + " city " + city);

        //请求头
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            long currentTimeSecond = System.currentTimeMillis() / 1000;
            jsonObject.put("unionid", unionid);
            jsonObject.put("avatar", imageUrl);
            jsonObject.put("nickname", nickName);
            jsonObject.put("openid", openid);
            jsonObject.put("country", country);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            // uid and spread_uid are always sent as empty strings from this screen.
            jsonObject.put("uid", "");
            jsonObject.put("spread_uid", "");
            jsonObject.put("phone", binding.etPhone.getText().toString().trim());
            jsonObject.put("captcha", binding.etCode.getText().toString().trim());
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", currentTimeSecond);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/login/weixin" + currentTimeSecond));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<String> observable =
                RetrofitClient.getInstance().create(ApiService.class).getLoginWx(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        observable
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
                            JSONObject object = new JSONObject(response);
                            switch (object.getInt("status")) {
                                case 200:
                                    // On success the whole response text, not just its data
                                    // object, is parsed by Gson into a UserEntity and saved before
                                    // MainActivity opens.
                                    UserManager.saveUser(new Gson().fromJson(response, UserEntity.class));
                                    startActivity(MainActivity.class);
                                    break;
                                default:
                                    ToastUtils.showLong(object.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message depends on whether the device has network at the time of the
                        // error, so the user can tell a server failure from being offline.
                        ToastUtils.showShort(NetworkUtil.isNetworkAvailable(context) ? "请求失败，请稍后重试" : "网络不可用，请检查您的网络设置");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops the shared SendCodeCountDownTimer that requestSendCode may have started, before
        // the base teardown runs.
        SendCodeCountDownTimer.getInstance().destroyCount();
        super.onDestroy();
    }
}
