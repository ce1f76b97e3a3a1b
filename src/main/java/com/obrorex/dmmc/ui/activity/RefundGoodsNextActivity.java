/*
 * Collects photos for a refund request. When "add" is tapped it checks the five-image cap, shows a
 * tip popup, asks for storage and camera permissions, then opens the Matisse picker limited to the
 * remaining slots. The picked URIs come back in onActivityResult, are turned into file paths, and
 * are uploaded one at a time by requestUploadImage, which calls itself after each successful
 * response. mTempUpDataList holds the server URLs of uploaded images and is the shared state
 * behind the cap, the preview, deletion and the lineBreakLayout display. The products, reason and
 * id come from the launching intent's bundle.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.ActivityRefundGoodsNextBinding;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.entity.UpdataImageEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.HttpParameterBuilder;
import com.obrorex.dmmc.http.LoadingViewUtil;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.utils.ImageUtils;
import com.obrorex.dmmc.vm.RefundGoodsNextViewModel;
import com.obrorex.dmmc.widget.SimplePopupWindow;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class RefundGoodsNextActivity extends BaseActivity<ActivityRefundGoodsNextBinding, RefundGoodsNextViewModel> {

    /**
     * Server URLs of uploaded images, in display order. Its size drives the five-image cap and the
     * picker limit, and positions reported by lineBreakLayout index straight into it.
     */
    public List<String> mTempUpDataList = new ArrayList<>();
    public List<OrderDetailEntity.DataBean.PackageBean.ProductListBean> listBeans;
    public String reason = "";
    public String id = "";

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // Without a bundle the fields keep their defaults: listBeans stays null, and reason and id
        // stay empty strings.
        if (bundle != null) {
            // This is an unchecked cast. The "data" entry must be a list of this product type, or
            // a ClassCastException appears when its elements are read.
            listBeans = (List<OrderDetailEntity.DataBean.PackageBean.ProductListBean>) bundle.getSerializable("data");
            reason = bundle.getString("reason");
            id = bundle.getString("id");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_refund_goods_next;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RefundGoodsNextViewModel initViewModel() {
        return new RefundGoodsNextViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initSelectPic();
    }

    /**
     * Resets the grid to just the add tile, then handles its add, watch and delete actions, each
     * of which reports the tapped position.
     */
    private void initSelectPic() {
        binding.lineBreakLayout.removeAllViews();
        binding.lineBreakLayout.setPhotoAdd();
        binding.lineBreakLayout.setOnCertainButtonClickListener((action, position) -> {
            if ("add".equals(action)) {
                // The count is read before the permission request and captured by the picker
                // callback. With 2 images uploaded, the picker allows 5 - 2 = 3.
                int count = mTempUpDataList.size();
                if (count >= 5) {
                    ToastUtils.showShort("最多可以添加5张图片");
                    return;
                }
                // The tip popup is hidden in both the granted and the denied callbacks, so it goes
                // away whatever the user answers.
                showPermissionPop(); //申请权限提示弹窗
                AndPermission.with(this)
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        .onGranted(permissions -> {
                            hidePermissionPop();
                            // The request code 123 must match the check in onActivityResult, which
                            // is where the chosen images arrive.
                            Matisse.from(this)
                                    .choose(MimeType.ofImage(), false)//选择的资源类型
                                    .countable(true)//显示选择的数量
                                    .maxSelectable(5 - count)//最大图片选择数量
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.85f)//缩放比例
                                    .imageEngine(new GlideEngine())//加载引擎
                                    .showPreview(false)//预览
                                    .forResult(123);
                        })
                        .onDenied(permissions -> {
                            hidePermissionPop();
                            //权限被拒绝
                        })
                        .start();
            } else if ("watch".equals(action)) {//查看
                // Taking the position directly as a list index requires the grid order to match
                // mTempUpDataList.
                String url = mTempUpDataList.get(position);
                // Only URLs containing jpg open the viewer. It starts at the tapped image, closes
                // on drag or tap, and has no download button.
                if (!TextUtils.isEmpty(url) && url.contains("jpg")) {
                    ImagePreview.getInstance().setContext(this).setImageList(mTempUpDataList).setIndex(position).setEnableDragClose(true).setEnableClickClose(true).setShowDownButton(false).start();
                }
            } else if ("delete".equals(action)) {//删除
                if (mTempUpDataList.size() > 0) {
                    mTempUpDataList.remove(position);
                }
                // With no images left the grid is cleared down to the add tile; otherwise the
                // remaining photos are shown, followed by the add tile.
                if (mTempUpDataList.size() == 0) {
                    binding.lineBreakLayout.removeAllViews();
                    binding.lineBreakLayout.setPhotoAdd();
                } else {
                    binding.lineBreakLayout.setPhotoLables(mTempUpDataList);
                    binding.lineBreakLayout.setPhotoAdd();
                }
            }
        });
    }

    /**
     * Built lazily on first use and reused afterwards; onDestroy dismisses it and drops the
     * reference.
     */
    private SimplePopupWindow popupWindowItem;

    //显示申请权限提示弹窗
    private void showPermissionPop() {
        if (popupWindowItem == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_permission_tip, null);
            ((TextView) contentView.findViewById(R.id.tv_tip)).setText("相册权限使用说明");
            ((TextView) contentView.findViewById(R.id.tv_info)).setText("优鲜到家想访问您的相机，会在头像编辑、申请退款时访问权限，不授权上述权限，不影响APP其他功能使用。");
            popupWindowItem = new SimplePopupWindow(this, contentView);
        }
        // This guard stops repeated add taps from stacking the popup. It is anchored at the top of
        // the decor view, 20 pixels down.
        if (!popupWindowItem.isShowing()) {
            ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
            popupWindowItem.showAtLocation(rootView, Gravity.TOP, 0, 20);
        }
    }

    //隐藏申请权限提示弹窗
    private void hidePermissionPop() {
        if (popupWindowItem != null && popupWindowItem.isShowing()) {
            popupWindowItem.dismiss();
        }
    }

    /**
     * Position within the current upload batch; requestUploadImage sets it on entry, and the
     * success path advances it.
     */
    private int imageIndex;
    public List<String> mUpData = new ArrayList<>();

    //选择图片返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only confirmed results from the picker opened with code 123 are handled, so cancelling
        // leaves everything unchanged.
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                List<Uri> mSlect = Matisse.obtainResult(data);
                LogUtils.e(mSlect.toString());
                // Cleared first so that only the new picks are uploaded; earlier images already
                // sit in mTempUpDataList as URLs.
                mUpData.clear();
                for (Uri uri : mSlect) {
                    String path = ImageUtils.getRealFilePath(this, uri);
                    mUpData.add(path);
                }

                // An empty selection uploads nothing and opens no dialog.
                if (mUpData.size() > 0) {
                    showDialog();
                    imageIndex = 0;
                    requestUploadImage(mUpData, imageIndex);
                }
            }
        }
    }

    private LoadingViewUtil loadingViewUtil = new LoadingViewUtil();

    //上传图片
    public void requestUploadImage(List<String> listPaths, int i) {
        // When i equals the list size the chain ends by redrawing the grid and closing the dialog.
        // For three paths the calls run with i = 0, 1, 2 and 3, and the last call only redraws.
        imageIndex = i;
        if (imageIndex == listPaths.size()) {
            //显示图片
            binding.lineBreakLayout.setPhotoLables(mTempUpDataList);
            binding.lineBreakLayout.setPhotoAdd();
            dismissDialog();
            return;
        }

        // Headers are rebuilt for every image, using the current token from UserManager.
        final Map<String, String> headersMap = new HashMap<>();
        final String token = UserManager.getToken();
        headersMap.put("Authori-zation", "Bearer " + token);
        headersMap.put("Form-type", "android");
        headersMap.put("version", "1.1");
        // Seconds rather than milliseconds, e.g. 1234567890123 becomes 1234567890. The same value
        // is sent as timestamp and mixed into sign.
        long timestamp = System.currentTimeMillis() / 1000;
        HttpParameterBuilder builder = HttpParameterBuilder.newBuilder();
        builder.addParameter("dir", "comment");
        builder.addParameter("file", new File(listPaths.get(imageIndex)));
        builder.addParameter("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        builder.addParameter("timestamp", String.valueOf(timestamp));
        builder.addParameter("sign", MD5.SimpleEncrypt("/api/upload/image" + timestamp));
        Map<String, RequestBody> paramsMap = builder.bulider();
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headersMap).create(ApiService.class)
                .getUploadImage(paramsMap)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(this, false) {
                    @Override
                    protected void onResult(String data) {
                        try {
                            LogUtils.d(data);
                            JSONObject jsonObject = new JSONObject(data);
                            // status is read from the raw JSON before Gson parsing; if the field
                            // is missing this throws and lands in the catch below.
                            int status = jsonObject.getInt("status");
                            if (status == 200) {
                                UpdataImageEntity entity = new Gson().fromJson(data, UpdataImageEntity.class);
                                // The next upload starts only after this one succeeds, so URLs are
                                // appended in pick order.
                                mTempUpDataList.add(entity.getData().getUrl());
                                imageIndex = imageIndex + 1;
                                requestUploadImage(listPaths, imageIndex);
                            } else {
                                // A non-200 status stops the batch. Later images are not uploaded,
                                // the grid keeps those that succeeded, and the server's msg is
                                // shown.
                                binding.lineBreakLayout.setPhotoLables(mTempUpDataList);//显示已上传的图片
                                binding.lineBreakLayout.setPhotoAdd();
                                RefundGoodsNextActivity.this.dismissDialog();
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A parse error ends the batch in the same way, but shows no message
                            // to the user.
                            binding.lineBreakLayout.setPhotoLables(mTempUpDataList);
                            binding.lineBreakLayout.setPhotoAdd();
                            RefundGoodsNextActivity.this.dismissDialog();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable throwable) {
                        // Request failures also stop the batch and keep the images uploaded so
                        // far.
                        binding.lineBreakLayout.setPhotoLables(mTempUpDataList);
                        binding.lineBreakLayout.setPhotoAdd();
                        RefundGoodsNextActivity.this.dismissDialog();
                    }
                });
    }

    private void showDialog() {
        loadingViewUtil.showDialogForLoading(this);
    }

    private void dismissDialog() {
        loadingViewUtil.stopDialog();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before super.onDestroy and the field is nulled, so no showing
        // popup outlives the activity.
        if (popupWindowItem != null) {
            if (popupWindowItem.isShowing()) {
                popupWindowItem.dismiss();
            }
            popupWindowItem = null;
        }
        super.onDestroy();
    }
}
