/*
 * Drives the profile-edit screen. onCreate loads the user's avatar, nickname and birthday from
 * /api/userinfo into the binding. The avatar button asks for storage and camera permission and
 * opens a single-image picker, requestUploadImage sends a chosen file and swaps the shown avatar,
 * and the back command saves through /api/user/edit. The avatar field is the state these steps
 * share: the load and each successful upload set it, and the save sends whatever it holds. Every
 * request carries the same bearer, client-type and version headers plus a seconds timestamp and a
 * sign built from the endpoint path and that timestamp.
 */
package com.obrorex.dmmc.vm;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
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
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityMyinfoBinding;
import com.obrorex.dmmc.entity.UpdataImageEntity;
import com.obrorex.dmmc.entity.UserInfoEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.HttpParameterBuilder;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.MyInfoActivity;
import com.obrorex.dmmc.utils.PickerViewUtils;
import com.obrorex.dmmc.widget.SimplePopupWindow;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MyInfoViewModel extends BaseViewModel {

    private MyInfoActivity activity;
    private ActivityMyinfoBinding binding;
    public TitleViewModel titleViewModel;
    /**
     * Current avatar URL; written by requestData and requestUploadImage and read by
     * requestUserEdit, so the save sends whichever value arrived last.
     */
    private String avatar = "";

    /**
     * Created lazily on the first showPermissionPop and reused afterwards, so the layout is
     * inflated and its texts are set only once per view model.
     */
    private SimplePopupWindow popupWindowItem;

    public MyInfoViewModel(MyInfoActivity activity) {
        super(activity);
        this.activity = activity;
        this.binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("个人信息");
        // Back does not simply close the screen: it runs the save, and the activity is finished
        // from inside requestUserEdit's callbacks, or stays open if the nickname is empty.
        titleViewModel.backOnClickCommand = new BindingCommand(() -> {
            requestUserEdit();

        });
    }

    /**
     * Shows the explanation banner at the top of the decor view, 20 px down; the isShowing check
     * keeps repeated taps from showing it twice.
     */
    private void showPermissionPop() {
        if (popupWindowItem == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_permission_tip, null);
            TextView tvTip = contentView.findViewById(R.id.tv_tip);
            tvTip.setText("相册权限使用说明");
            TextView tvInfo = contentView.findViewById(R.id.tv_info);
            tvInfo.setText("大美买菜想访问您的相机，会在头像编辑、申请退款时访问权限，不授权上述权限，不影响APP其他功能使用。");
            popupWindowItem = new SimplePopupWindow(activity, contentView);
        }
        if (!popupWindowItem.isShowing()) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            popupWindowItem.showAtLocation(decorView, Gravity.TOP, 0, 20);
        }
    }

    /**
     * Dismisses only when the popup exists and is showing, so extra calls do nothing.
     */
    private void hidePermissionPop() {
        if (popupWindowItem != null && popupWindowItem.isShowing()) {
            popupWindowItem.dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the profile as soon as the view model is created, so the fields are filled before
        // the user starts editing.
        requestData();
    }

    /**
     * Fetches the profile with query parameters and fills the header image, nickname and birthday;
     * a field is left untouched when the server's nickname is empty or its birthday is empty or
     * "0".
     */
    public void requestData() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");
        // Seconds, not milliseconds: 1234567890123 ms becomes 1234567890, and this one value goes
        // into both timestamp and sign so the two agree.
        long timeStamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timeStamp));
        // The sign input is the path followed by the timestamp, e.g. "/api/userinfo" and
        // 1234567890 give "/api/userinfo1234567890", which MD5.SimpleEncrypt turns into the sign.
        params.put("sign", MD5.SimpleEncrypt("/api/userinfo" + timeStamp));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap)
                .create(ApiService.class)
                .getUserinfo(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            // The numeric status inside the body, not the HTTP code, picks the
                            // branch; a body without status throws into the catch and nothing is
                            // shown.
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200: {
                                    UserInfoEntity entity = new Gson().fromJson(s, UserInfoEntity.class);
                                    // Stored even when empty, so a later save resends the server's
                                    // own value unchanged.
                                    avatar = entity.getData().getAvatar();
                                    Glide.with(context).load(entity.getData().getAvatar()).into(binding.ivHeader);
                                    if (!TextUtils.isEmpty(entity.getData().getNickname())) {
                                        binding.etNick.setText(entity.getData().getNickname());
                                        // Moves the cursor to the end of the loaded nickname.
                                        binding.etNick.setSelection(entity.getData().getNickname().length());
                                    }
                                    // "0" is handled like an empty birthday, so tvBirth keeps its
                                    // existing text.
                                    if (!TextUtils.isEmpty(entity.getData().getBirthday()) && !"0".equals(entity.getData().getBirthday())) {
                                        binding.tvBirth.setText(entity.getData().getBirthday());
                                    }
                                    break;
                                }
                                // Status 410000 gets no toast and no field updates.
                                case 410000: {

                                    break;
                                }
                                default:
                                    // Any other status shows the server's msg text.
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
     * Validates and saves the profile. With an empty nickname it only toasts and returns, leaving
     * the screen open; every other path finishes the activity: success, an error status, an
     * unparsable reply or a transport failure.
     */
    public void requestUserEdit() {
        if (TextUtils.isEmpty(binding.etNick.getText().toString())) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");
        // Sent as a JSON body rather than query parameters; birthday is tvBirth's current text,
        // i.e. whatever the picker or requestData last put there.
        JSONObject jsonObject = new JSONObject();
        try {
            long timeStamp = System.currentTimeMillis() / 1000;
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("avatar", avatar);
            jsonObject.put("nickname", binding.etNick.getText().toString());
            jsonObject.put("birthday", binding.tvBirth.getText().toString());
            // Here the timestamp goes in as a JSON number, while requestData and
            // requestUploadImage send it as a string.
            jsonObject.put("timestamp", timeStamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/user/edit" + timeStamp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap)
                .create(ApiService.class)
                .getUserEdit(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200: {
                                    // Only on status 200 does UserManager get the new nickname and
                                    // avatar before the screen closes.
                                    UserManager.setNickname(binding.etNick.getText().toString());
                                    UserManager.setAvatar(avatar);
                                    ((Activity) context).finish();
                                    break;
                                }
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    ((Activity) context).finish();
                                    break;
                            }
                        } catch (Exception e) {
                            ((Activity) context).finish();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                        ((Activity) context).finish();
                    }
                });
    }

    /**
     * Uploads the file as multipart with dir "avatar". The server profile changes only later, when
     * requestUserEdit sends the avatar URL this upload produced.
     */
    public void requestUploadImage(File file) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");
        long timeStamp = System.currentTimeMillis() / 1000;
        HttpParameterBuilder httpParameterBuilder = HttpParameterBuilder.newBuilder();
        httpParameterBuilder.addParameter("dir", "avatar");
        httpParameterBuilder.addParameter("file", file);
        httpParameterBuilder.addParameter("timestamp", String.valueOf(timeStamp));
        httpParameterBuilder.addParameter("sign", MD5.SimpleEncrypt("/api/upload/image" + timeStamp));
        Map<String, RequestBody> parameter = httpParameterBuilder.bulider();
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap)
                .create(ApiService.class)
                .getUploadImage(parameter)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200: {
                                    UpdataImageEntity entity = new Gson().fromJson(s, UpdataImageEntity.class);
                                   // A 200 reply with no data or an empty url keeps the previous
                                   // avatar and header image.
                                   if (entity.getData() != null && !TextUtils.isEmpty(entity.getData().getUrl())) {
                                       avatar = entity.getData().getUrl();
                                       Glide.with(context).load(avatar).into(binding.ivHeader);
                                   }
                                    break;
                                }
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

    //选择生日
    public BindingCommand onClick3 = new BindingCommand(() -> {
        // The picker writes the chosen date into tvBirth as yyyy-MM-dd, and requestUserEdit later
        // sends that text as birthday.
        PickerViewUtils.getTimePickerViewDate(context, binding.tvBirth,"yyyy-MM-dd");
    });

    //点击更换头像
    public BindingCommand onClick1 = new BindingCommand(() -> {
        // The banner goes up before the permission request so it stays visible while the system
        // dialogs are open; the grant and deny callbacks both hide it.
        showPermissionPop();
        AndPermission.with(activity)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    hidePermissionPop();
                    // Allows one image, with camera capture enabled; the selection is returned to
                    // the activity with request code 123, not to this view model.
                    Matisse.from(activity)
                            .choose(MimeType.ofImage())
                            .theme(R.style.Matisse_Dracula)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.obrorex.dmmc.fileprovider"))
                            .countable(true)
                            .maxSelectable(1)
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new PicassoEngine())
                            .forResult(123);
                }).onDenied(permissions -> hidePermissionPop()).start();
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
