/*
 * Runs the about screen. Three commands open CustomWebViewActivity, each with a title and a page
 * under RetrofitClient.baseUrl. A fourth command handles updates. On creation the screen shows the
 * version label and sends a version check. A successful response is kept in entity and sets
 * tvNewVersion to either an up-to-date or a NEW marker. The update command reuses the stored
 * entity and compares its version with the literal "1.1", then either toasts or opens an update
 * dialog. If nothing is stored yet, it asks the server again instead. clickCount lets the dialog's
 * confirm button start a download only once per view model.
 */
package com.obrorex.dmmc.vm;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentAboutBinding;
import com.obrorex.dmmc.entity.VersionCheckEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.fragment.AboutFragment;
import com.obrorex.dmmc.utils.DownLoadBuilder;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AboutFragmentViewModel extends BaseViewModel {

    public TitleViewModel titleViewModel;
    /**
     * Taken from the fragment in the constructor; the network callback writes tvNewVersion through
     * it, so the fragment must have its binding before this view model is built.
     */
    private FragmentAboutBinding binding;

    /**
     * Last parsed status-200 response; it stays null until one arrives, and while null onClick4
     * requests again instead of prompting.
     */
    private VersionCheckEntity entity;
    /**
     * Shared by every update dialog this view model opens and only ever raised from 0 to 1, so
     * later confirm presses, even in a new dialog, only show the in-progress toast.
     */
    private int clickCount;

    public AboutFragmentViewModel(AboutFragment fragment) {
        super(fragment);
        binding = fragment.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("关于我们");

    }

    /**
     * Each web command packs title and url into a Bundle and passes it under the extra key
     * "bundle".
     */
    public BindingCommand onClick1 = new BindingCommand(() -> {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url", RetrofitClient.baseUrl + "h5/agreement/yhxy.html");
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    });

    public BindingCommand onClick2 = new BindingCommand(() -> {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("url", RetrofitClient.baseUrl + "h5/agreement/ysxy.html");
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    });

    public BindingCommand onClick3 = new BindingCommand(() -> {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "营业执照");
        bundle.putString("url", RetrofitClient.baseUrl + "h5/agreement/yyzz.html");
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    });

    /**
     * Trace: is_new 1 with version "1.1" toasts; is_new 1 with "1.2" opens the dialog with url,
     * version, info and is_force; any other is_new toasts. With no stored entity the tap only
     * starts a request, and the user must tap again once it completes.
     */
    public BindingCommand onClick4 = new BindingCommand(() -> {
        if(entity != null && entity.getData() != null){
            if(entity.getData().getIs_new() == 1){
                if(entity.getData().getVersion().equals("1.1")){
                    ToastUtils.showShort("当前已是最新版本");
                }else{
                    initUpdataApp(entity.getData().getUrl(), entity.getData().getVersion(),
                            entity.getData().getInfo(), entity.getData().getIs_force());
                }
            }else{
                ToastUtils.showShort("当前已是最新版本");
            }
        }else{
            requestVersionCheck();
        }
    });


    @Override
    public void onCreate() {
        super.onCreate();
        // The label, the "version" header and both version comparisons use the same literal, so
        // they must change together.
        binding.tvVersion.setText("当前版本:V1.1");
        requestVersionCheck();
    }



    /**
     * Sends authorised headers and signed query parameters on a lifecycle-bound stream; the result
     * only updates entity and the label and opens no dialog.
     */
    public void requestVersionCheck(){

        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation","Bearer " + UserManager.getToken()); //添加头部
        headers.put("Form-type","android");
        headers.put("version","1.1");

        // Seconds, not milliseconds; the same value goes into the timestamp parameter and the sign
        // input, e.g. MD5.SimpleEncrypt("/api/version/check1700000000").
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt("/api/version/check" + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getVersionCheck(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {

                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);

                            // 200 stores entity and sets the label, 410000 is ignored without
                            // feedback, and any other status toasts the server's msg.
                            switch (jsonObject.getInt("status")) {
                                case 200 :
                                    entity = new Gson().fromJson(response, VersionCheckEntity.class);
                                    if(entity != null && entity.getData() != null){
                                        if(entity.getData().getIs_new() == 1){
                                            if(entity.getData().getVersion().equals("1.1")){
                                                binding.tvNewVersion.setText("当前已是最新版本");
                                                binding.tvNewVersion.setTextColor(ColorUtils.getColor(R.color.color_999999));
                                            }else{
                                                binding.tvNewVersion.setText("NEW");
                                                binding.tvNewVersion.setTextColor(ColorUtils.getColor(R.color.color_F3104C));
                                            }
                                        }else{
                                            binding.tvNewVersion.setText("当前已是最新版本");
                                            binding.tvNewVersion.setTextColor(ColorUtils.getColor(R.color.color_999999));
                                        }
                                    }
                                    break;
                                case 410000 :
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
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }

                });

    }


    /**
     * Builds a SimpleDialog via initView(3, ...) with the version, notes and force flag; confirm
     * queues a DownLoadBuilder download with isWiFi(true) and a name built from the version.
     */
    private void initUpdataApp(String url, String version, String verInfo, int isForce) {
        SimpleDialog dialog = new SimpleDialog(context);

        dialog.initView(3, version, verInfo, isForce);
        dialog.setConfirmClickListener((v)-> {
            if (clickCount == 0) {

                new DownLoadBuilder.Builder(context)
                        .addUrl(url)
                        .isWiFi(true)
                        .addDownLoadName("大美买菜v" + version)
                        .addDscription("开始下载")
                        .builder();

                ToastUtils.showLong("开始下载大美买菜v" + version + "版本，请耐心等待～");
                clickCount++;
            }else{
                ToastUtils.showLong("正在下载大美买菜v" + version + "版本，请耐心等待～");
            }
        } );

        // Only cancel dismisses; confirm leaves the dialog open so repeat presses reach the
        // clickCount branch.
        dialog.setCancelClickListener((v)-> {
            dialog.dismiss();
        } );

        dialog.show();

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
