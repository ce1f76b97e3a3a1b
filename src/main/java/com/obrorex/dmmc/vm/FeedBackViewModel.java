/*
 * Backs a feedback screen: a text-change callback copies the input into etData and updates a
 * character counter, and the submit command posts that text to the feedback endpoint. The request
 * carries the same header set, a cangku_id, a timestamp in seconds and a sign from
 * MD5.SimpleEncrypt over the path plus that timestamp. The server's message is shown for every
 * parsed reply, and the host activity closes only when the status is 200.
 */
package com.obrorex.dmmc.vm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.BaseRequestBody;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class FeedBackViewModel extends BaseViewModel {

    public TitleViewModel titleViewModel;
    /**
     * Display-only counter of typed characters over 150, e.g. 12 characters becomes "12/150";
     * nothing in this class stops input past 150.
     */
    public ObservableField<String> mNum = new ObservableField<>("0/150");
    /**
     * Starts as null and is filled only by onTextChanged, so it always holds the latest text seen
     * by that callback.
     */
    public ObservableField<String> etData = new ObservableField<>();

    public FeedBackViewModel(FragmentActivity context) {
        super(context);
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("意见反馈");
    }
    public TextViewBindingAdapter.OnTextChanged onTextChanged = (s, i, i1, i2) -> {
        mNum.set(s.length() + "/150");
        etData.set(s.toString());
    };
    public BindingCommand btSub = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // TextUtils.isEmpty treats null as empty, so submitting before typing anything shows
            // the prompt instead of sending a request.
            if (TextUtils.isEmpty(etData.get())) {
                ToastUtils.showShort("请输入意见或建议后再提交！");
            } else {
                requestFeedback(etData.get());
            }
        }
    });

    public void requestFeedback(String content) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        JSONObject jsonObject = new JSONObject();
        try {
            // Seconds since the epoch, shared by the timestamp field and the sign so both come
            // from one reading.
            long timestamp = System.currentTimeMillis() / 1000;
            jsonObject.put("content", content);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/feedback" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getFeedback(BaseRequestBody.RequestBodys(jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            // The message is shown before the status check, so the user sees the
                            // server's reply on both success and rejection.
                            ToastUtils.showShort(jsonObject.getString("msg"));
                            if (jsonObject.getInt("status") == 200) {
                                ((Activity) context).finish();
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
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        mNum = null;
        etData = null;
        super.onDestroy();
    }
}
