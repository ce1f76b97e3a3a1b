/*
 * Drives the product detail screen through ActivityGoodsDetailBinding. onCreate sets up the cart
 * badge, the description image list and the banner page listener, then requestData fetches the
 * product by the activity's id. The response fills the banner map, description text, delivery
 * text, spec list, type label, countdown and price, and it stores the banner and description image
 * URLs that the preview handlers read later. The field index holds the last selected banner page,
 * or 0 before any selection. The page listener, the banner preview and the add-to-cart callback
 * all use it. Both requests send the same three headers, a timestamp, and a sign made from the
 * endpoint path and that timestamp. Status 200 means success, 410000 is handled separately, and
 * any other status shows the server's msg.
 */
package com.obrorex.dmmc.vm;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.binding.command.BindingConsumer;
import com.obrorex.dmmc.databinding.ActivityGoodsDetailBinding;
import com.obrorex.dmmc.entity.GoodsDetailEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.SeckillActivity;
import com.obrorex.dmmc.ui.adapter.GoodsDetailBigPicAdapter;
import com.obrorex.dmmc.ui.adapter.GoodsDetailSpecAdapter;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.FullyLinearLayoutManager;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 单品详情
 */
public class GoodsDetailViewModel extends BaseViewModel {
    private GoodsDetailActivity activity;
    private ActivityGoodsDetailBinding binding;
    private List<GoodsDetailEntity.DataBean.StoreInfoBean.DescriptionBean> descriptionBeanList;
    private GoodsDetailBigPicAdapter goodsDetailBigPicAdapter;
    /**
     * Stays null until a detail response carrying share data arrives, so shareWx does nothing
     * before then.
     */
    private GoodsDetailEntity.DataBean.ShareBean shareBean;
    /**
     * URLs of the "image" entries in the description, in order, rebuilt on each detail response.
     * The description image click handler searches this list for the tapped URL to find where the
     * preview should start.
     */
    private List<String> listBigPic = new ArrayList<>();
    /**
     * Zero-based position of the selected banner page. onPageSelected sets it; bannerCommand uses
     * it as the preview start, and requestCartAdd uses it to pick an image after a successful add.
     */
    private int index = 0;
    /**
     * Replaced by the server's slider_image list on each successful detail response, not copied
     * into this list.
     */
    private List<String> listBanner = new ArrayList<>();
    // 轮播图图片
    public ObservableMap<String, String> mRollImgMap = new ObservableArrayMap<>();

    /**
     * Takes the binding from the activity at construction, so the activity must already hold its
     * binding when this is created.
     */
    public GoodsDetailViewModel(GoodsDetailActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
    }

