/*
 * Drives the "mine" tab. It fills a title bar and exposes click commands that open LoginActivity
 * when no uid is stored, and otherwise open the profile, address, invoice, order or refund
 * screens. requestData loads the user profile, then updates the header, nickname and three
 * order-count badges, and keeps the customer-service record in kefuBean and in static Constants.
 * onClickCustomer needs that record and calls requestData when it is absent. On API 23 and up,
 * dialling shows a permission explanation popup while CALL_PHONE is requested, and onDestroy
 * dismisses and drops that popup.
 */
package com.obrorex.dmmc.vm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.Constants;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentMineBinding;
import com.obrorex.dmmc.entity.UserInfoEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.IssueInvoiceActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MyInfoActivity;
import com.obrorex.dmmc.ui.activity.MyOrderActivity;
import com.obrorex.dmmc.ui.activity.RefundListActivity;
import com.obrorex.dmmc.ui.fragment.MineFragment;
import com.obrorex.dmmc.ui.fragment.SetFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.obrorex.dmmc.widget.SimplePopupWindow;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MineFragmentViewModel extends BaseViewModel {

    private MineFragment fragment;
    private FragmentMineBinding binding;
    public TitleViewModel titleViewModel;
    /**
     * Assigned only from a status-200 response in requestData; while it is null, onClickCustomer
     * fetches instead of opening the dialog.
     */
    private UserInfoEntity.DataBean.KefuBean kefuBean;

    public MineFragmentViewModel(MineFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        binding = fragment.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("我的");
        // GONE hides the back control and removes its layout space.
        titleViewModel.backVisibility.set(View.GONE);
    }


    public BindingCommand onClickHead = new BindingCommand(() -> {
        // TextUtils.isEmpty is true for both a null and an empty uid, and either counts as logged
        // out.
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(MyInfoActivity.class);
        }
    });

    public BindingCommand onClickSet = new BindingCommand(() -> {
        // Settings open with no login check, unlike the other commands.
        startContainerActivity(SetFragment.class.getCanonicalName());
    });

    public BindingCommand onClickAddress = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(AddressActivity.class);
        }
    });

    public BindingCommand onClickIssueInvoice = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(IssueInvoiceActivity.class);
        }
    });

    public BindingCommand onClickCustomer = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            if (kefuBean == null) {
                // The first tap without a record only starts the fetch, so the dialog appears on a
                // later tap once the response has filled kefuBean.
                requestData();
            } else {
                SimpleDialog dialog = new SimpleDialog<>(context);
                dialog.initView(4);
                dialog.setTitle("联系客服");
                dialog.setContent("热线服务时间：" + kefuBean.getTime_range());
                dialog.setConfirmClickListener((View v) -> {
                    // CALL_PHONE needs a runtime grant from Marshmallow on; below that the call
                    // starts at once with no popup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The explanation popup goes up before the request starts, and both the
                        // grant and deny callbacks hide it, so it never outlives the prompt.
                        showPermissionPop();
                        AndPermission.with(context).permission("android.permission.CALL_PHONE").onGranted((List<String> permissions) -> {
                            hidePermissionPop();
                            String dialPhoneNumber = kefuBean.getPhone();
                            // A blank or whitespace-only number skips the call, but the dialog is
                            // still dismissed.
                            if (dialPhoneNumber.trim().length() != 0) {
                                Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dialPhoneNumber));
                                fragment.getActivity().startActivity(dialIntent);
                            }
                            dialog.dismiss();
                        }).onDenied((List<String> permissions) -> {
                            hidePermissionPop();
                            dialog.dismiss();
                        }).start();
                    } else {
                        if (kefuBean.getPhone().trim().length() != 0) {
                            fragment.getActivity().startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + kefuBean.getPhone())));
                        }
                        dialog.dismiss();
                    }
                });
                dialog.setCancelClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }
    });

    /**
     * The "index" extra selects which MyOrderActivity view opens: onClickOrder1 sends 1,
     * onClickOrder2 sends 2 and onClickOrder4 sends 0, while onClickOrder3 opens
     * RefundListActivity with no bundle.
     */
    public BindingCommand onClickOrder1 = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 1);
            startActivity(MyOrderActivity.class, bundle);
        }
    });

    public BindingCommand onClickOrder2 = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 2);
            startActivity(MyOrderActivity.class, bundle);
        }
    });

    public BindingCommand onClickOrder3 = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            startActivity(RefundListActivity.class);
        }
    });

    public BindingCommand onClickOrder4 = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            startActivity(MyOrderActivity.class, bundle);
        }
    });

    /**
     * Built lazily on the first showPermissionPop and reused for later taps, then dismissed and
     * cleared in onDestroy.
     */
    private SimplePopupWindow popupWindowItem;

    private void showPermissionPop() {
        if (null == popupWindowItem) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
            ((TextView) contentView.findViewById(R.id.tv_tip)).setText("拨打电话权限使用说明");
            ((TextView) contentView.findViewById(R.id.tv_info)).setText("大美买菜想要调取您的电话功能，拨打客服电话、联系骑手时会使用电话功能，不授权上述权限，不影响APP其他功能使用。");
            // Requires the context to be an Activity, because the popup and its decor-view parent
            // both come from it.
            popupWindowItem = new SimplePopupWindow((Activity) context, contentView);
        }
        // The isShowing guard stops a second show when the call button is tapped again while the
        // popup is still up.
        if (!popupWindowItem.isShowing()) {
            ViewGroup parent = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            // Anchored to the window's decor view at the top, 20 pixels down from the top edge.
            popupWindowItem.showAtLocation(parent, Gravity.TOP, 0, 20);
        }
    }

    private void hidePermissionPop() {
        if (null != popupWindowItem && popupWindowItem.isShowing()) {
            popupWindowItem.dismiss();
        }
    }

    @Override
    public void onCreate() {
        // No load starts here; the profile appears only after requestData runs.
        super.onCreate();

    }

    public void requestData() {
        // These headers go into RetrofitClient.getInstance with the base URL, so each call builds
        // its client with the current token.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headerMap.put("Form-type", "android");
        headerMap.put("version", "1.1");

        // Unix time in whole seconds; for example 1,234,567 ms gives 1234, and the sign below then
        // hashes "/api/user1234".
        long timeStamp = System.currentTimeMillis() / 1000;

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        paramsMap.put("timestamp", String.valueOf(timeStamp));
        paramsMap.put("sign", MD5.SimpleEncrypt("/api/user" + timeStamp));

        // The response is tied to the context's lifecycle, switched between threads by
        // schedulersTransformer and mapped by exceptionTransformer before it reaches onResult.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headerMap).create(ApiService.class)
                .getUser(paramsMap)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        // Any exception from parsing or from binding the views is caught and only
                        // printed, so the screen keeps what it showed before.
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Only status is read from the raw JSON first, and Gson maps the whole
                            // body only when status is 200.
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                UserInfoEntity userInfoEntity = new Gson().fromJson(response, UserInfoEntity.class);
                                // A 200 response with no stored uid still shows the logged-out
                                // header, and kefu data is stored below either way.
                                if (TextUtils.isEmpty(UserManager.getUId())) {
                                    binding.tvUser.setText("登录/注册");
                                    binding.ivHeader.setImageResource(R.mipmap.ic_mine_header);
                                    binding.ivBg.setVisibility(View.GONE);
                                    binding.ivEdit.setVisibility(View.GONE);
                                    binding.tvNum1.setVisibility(View.INVISIBLE);
                                    binding.tvNum2.setVisibility(View.INVISIBLE);
                                    binding.tvNum3.setVisibility(View.INVISIBLE);
                                } else {
                                    binding.ivEdit.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(UserManager.getAvatar())) {
                                        Glide.with(fragment.getActivity()).load(UserManager.getAvatar()).into(binding.ivHeader);
                                    } else {
                                        binding.ivHeader.setImageResource(R.mipmap.ic_mine_header);
                                    }
                                    binding.ivBg.setVisibility(View.VISIBLE);
                                    binding.tvUser.setText(UserManager.getNickname());
                                    UserInfoEntity.DataBean.OrderStatusBean orderStatusBean = userInfoEntity.getData().getOrder_status();
                                    // A null order_status leaves the three badges as they were.
                                    if (null != orderStatusBean) {
                                        // A badge shows only when its count is above zero: pay 3
                                        // shows "3", while pay 0 sets INVISIBLE, which hides the
                                        // badge but keeps its layout space.
                                        if (orderStatusBean.getPay() > 0) {
                                            binding.tvNum1.setText(String.valueOf(orderStatusBean.getPay()));
                                            binding.tvNum1.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvNum1.setVisibility(View.INVISIBLE);
                                        }

                                        if (orderStatusBean.getDelivery() > 0) {
                                            binding.tvNum2.setText(String.valueOf(orderStatusBean.getDelivery()));
                                            binding.tvNum2.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvNum2.setVisibility(View.INVISIBLE);
                                        }

                                        if (orderStatusBean.getRefund() > 0) {
                                            binding.tvNum3.setText(String.valueOf(orderStatusBean.getRefund()));
                                            binding.tvNum3.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.tvNum3.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                                // The kefu phone, time range and WeChat-binding flag are also
                                // copied into static Constants fields, which outlive this view
                                // model.
                                kefuBean = userInfoEntity.getData().getKefu();
                                Constants.CUSTOMER_PHONE = kefuBean.getPhone();
                                Constants.CUSTOMER_TIME_RANGE = kefuBean.getTime_range();
                                Constants.ISBINDWX = userInfoEntity.getData().isIs_bind_weixin();
                            } else if (status == 410000) {
                                binding.tvUser.setText("登录/注册");
                                binding.ivHeader.setImageResource(R.mipmap.ic_mine_header);
                                binding.ivBg.setVisibility(View.GONE);
                                binding.ivEdit.setVisibility(View.GONE);
                                binding.tvNum1.setVisibility(View.INVISIBLE);
                                binding.tvNum2.setVisibility(View.INVISIBLE);
                                binding.tvNum3.setVisibility(View.INVISIBLE);
                                UserManager.clearUser();
                                BroadcastKeys.sendBroadcast(MineFragmentViewModel.this.context, "action_refresh_home_data");
                                BroadcastKeys.sendBroadcast(MineFragmentViewModel.this.context, "action_refresh_cate_data");
                                BroadcastKeys.sendBroadcast(MineFragmentViewModel.this.context, "action_refresh_cart_data");
                            } else {
                                // For any other status the server's msg text is shown as a long
                                // toast.
                                ToastUtils.showLong(jsonObject.getString("msg"));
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
        // The popup is dismissed before the reference is dropped, so it doesn't stay on screen
        // after the fragment ends.
        if (null != popupWindowItem) {
            if (popupWindowItem.isShowing()) {
                popupWindowItem.dismiss();
            }
            popupWindowItem = null;
        }
        super.onDestroy();
    }
}
