/*
 * Drives a screen that re-verifies the logged-in user's phone by SMS before letting them change
 * it. onCreate shows the masked phone and calls requestCode, which stores a server key in the key
 * field. The send-code button posts that key with the phone to requestSendCode, which starts the
 * shared SendCodeCountDownTimer on tvSend. The commit button posts the typed code to
 * requestSmsCodeConfirm, which on status 200 stops the timer and opens ChangePhoneFragment. Each
 * request carries the same three headers plus cangku_id, a seconds timestamp and a sign built from
 * the endpoint path and that timestamp.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentVerifyPhoneBinding;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.fragment.ChangePhoneFragment;
import com.obrorex.dmmc.ui.fragment.VerifyPhoneFragment;
import com.obrorex.dmmc.widget.SendCodeCountDownTimer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 验证手机号
 */
public class VerifyPhoneFragmentViewModel extends BaseViewModel {
    /**
     * Created in the constructor with the fixed title, so the bound layout can read it from the
     * start.
     */
    public TitleViewModel titleViewModel;
    /**
     * Needs only the phone stored in UserManager, not any typed input; without a bound phone it
     * toasts and sends nothing.
     */
    public BindingCommand onClickSendCode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String phone = UserManager.getPhone();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong("请使用手机号码登录或者未绑定手机号码");
                return;
            }

            requestSendCode(phone);
        }
    });

    /**
     * Checks the stored phone first and the typed code second, so a user with no phone sees the
     * phone message even when the code box is empty.
     */
    public BindingCommand onClickCommit = new BindingCommand(() -> {
        String phone = UserManager.getPhone();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请使用手机号码登录或者未绑定手机号码");
            return;
        }

        // Read from the view at click time and trimmed, so input made only of spaces counts as
        // empty.
        String code = this.binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }

        requestSmsCodeConfirm(phone, code);
    });
    /**
     * Holds the key returned by requestCode and is sent as the key field by requestSendCode; it
     * changes only when the code request returns status 200.
     */
    private String key = "";
    /**
     * Taken from the fragment in the constructor and used later by the click handlers, onCreate
     * and the send-code callback.
     */
    private FragmentVerifyPhoneBinding binding;

    public VerifyPhoneFragmentViewModel(VerifyPhoneFragment fragment) {
        super(fragment);

        // The fragment's binding is fetched here, so it must already exist when this view model is
        // built.
        binding = fragment.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("验证手机号");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置当前绑定的手机号
        if (!TextUtils.isEmpty(UserManager.getPhone()) && UserManager.getPhone().length() == 11) {
            String phone = UserManager.getPhone();
            // Shows the first three and last four digits, for example 13812345678 becomes
            // 138****5678; the length check of 11 keeps both substrings in range.
            String showPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            binding.tvPhone.setText(showPhone);
        }

        // Fetches the key when the screen is created, before the user can press send.
        requestCode();
    }

    /**
     * 校验短信验证码，通过后进入更换手机号
     */
    public void requestSmsCodeConfirm(String phone, String code) {
        // The same header set is rebuilt in every request method here.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            // Milliseconds divided by 1000 gives whole seconds, for example 5999 ms becomes 5.
            long timestamp = System.currentTimeMillis() / 1000;
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("phone", phone);
            jsonObject.put("captcha", code);
            jsonObject.put("timestamp", timestamp);
            // The signed text is this request's endpoint path followed by the same timestamp put
            // in the body, so both values must come from the one variable.
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/smscode/confirm" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent as a JSON body, unlike requestCode, which passes a string map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Ties the call to the context's lifecycle, applies the schedulers transformer, then the
        // exception transformer, before subscribing.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getSmsCodeConfirm(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Any status other than 200 shows the server's msg and stays on this
                            // screen.
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            } else {
                                // Stops the resend countdown before leaving, since the timer is a
                                // shared singleton that also drives tvSend.
                                SendCodeCountDownTimer.getInstance().destroyCount();

                                Bundle params = new Bundle();
                                params.putString("title", "更换手机号");
                                // Opens ChangePhoneFragment by its canonical name, passing the
                                // title in the Bundle.
                                startContainerActivity(ChangePhoneFragment.class.getCanonicalName(), params);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * 获取code key
     */
    public void requestCode() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        long timestamp = System.currentTimeMillis() / 1000;
        // A string map, so the timestamp is turned into text, while the JSON-body methods store it
        // as a number.
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt("/api/user" + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getCode(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);

                            int status = jsonObject.getInt("status");
                            // On 200 the key is read from data.key; status 410000 is ignored
                            // without a toast; any other status shows msg.
                            switch (status) {
                                case 200:
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    key = data.getString("key");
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
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    /**
     * 发送验证码
     */
    public void requestSendCode(String phone) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("phone", phone);
            // Uses whatever key requestCode last stored, so this request depends on that earlier
            // call.
            jsonObject.put("key", key);
            // Tags the SMS request with the type verify; the sign uses this request's own endpoint
            // path.
            jsonObject.put("type", "verify");
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/register/verify" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getSendCode(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            } else {
                                // Starts the countdown on the send button only after the server
                                // answers 200, then shows the server's msg as well.
                                SendCodeCountDownTimer.getInstance()
                                        .startCount(VerifyPhoneFragmentViewModel.this.context, binding.tvSend);

                                ToastUtils.showLong(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops the shared countdown before the base teardown, so the timer does not keep updating
        // tvSend after this screen is destroyed.
        SendCodeCountDownTimer.getInstance().destroyCount();

        super.onDestroy();
    }
}