    /**
     * 返回
     */
    public BindingCommand onClickBack = new BindingCommand<>(() -> activity.finish());
    /**
     * 加入购物车
     */
    public BindingCommand onClickAddCart = new BindingCommand<>(() -> {
        // Does nothing unless the activity's isClickEnable flag is set; otherwise it adds the
        // product with the activity's id.
        if (activity.isClickEnable){
            requestCartAdd(activity.id);
        }
    });
    /**
     * 立即秒杀
     */
    public BindingCommand onClickSeckill = new BindingCommand<>(() -> startActivity(SeckillActivity.class));
    /**
     * A blank user id opens LoginActivity. Otherwise it broadcasts action_skip_home_frag with "2"
     * before starting MainActivity, so the main screen can pick that value up.
     */
    public BindingCommand onClickSkipCart = new BindingCommand<>(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            BroadcastKeys.sendBroadcast(activity, "action_skip_home_frag", "2");
            startActivity(MainActivity.class);
        }
    });
    /**
     * 分享
     */
    public BindingCommand onClickSkipShare = new BindingCommand<>(() -> shareWx());
    /**
     * Passes the title as both title and summary. When the share image URL is empty, it decodes
     * the launcher icon as the image instead.
     */
    private void shareWx(){
        if(shareBean != null){
            if (!TextUtils.isEmpty(shareBean.getImage())){
                ShareUtil.shareMedia(context,3, shareBean.getTitle(), shareBean.getTitle(),shareBean.getUrl(),shareBean.getImage(), mShareListener);
            }else {
                ShareUtil.shareMedia(context,3, shareBean.getTitle(), shareBean.getTitle(),shareBean.getUrl(),BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), mShareListener);
            }
        }
    }
    /**
     * Reports the result of a share as a short toast: success, failure or cancel. Warnings are
     * ignored.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public void shareRequest() {
            super.shareRequest();
        }

        @Override
        public void shareSuccess() {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void shareFailure(Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void shareCancel() {
            Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * 轮播图点击预览
     */
    public BindingCommand<String> bannerCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String url) {
            // The tapped URL is used only for this empty check; the preview always opens the whole
            // banner list at index, the last selected page.
            if (url.isEmpty()){
                return;
            }
            ImagePreview.getInstance()
                    .setContext(activity)
                    // 设置图片列表
                    .setImageList(listBanner)
                    // 设置从第几张开始看（索引从 0 开始）
                    .setIndex(index)
                    // 不显示下载按钮
                    .setShowDownButton(false)
                    // 开启预览
                    .start();
        }
    });

    /**
     * 购物车角标数量
     */
    public int cartNum = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows the stored cart count before the detail request starts, so the badge is right even
        // if that request fails.
        setCartNum();
        // Vertical scrolling is turned off and nested scrolling is disabled below, so this list of
        // description blocks does not scroll by itself.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        descriptionBeanList = new ArrayList<>();
        // The adapter starts with an empty list; the detail response later replaces it through
        // setmData.
        goodsDetailBigPicAdapter = new GoodsDetailBigPicAdapter(context, descriptionBeanList);
        binding.recycler.setAdapter(goodsDetailBigPicAdapter);
        goodsDetailBigPicAdapter.setOnCertainButtonClickListener(url -> {
            // An empty URL, or no collected description images, ends the handler without opening a
            // preview.
            if (TextUtils.isEmpty(url) || listBigPic.size() <= 0) {
                return;
            }
            // This local index shadows the banner field. It stays 0 when the URL is not in
            // listBigPic, so the preview then starts at the first image.
            int index = 0;
            for (int i = 0; i < listBigPic.size(); i++) {
                String uri = listBigPic.get(i);
                if (url.equals(uri)) {
                    index = i;
                    break;
                }
            }
            ImagePreview.getInstance()
                    .setContext(activity)
                    // 设置图片列表
                    .setImageList(listBigPic)
                    // 设置从第几张开始看（索引从 0 开始）
                    .setIndex(index)
                    // 不显示下载按钮
                    .setShowDownButton(false)
                    // 开启预览
                    .start();
        });

        binding.banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // Keeps index in step with the banner, then shows a 1-based page label; for
                // example, page 0 of 5 shows "1/5".
                index = pos;
                setBannerPage(pos + 1, listBanner.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called last, so that the adapter, the lists and the listeners its callback writes to
        // already exist.
        requestData();
    }

    /**
     * 购物车角标显示
     */
    private void setCartNum() {
        // Reads the cached count from the "cart_num" preference, 0 if missing. The badge is shown
        // only for a positive count.
        cartNum = SPUtils.getInstance().getInt("cart_num", 0);
        if (cartNum > 0){
            binding.tvCartNum.setText(String.valueOf(cartNum));
            binding.tvCartNum.setVisibility(View.VISIBLE);
        }else{
            binding.tvCartNum.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the product identified by activity.id. The body carries cangku_id and the timestamp
     * in seconds. The sign is MD5.SimpleEncrypt over "/api/product/detail/{" + id + "}" followed
     * by that same timestamp, so both must come from the one timestamp value.
     */
    public void requestData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, Object> mapBody = new HashMap<>();
        mapBody.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        mapBody.put("timestamp", String.valueOf(timestamp));
        mapBody.put("sign", MD5.SimpleEncrypt("/api/product/detail/{" + activity.id + "}" + timestamp));
        // The Rx chain ties the call to the context's lifecycle, applies the shared schedulers,
        // and maps errors before BaseNewObserver receives the raw response string.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getGoodsDetail(activity.id, mapBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Any exception while parsing or updating views is caught below and
                            // only printed, which leaves the screen partly filled.
                            int resultCode = jsonObject.getInt("status");
                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    GoodsDetailEntity entity = gson.fromJson(response, GoodsDetailEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        GoodsDetailEntity.DataBean.StoreInfoBean storeInfo = entity.getData().getStoreInfo();
                                        if (storeInfo != null) {
                                            listBanner = storeInfo.getSlider_image();
                                            // Resets the page label to 1 of the new banner count.
                                            // index is not reset here, so it keeps the page last
                                            // selected in the listener.
                                            setBannerPage(1, listBanner.size());

                                            // The map is keyed by the position as a string, for
                                            // example "0" and "1", and is cleared first so images
                                            // from an earlier response do not remain.
                                            mRollImgMap.clear();
                                            for (int j = 0; j < listBanner.size(); j++) {
                                                mRollImgMap.put(String.valueOf(j), listBanner.get(j));
                                            }
                                            if (!TextUtils.isEmpty(storeInfo.getStore_info())) {
                                                binding.tvGoodsDesc.setText(storeInfo.getStore_info());
                                                binding.tvGoodsDesc.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.tvGoodsDesc.setVisibility(View.GONE);
                                            }
                                            binding.tvDelivery.setText("立即下单，" + storeInfo.getDelivery_time_str());
                                            List<GoodsDetailEntity.DataBean.StoreInfoBean.SpecsInfoBean> specsInfoBeanList = storeInfo.getSpecs_info();
                                            if (specsInfoBeanList != null && specsInfoBeanList.size() > 0) {
                                                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                                binding.recyclerSpec.setLayoutManager(manager);
                                                GoodsDetailSpecAdapter goodsDetailSpecAdapter = new GoodsDetailSpecAdapter(context, specsInfoBeanList);
                                                binding.recyclerSpec.setAdapter(goodsDetailSpecAdapter);
                                                binding.layoutSpec.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.layoutSpec.setVisibility(View.GONE);
                                            }

                                            // tvType is hidden first, so a later response without
                                            // presale or seckill does not keep an old label. If
                                            // both flags are 1, seckill runs second and its "限时秒杀"
                                            // replaces "预售".
                                            binding.tvType.setVisibility(View.GONE);
                                            if (storeInfo.getPresale() == 1) {
                                                binding.tvType.setText("预售");
                                                binding.tvType.setVisibility(View.VISIBLE);
                                            }
                                            if (storeInfo.getIs_seckill() == 1) {
                                                binding.tvType.setText("限时秒杀");
                                                binding.tvType.setVisibility(View.VISIBLE);
                                                GoodsDetailEntity.DataBean.StoreInfoBean.SeckillStatusBean seckillStatusBean = storeInfo.getSeckill_status();
                                                // A seckill type of 1 starts the countdown, shows
                                                // layoutSeckill, and hides both the type label and
                                                // the normal price. Any other type keeps the normal
                                                // price.
                                                if (seckillStatusBean.getType() == 1) {
                                                    setCountTimer(seckillStatusBean.getCount_down());
                                                    binding.layoutSeckill.setVisibility(View.VISIBLE);
                                                    binding.tvType.setVisibility(View.GONE);
                                                    binding.tvPrice.setVisibility(View.GONE);
                                                } else {
                                                    binding.layoutSeckill.setVisibility(View.GONE);
                                                    binding.tvPrice.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                binding.layoutSeckill.setVisibility(View.GONE);
                                                binding.tvPrice.setVisibility(View.VISIBLE);
                                            }
                                            // The type label's visibility at this point decides
                                            // the layout. A hidden label gives the plain name; a
                                            // visible one passes the label's length (2 for "预售", 4
                                            // for "限时秒杀") to setGoodsName, which indents the name.
                                            if (binding.tvType.getVisibility() == View.GONE) {
                                                binding.tvGoodsName.setText(storeInfo.getStore_name());
                                            } else {
                                                setGoodsName(storeInfo.getStore_name(), binding.tvType.getText().toString().length(), binding.tvGoodsName);
                                            }
                                            // Writes both the normal and the seckill price views,
                                            // whichever one is visible.
                                            setPrice(storeInfo.getPrice());

                                            // Empties the list the adapter currently holds, then
                                            // switches to the server's list and hands it to the
                                            // adapter.
                                            descriptionBeanList.clear();
                                            descriptionBeanList = storeInfo.getDescription();
                                            goodsDetailBigPicAdapter.setmData(descriptionBeanList);
                                            // Rebuilt from entries whose type is "image", in
                                            // order, so preview positions match the order of those
                                            // images in the description.
                                            listBigPic.clear();
                                            for (GoodsDetailEntity.DataBean.StoreInfoBean.DescriptionBean descriptionBean : descriptionBeanList){
                                                if ("image".equals(descriptionBean.getType())){
                                                    listBigPic.add(descriptionBean.getValue());
                                                }
                                            }
                                        }
                                        shareBean = entity.getData().getShare();
                                    }
                                    break;
                                // 410000 is dropped quietly here, while requestCartAdd opens login
                                // for the same status.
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
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 秒杀倒计时
     * countDown 时：分：秒
     */
    private void setCountTimer(String countDown) {
        // Expects "hours:minutes:seconds"; for example, "01:30:05" starts the timer at 1 h 30 min
        // 5 s. An empty or colon-free value leaves the timer untouched.
        if (TextUtils.isEmpty(countDown) || !countDown.contains(":")){
            return;
        }
        String[] time = countDown.split(":");
        int hour = 0;
        // An empty part, such as the middle of "1::5", counts as 0.
        if (!TextUtils.isEmpty(time[0])){
            hour = Integer.parseInt(time[0]);
        }
        int minute = 0;
        if (!TextUtils.isEmpty(time[1])){
            minute = Integer.parseInt(time[1]);
        }
        int seconds = 0;
        if (!TextUtils.isEmpty(time[2])){
            seconds = Integer.parseInt(time[2]);
        }
        binding.countDownTimerView.setTime(hour, minute, seconds);
        binding.countDownTimerView.start();
        binding.countDownTimerView.setTextColorWhite();
    }

    /**
     * Font sizes in sp for the price spans, set by setTextSize; the defaults match level 1.
     */
    int sizeSmall = 15, sizeBig = 20;

    private void setTextSize() {
        // Maps the saved level 0 to 5 to small sizes 14 to 19, with the big size always 5 more. A
        // missing preference uses level 1, and an unknown level keeps the current sizes.
        int sp = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (sp) {
            case 0:
                sizeSmall = 14;
                sizeBig = 19;
                break;
            case 1:
                sizeSmall = 15;
                sizeBig = 20;
                break;
            case 2:
                sizeSmall = 16;
                sizeBig = 21;
                break;
            case 3:
                sizeSmall = 17;
                sizeBig = 22;
                break;
            case 4:
                sizeSmall = 18;
                sizeBig = 23;
                break;
            case 5:
                sizeSmall = 19;
                sizeBig = 24;
                break;
            default:
                break;
        }
    }

    /**
     * Splits the price into its whole part and two hundredths digits. For example, 12.5 gives 12
     * and 0.5, so p = 50 and the text is ¥12.50. For 4.0, p = 0 and the text is ¥4.00. The whole
     * part is drawn larger than the currency sign and the decimals.
     */
    private void setPrice(double price) {
        setTextSize();
        int priceInt = (int) price;
        double priceDouble = price - priceInt;
        // The fraction goes through Double.toString into BigDecimal, and the product is truncated
        // to int, so digits past the hundredths are dropped.
        BigDecimal fraction = new BigDecimal(Double.toString(priceDouble));
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int p = (int) fraction.multiply(hundred).floatValue();
        String decimal;
        if (p < 10) {
            decimal = ".0" + p;
        } else {
            decimal = "." + p;
        }
        SpannableStringBuilder ssb = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(priceInt)).setFontSize(sizeBig, true)
                .append(decimal).setFontSize(sizeSmall, true)
                .create();
        binding.tvPrice.setText(ssb);
        binding.tvPriceSeckill.setText(ssb);
    }

    /**
     * Indents the name with tab characters to leave room for the type label. The count grows with
     * the saved text size level and is larger when typeLength is not 2. For example, level 1 gives
     * 5 tabs for "预售" and 8 for "限时秒杀"; levels 3 and 4 share the same counts.
     */
    private void setGoodsName(String goodsName, int typeLength, TextView tv) {

        int sp = SPUtils.getInstance().getInt("sp_textsize", 1);
        String name = "";
        switch (sp) {
            case 0:
                if (typeLength == 2) {
                    name = "\t\t\t\t\t" + goodsName;
                } else {
                    name = "\t\t\t\t\t\t\t" + goodsName;
                }
                break;
            case 1:
                if (typeLength == 2) {
                    name = "\t\t\t\t\t" + goodsName;
                } else {
                    name = "\t\t\t\t\t\t\t\t" + goodsName;
                }
                break;
            case 2:
                if (typeLength == 2) {
                    name = "\t\t\t\t\t\t" + goodsName;
                } else {
                    name = "\t\t\t\t\t\t\t\t\t" + goodsName;
                }
                break;
            case 3:
            case 4:
                if (typeLength == 2) {
                    name = "\t\t\t\t\t\t\t" + goodsName;
                } else {
                    name = "\t\t\t\t\t\t\t\t\t\t" + goodsName;
                }
                break;
            case 5:
                if (typeLength == 2) {
                    name = "\t\t\t\t\t\t\t" + goodsName;
                } else {
                    name = "\t\t\t\t\t\t\t\t\t\t\t" + goodsName;
                }
                break;
            default:
                break;
        }
        // Device models whose name contains the lowercase "note" get one extra leading tab.
        String phoneModel = Build.MODEL;
        if (!TextUtils.isEmpty(phoneModel)) {
            Log.e("TAG", "=====phoneModel====" + phoneModel);
            if (phoneModel.contains("note")){
                name = "\t" + name;
            }
        }
        tv.setText(name);
    }

    /**
     * 设置轮播图页码
     *
     * @param currPage 当前页
     * @param total    总页数
     */
    private void setBannerPage(int currPage, int total) {
        // Draws the current page large and bold and the "/total" part smaller; for example, (2, 5)
        // shows "2" at 16 sp followed by "/5" at 11 sp.
        SpannableStringBuilder ssb = new SpanUtils()
                .append(String.valueOf(currPage)).setFontSize(16, true).setBold()
                .append("/" + total).setFontSize(11, true)
                .create();
        binding.tvCurrPage.setText(ssb);
    }

    /**
     * Adds one unit of the product with an empty uniqueId and new set to "1". The sign is
     * MD5.SimpleEncrypt over "/api/cart/add" followed by the timestamp. The timestamp in the body
     * is sent as a number here, while requestData sends it as a string.
     */
    public void requestCartAdd(String productId) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject jsonObject = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            jsonObject.put("productId", productId);
            jsonObject.put("cartNum", "1");
            jsonObject.put("uniqueId", "");
            jsonObject.put("new", "1");
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/cart/add" + timestamp));
        } catch (Exception e){
            e.printStackTrace();
        }
        // Sends the JSON object as an application/json request body. If building the object failed
        // above, it still sends whatever fields were set.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class)
                .getCartAdd(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            int resultCode = jsonObject.getInt("status");
                            switch (resultCode) {
                                case 200:
                                    // Tells listeners to refresh cart data. When a banner image
                                    // exists at index, the activity's onClick receives that image
                                    // URL with binding.view; otherwise only the local badge count
                                    // goes up by one and a toast confirms.
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
                                    if (listBanner != null && listBanner.size() > 0 && listBanner.size() > index){
                                        activity.onClick(binding.view, listBanner.get(index));
                                    } else {
                                        cartNum++;
                                        if (cartNum > 0){
                                            binding.tvCartNum.setText(String.valueOf(cartNum));
                                            binding.tvCartNum.setVisibility(View.VISIBLE);
                                            ToastUtils.showShort("加入购物车成功");
                                        } else {
                                            binding.tvCartNum.setVisibility(View.GONE);
                                        }
                                    }
                                    break;
                                case 410000:
                                    // Unlike the detail request, this status opens LoginActivity.
                                    startActivity(LoginActivity.class);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
