/*
 * Backs the settings screen. Its commands open the text size, account, about and feedback pages in
 * a container activity, clear the image cache, and log out after confirmation. onCreate sets the
 * version text and shows the logout row only when a user id is stored. Logout goes through a
 * confirmation dialog to requestLoginOut. On success that clears the stored user, broadcasts
 * refresh actions for home, category and cart data, and finishes the host activity.
 */
package com.obrorex.dmmc.vm;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentSetBinding;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.fragment.AboutFragment;
import com.obrorex.dmmc.ui.fragment.AccountFragment;
import com.obrorex.dmmc.ui.fragment.FeedBackFragment;
import com.obrorex.dmmc.ui.fragment.SetFragment;
import com.obrorex.dmmc.ui.fragment.TextSizeFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.utils.GlideCacheUtil;
import com.obrorex.dmmc.widget.SimpleDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SetFragmentViewModel extends BaseViewModel {
    private FragmentSetBinding binding;
    public TitleViewModel titleViewModel;
    public BindingCommand onClickMode = new BindingCommand(() -> {
        startContainerActivity(TextSizeFragment.class.getCanonicalName());
    });
    /**
     * The account page needs a logged-in user, judged by a non-empty user id; otherwise the login
     * screen opens instead.
     */
    public BindingCommand onClickAccount = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        }else{
            startContainerActivity(AccountFragment.class.getCanonicalName());
        }
    });
    public BindingCommand onClickAbout = new BindingCommand(() -> {
        startContainerActivity(AboutFragment.class.getCanonicalName());
    });
    /**
     * Asks for confirmation in a SimpleDialog. Only the confirm button clears the image cache
     * through GlideCacheUtil, then shows a toast and closes the dialog; cancel only closes it.
     */
    public BindingCommand onClickClearCache = new BindingCommand(() -> {
        SimpleDialog dialog = new SimpleDialog<>(context);
        dialog.initView(2);
        dialog.setConfirmClickListener(v1 -> {
            GlideCacheUtil.getInstance().clearImageAllCache(context);
            ToastUtils.showShort("清除缓存成功");
            dialog.dismiss();
        });
        dialog.setCancelClickListener(v1 -> {
            dialog.dismiss();
        });
        dialog.show();
    });

    public BindingCommand onClickFeedBack = new BindingCommand(() -> {
        startContainerActivity(FeedBackFragment.class.getCanonicalName());
    });

    /**
     * The dialog is dismissed before the request starts, so it is gone whatever the reply is;
     * cancel only closes it.
     */
    public BindingCommand onClickLogout = new BindingCommand(() -> {
        SimpleDialog dialog = new SimpleDialog<>(context);
        dialog.initView(5);
        dialog.setConfirmClickListener(v1 -> {
            dialog.dismiss();
            requestLoginOut();
        });
        dialog.setCancelClickListener(v1 -> {
            dialog.dismiss();
        });
        dialog.show();
    });

    /**
     * The fragment supplies the binding, which must be non-null by onCreate, where its views are
     * set.
     */
    public SetFragmentViewModel(SetFragment fragment) {
        super(fragment);
        binding = fragment.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("设置");
    }

    /**
     * Sends the current cangku_id as a parameter map, with a timestamp in seconds and a sign built
     * from the logout path plus that same timestamp.
     */
    public void requestLoginOut() {
        Map<String, String> requestHeaders = new HashMap<>();
        requestHeaders.put("Authori-zation", "Bearer " + UserManager.getToken());
        requestHeaders.put("Form-type", "android");
        requestHeaders.put("version", "1.1");

        long timeTamp = System.currentTimeMillis() / 1000;
        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        jsonParams.put("timestamp", String.valueOf(timeTamp));
        jsonParams.put("sign", MD5.SimpleEncrypt("/api/logout" + timeTamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, requestHeaders).create(ApiService.class)
                .getLogout(jsonParams)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject object = new JSONObject(o);
                            int status = object.getInt("status");
                            switch (status) {
                                case 200:
                                    ToastUtils.showShort("退出登录成功");
                                    // The user is cleared before the broadcasts, so the refreshed
                                    // screens find no logged-in user. The following finish casts
                                    // context to Activity, so context must be an Activity.
                                    UserManager.clearUser();
                                    BroadcastKeys.sendBroadcast(SetFragmentViewModel.this.context, "action_refresh_home_data");
                                    BroadcastKeys.sendBroadcast(SetFragmentViewModel.this.context, "action_refresh_cate_data");
                                    BroadcastKeys.sendBroadcast(SetFragmentViewModel.this.context, "action_refresh_cart_data");
                                    ((Activity) SetFragmentViewModel.this.context).finish();

                                    break;
                                // Status 410000 ends without a toast; any other non-200 status
                                // shows the server's msg.
                                case 410000:
                                    //此状态不提示
                                    break;
                                default:
                                    ToastUtils.showLong(object.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // A reply that is not valid JSON or lacks status is only printed, so
                            // the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The version label is a fixed string set here, not read from the package.
        binding.tvVersion.setText("V1.1");

        // Checked on each onCreate, so the logout row matches the login state at the time the
        // screen is created.
        if (TextUtils.isEmpty(UserManager.getUId())) {
            binding.layoutLoginout.setVisibility(View.GONE);
        }else {
            binding.layoutLoginout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
