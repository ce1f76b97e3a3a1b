/*
 * Backs the add/edit delivery-address screen, which reads its form fields through the activity's
 * binding. The radio-group commands record the chosen `sex` and `lable`. The contacts button
 * explains the permission in a popup while it requests READ_CONTACTS, then opens the contact
 * picker with request code 0; the map button opens the map screen with request code 1. The commit
 * command checks the form in a fixed order and hands the values to `requestAddressEdit`. That
 * method combines them with location fields held on the activity, posts them as JSON, and on
 * status 200 broadcasts a refresh and closes the screen.
 */
package com.obrorex.dmmc.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityAddressAddBinding;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressAddActivity;
import com.obrorex.dmmc.ui.activity.AddressMapSelectActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.SimplePopupWindow;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddressAddViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    private ActivityAddressAddBinding binding;
    private AddressAddActivity activity;
    /**
     * Starts at the first option, so `sex` always holds a value; the commit checks never test it.
     */
    public String sex = "先生";
    /**
     * Starts empty, so commit is refused until a label radio is checked.
     */
    public String lable = "";

    public AddressAddViewModel(AddressAddActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("新增收货地址");
    }

    /**
     * Receives the id of the checked radio button; any id other than the two listed leaves `sex`
     * unchanged.
     */
    public BindingCommand<Integer> mBindingCommandSex = new BindingCommand<>(integer -> {
        switch (integer) {
            case R.id.rb_left:
                sex = "先生";
                break;
            case R.id.rb_right:
                sex = "女士";
                break;
        }
    });

    /**
     * Same pattern as the sex command; an unmatched id keeps the previous label, or the empty
     * string if none was chosen yet.
     */
    public BindingCommand<Integer> mBindingCommandLable = new BindingCommand<>(integer -> {
        switch (integer) {
            case R.id.rb_1:
                lable = "家";
                break;
            case R.id.rb_2:
                lable = "父母家";
                break;
            case R.id.rb_3:
                lable = "学校";
                break;
            case R.id.rb_4:
                lable = "公司";
                break;
        }
    });

    public BindingCommand onClickPhoneFlag = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });


    public BindingCommand onClickContacts = new BindingCommand(() -> {
        // The explanation popup goes up before the request so it is visible while the system
        // dialog asks; both the granted and denied callbacks take it down again.
        showPermissionPop();
        AndPermission.with(context)
                .permission(PHONE)
                .onGranted(permissions -> {
                    hidePermissionPop();
                    Intent i = new Intent(Intent.ACTION_PICK);
                    // Picks from the contacts directory; request code 0 separates this result from
                    // the map result, which uses 1.
                    i.setType("vnd.android.cursor.dir/contact");
                    ((Activity) context).startActivityForResult(i, 0);
                })
                .onDenied(permissions -> {
                    hidePermissionPop();
                })
                .start();
    });


    public BindingCommand onClickClear = new BindingCommand(() -> {
        binding.etName.setText("");
    });


    public BindingCommand onClickClearPhone = new BindingCommand(() -> {
        binding.etPhone.setText("");
    });

    public BindingCommand onClickClearDetail = new BindingCommand(() -> {
        binding.etDetail.setText("");
    });

    /**
     * Request code 1 marks the result as coming from the map screen rather than the contact
     * picker.
     */
    public BindingCommand onClickSelectAddress = new BindingCommand(() -> {
        Intent intent = new Intent(context, AddressMapSelectActivity.class);
        ((Activity) context).startActivityForResult(intent, 1);
    });


    public BindingCommand onClickCommit = new BindingCommand(() -> {
        //提交操作
        String name = binding.etName.getText().toString().trim();
        // Every field is trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String phone = binding.etPhone.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        String detail = binding.etDetail.getText().toString().trim();
        // Checks run in on-screen order and stop at the first failure, so only one toast is shown
        // per tap.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写收货人手机号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择收货人地址");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入门牌号，例如：1号楼1单元101");
            return;
        }
        if (TextUtils.isEmpty(lable)) {
            ToastUtils.showShort("请选择标签");
            return;
        }
        // Runs after the empty checks and counts characters, so "101" (3) is refused while "1号楼1"
        // (4) passes.
        if (detail.length() < 4) {
            ToastUtils.showShort("请填写详细地址，不少于4个字");
            return;
        }

        requestAddressEdit(name, phone, address, detail);

    });

    /**
     * Built lazily on first use and then reused for every later permission request.
     */
    private SimplePopupWindow popupWindowItem;
    public final static String[] PHONE = new String[]{
            Manifest.permission.READ_CONTACTS};

    private void showPermissionPop() {
        // The popup view is inflated and its two texts are set only once, when the popup does not
        // exist yet.
        if (popupWindowItem == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_permission_tip, null);
            TextView tv_tip = popupView.findViewById(R.id.tv_tip);
            TextView tv_info = popupView.findViewById(R.id.tv_info);
            tv_tip.setText("通讯录权限使用说明");
            tv_info.setText("小菜篮想访问您的通讯录，编辑收货地址获取通讯录手机号时访问权限，不授权上述权限，不影响APP其他功能使用。");
            popupWindowItem = new SimplePopupWindow(activity, popupView);
        }

        // The `isShowing` guard keeps repeated taps from showing the popup twice; it is placed at
        // the top of the decor view, 20 px down.
        if (!popupWindowItem.isShowing()) {
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            popupWindowItem.showAtLocation(rootView, Gravity.TOP, 0, 20);
        }
    }

    private void hidePermissionPop() {
        if (popupWindowItem != null && popupWindowItem.isShowing()) {
            popupWindowItem.dismiss();
        }
    }

    /**
     * Sends the form to the address-edit endpoint. Besides the four arguments, it reads `sex` and
     * `lable` from this view model and reads location, `is_default` and `id` from the activity.
     * Those activity fields are expected to be filled before commit.
     */
    public void requestAddressEdit(String name, String phone, String address, String detail) {
        Map<String, String> mapHeader = new HashMap<>();
        mapHeader.put("Authori-zation", "Bearer " + UserManager.getToken());
        mapHeader.put("Form-type", "android");
        mapHeader.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            // Time in whole seconds. The same value is sent as `timestamp` and hashed into `sign`,
            // so both must come from this one reading.
            long timestamp = System.currentTimeMillis() / 1000;
            JSONObject jsonObjectAddress = new JSONObject();
            jsonObjectAddress.put("province", activity.province);
            jsonObjectAddress.put("city", activity.city);
            // The `district` value joins `activity.ad` and `activity.title` with no separator.
            jsonObjectAddress.put("district", activity.ad+activity.title);

            jsonObject.put("lat", activity.latitude);
            jsonObject.put("lng", activity.longitude);
            jsonObject.put("address", jsonObjectAddress);
            jsonObject.put("detail", detail);
            jsonObject.put("is_default", activity.is_default);
            jsonObject.put("real_name", name);
            jsonObject.put("phone", phone);
            jsonObject.put("sex", sex);
            jsonObject.put("label", lable);
            jsonObject.put("id", activity.id);
            // Read from SPUtils, which returns an empty string when the key was never stored.
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/address/edit" + timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call builds a client with this call's headers. The chain then ties the request to
        // the screen lifecycle, applies the shared scheduler transformer, and maps errors before
        // the observer sees them.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, mapHeader)
                .create(ApiService.class)
                .getAddressEdit(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            // Any status other than 200 shows the server's `msg`, and the screen
                            // stays open so the user can correct the form.
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            } else {
                                // On success the refresh broadcast carries `activity.id`. The
                                // toast text depends on whether `activity.dataBean` is set, and
                                // the screen then finishes.
                                BroadcastKeys.sendBroadcast(activity, "action_refresh_address_data", activity.id);
                                if (activity.dataBean != null) {
                                    ToastUtils.showShort("修改成功");
                                } else {
                                    ToastUtils.showShort("添加成功");
                                }
                                ((Activity) context).finish();
                            }
                        } catch (Exception e) {
                            // A response that cannot be parsed is only printed; no toast is shown
                            // and the screen stays open.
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
