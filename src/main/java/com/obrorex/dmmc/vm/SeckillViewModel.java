/*
 * Drives the flash-sale screen. On create it shows the stored cart badge, sets up a horizontal
 * list of sale time slots and a vertical list of goods, then fetches the slot list and the share
 * data. When the slot list loads, the first slot is selected, which sets the shared time_id,
 * starts the countdown and fetches that slot's goods. Tapping another slot or pulling to refresh
 * fetches the goods again with the current time_id. Each of the four requests sends the same three
 * headers, signs the endpoint path plus a seconds timestamp, and reads a JSON status code before
 * mapping the body with Gson.
 */
package com.obrorex.dmmc.vm;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivitySeckillBinding;
import com.obrorex.dmmc.entity.SeckillIndexEntity;
import com.obrorex.dmmc.entity.SeckillListEntity;
import com.obrorex.dmmc.entity.SeckillShareEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.SeckillActivity;
import com.obrorex.dmmc.ui.adapter.SeckillGoodsAdapter;
import com.obrorex.dmmc.ui.adapter.SeckillTimeAdapter;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.shareutil.ShareUtil;
import me.shaohui.shareutil.share.ShareListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SeckillViewModel extends BaseViewModel {
    /**
     * Taken from the activity in the constructor; every view change in this class goes through it,
     * including those made from request callbacks.
     */
    private ActivitySeckillBinding binding;
    private SeckillActivity activity;
    /**
     * Id of the selected time slot, sent as time_id by requestSeckillList. It is empty until the
     * slot list loads or a slot is tapped, so a pull to refresh before then sends an empty id.
     */
    private String time_id = "";
    /**
     * Rule lines from the share response, each followed by a newline.
     */
    private String rule = "";
    /**
     * Both adapters are created once in onCreate. The response callbacks call setmData on them, so
     * they must exist before any request returns.
     */
    private SeckillTimeAdapter seckillTimeAdapter;
    private SeckillGoodsAdapter seckillGoodsAdapter;
    /**
     * These list instances are cleared and refilled in place by the response callbacks. The same
     * instances are then handed back to the adapters.
     */
    private List<SeckillIndexEntity.DataBean.ListBean> listTime = new ArrayList<>();
    private List<SeckillListEntity.DataBean.ListBean> listGoods = new ArrayList<>();

    /**
     * Reads the binding from the activity, so the activity has to create its binding before it
     * builds this view model.
     */
    public SeckillViewModel(SeckillActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
    }

    /**
     * Without a user id this opens login and this screen stays open. Otherwise it broadcasts the
     * value "2" under action_skip_home_frag and closes the screen.
     */
    public BindingCommand onClickSkipCart = new BindingCommand(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            BroadcastKeys.sendBroadcast(activity, "action_skip_home_frag", "2");//购物车
            activity.finish();
        }
    });

    public BindingCommand onClickRule = new BindingCommand(() -> {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bd = new Bundle();
        bd.putString("title", "活动规则");
        // The rules page lives under the API base URL. Its title and URL travel in a Bundle stored
        // under the "bundle" extra.
        bd.putString("url", RetrofitClient.baseUrl + "h5/agreement/seckill.html");
        intent.putExtra("bundle", bd);
        activity.startActivity(intent);
    });

    //分享
    private SeckillShareEntity.DataBean.ShareBean shareBean;
    /**
     * shareBean is set only by a successful requestSeckillShare. A tap that arrives before that
     * response starts another request instead of sharing.
     */
    public BindingCommand onClickSkipShare = new BindingCommand(() -> {
        shareWx();
    });

    private void shareWx() {
        if (shareBean != null) {
            // With an image URL the image is passed as a string. Otherwise the launcher icon is
            // decoded into a Bitmap and passed instead. The title is passed twice, together with
            // the share URL and the code 3.
            if (!TextUtils.isEmpty(shareBean.getImage())) {
                ShareUtil.shareMedia(context, 3,
                        shareBean.getTitle(), shareBean.getTitle(), shareBean.getUrl(),
                        shareBean.getImage(), mShareListener);
            } else {
                ShareUtil.shareMedia(context, 3,
                        shareBean.getTitle(), shareBean.getTitle(), shareBean.getUrl(),
                        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), mShareListener);
            }
        } else {
            // Nothing is shared on this tap. The user has to tap again after the response fills
            // shareBean.
            requestSeckillShare();
        }
    }

    /**
     * Success, failure and cancel each show a short toast. shareRequest keeps the default
     * behaviour, and warnings are ignored.
     */
    private ShareListener mShareListener = new ShareListener() {
        @Override
        public void shareSuccess() {
            Toast.makeText(SeckillViewModel.this.context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void shareFailure(Exception e) {
            Toast.makeText(SeckillViewModel.this.context, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void shareCancel() {
            Toast.makeText(SeckillViewModel.this.context, "取消分享", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void shareRequest() {
            super.shareRequest();
        }

        @Override
        public void onWarning(int i) {
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        //设置购物车角标
        setCartNum();

        // The adapters must exist before the requests go out, because their callbacks call
        // setmData on them. The badge is read from storage before that.
        initTimeData();
        initGoodsData();
        //秒杀活动首页：时间列表
        requestSeckillIndex();
        //请求秒杀活动分享
        requestSeckillShare();

        ScrollView scrollView = binding.pullRefreshScrollview.getRefreshableView();
        // A pull reloads only the goods for the current time_id; the slot list is not fetched
        // again. The spinner is stopped from requestSeckillList's callbacks.
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                requestSeckillList();
            }
        });
    }

    private int cartNum = 0;
    private void setCartNum() {
        // The count stored under cart_num, or 0 if absent, becomes the starting value that
        // requestCartAdd increments. A value of zero or below hides the badge.
        cartNum = SPUtils.getInstance().getInt("cart_num", 0);
        if (cartNum > 0) {
            binding.tvCartNum.setText(String.valueOf(cartNum));
            binding.tvCartNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvCartNum.setVisibility(View.GONE);
        }
    }


    private void initTimeData() {
        // Slots scroll horizontally and share listTime with the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler.setLayoutManager(manager);
        seckillTimeAdapter = new SeckillTimeAdapter(context, listTime);
        binding.recycler.setAdapter(seckillTimeAdapter);
        // Clears every selection flag, marks the tapped slot, redraws and scrolls it into view.
        // time_id must be assigned before requestSeckillList runs, because that method reads the
        // field when it builds its params.
        seckillTimeAdapter.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < listTime.size(); i++) {
                listTime.get(i).setSelect(false);
            }
            listTime.get(position).setSelect(true);
            seckillTimeAdapter.notifyDataSetChanged();
            binding.recycler.smoothScrollToPosition(position);
            time_id = listTime.get(position).getId();
            // The countdown and its caption follow the tapped slot's status and stop time.
            setCountTimer(listTime.get(position).getStatusX(), listTime.get(position).getStop());
            requestSeckillList();//秒杀活动商品列表
        });
    }

    private void initGoodsData() {
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.recyclerGoods.setLayoutManager(manager);
        seckillGoodsAdapter = new SeckillGoodsAdapter(context, listGoods);
        binding.recyclerGoods.setAdapter(seckillGoodsAdapter);
        seckillGoodsAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The product id is converted to a string under the key "id" for the detail screen.
            bundle.putString("id", String.valueOf(listGoods.get(position).getProduct_id()));
            startActivity(GoodsDetailActivity.class, bundle);
        });
        // The row's button adds that product to the cart.
        seckillGoodsAdapter.setOnCertainButtonClickListener((view, productId) -> {
            requestCartAdd(productId);
        });
    }

    //加购
    public void requestCartAdd(int productId) {
        //"Authori-zation: Bearer [token]"
        Map<String, String> headers = new HashMap<>();
        // The same three headers go on every request here. The token is read from UserManager at
        // call time, so a new token is used on the next request.
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Builds a JSON body for a quantity of one. timestamp is in whole seconds, and sign is
        // MD5.SimpleEncrypt of the path with those seconds appended, so the sign matches only the
        // timestamp sent with it. If filling the object fails, the error is printed and the
        // request still goes out with whatever fields were set.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts the body as application/json, applying the RxUtils lifecycle, scheduler and
        // exception transformers in that order.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getCartAdd(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject json = new JSONObject(result);
                            int status = json.getInt("status");
                            // Only status 200 counts as success. 410000 opens login, and any other
                            // status shows the server's msg. A body without status or msg throws,
                            // and the catch below only prints the error.
                            switch (status) {
                                case 200:
                                    BroadcastKeys.sendBroadcast(SeckillViewModel.this.context, "action_refresh_cart_data");//通知刷新购物车
                                    ToastUtils.showShort("加入购物车成功");
                                    // Raises only the in-memory count, by the one item sent above.
                                    // For example, a stored 3 shows 4 after one add.
                                    cartNum += 1;
                                    if (cartNum > 0) {
                                        binding.tvCartNum.setText(String.valueOf(cartNum));
                                        binding.tvCartNum.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvCartNum.setVisibility(View.GONE);
                                    }
                                    break;
                                case 410000://token失效
                                    SeckillViewModel.this.startActivity(LoginActivity.class);
                                    break;
                                default:
                                    String msg = json.getString("msg");
                                    ToastUtils.showLong(msg);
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

    //秒杀活动首页：返回时间列表
    public void requestSeckillIndex() {
        //"Authori-zation: Bearer [token]"
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Same signing scheme as the cart add, with the path /api/seckill/index, sent as query
        // params.
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt("/api/seckill/index" + timestamp));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getSeckillIndex(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject json = new JSONObject(result);
                            int status = json.getInt("status");
                            switch (status) {
                                case 200:
                                    // The body is parsed twice: first to read status, then by Gson
                                    // into the entity.
                                    SeckillIndexEntity entity = new Gson().fromJson(result, SeckillIndexEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        // Rebuilds the slot list from scratch. The first slot is
                                        // marked selected, becomes time_id, starts its countdown
                                        // and triggers one goods request; every other slot is
                                        // unselected. The flags are set on objects already in
                                        // listTime, so they show after setmData. An empty list
                                        // leaves time_id and the goods as they were.
                                        listTime.clear();
                                        List<SeckillIndexEntity.DataBean.ListBean> list = entity.getData().getList();
                                        for (int i = 0; i < list.size(); i++) {
                                            listTime.add(list.get(i));
                                            if (i == 0) {
                                                list.get(i).setSelect(true);
                                                time_id = list.get(i).getId();
                                                setCountTimer(list.get(i).getStatusX(), list.get(i).getStop());
                                                requestSeckillList();//秒杀活动商品列表
                                            } else {
                                                list.get(i).setSelect(false);
                                            }
                                        }
                                        seckillTimeAdapter.setmData(listTime);
                                    }
                                    break;
                                // Unlike requestCartAdd, this status is ignored here.
                                case 410000://token失效
                                    break;
                                default:
                                    String msg = json.getString("msg");
                                    ToastUtils.showLong(msg);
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
     * Reads stop as hours:minutes:seconds; for example "01:30:05" gives h=1, m=30, s=5, and the
     * countdown view is set and started. An empty part counts as 0, so ":30:05" gives h=0. Without
     * a colon the timer is left as it was.
     */
    private void setCountTimer(int status, String stop) {
        if (!TextUtils.isEmpty(stop) && stop.contains(":")) {
            String[] ss = stop.split(":");
            int h = 0, m = 0, s = 0;
            if (!TextUtils.isEmpty(ss[0])) {
                h = Integer.parseInt(ss[0]);//时
            }
            if (!TextUtils.isEmpty(ss[1])) {
                m = Integer.parseInt(ss[1]);//分
            }
            if (!TextUtils.isEmpty(ss[2])) {
                s = Integer.parseInt(ss[2]);//秒
            }
            binding.countDownTimerView.setTime(h, m, s);
            binding.countDownTimerView.start();
        }
        // Status 1 labels the countdown as time left in the current session, and status 2 as time
        // until it starts. Any other status keeps the current label.
        if (status == 1) {
            binding.tvTxt.setText("本场仅剩");
        } else if (status == 2) {
            binding.tvTxt.setText("距离开始");
        }
    }

    //秒杀活动商品列表
    public void requestSeckillList() {
        //"Authori-zation: Bearer [token]"
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        // time_id comes from the current selection. The sign covers only the path and the
        // timestamp, not this id.
        params.put("time_id", time_id);//活动时间id
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt("/api/seckill/list" + timestamp));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getSeckillList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject json = new JSONObject(result);
                            int status = json.getInt("status");
                            switch (status) {
                                case 200:
                                    SeckillListEntity entity = new Gson().fromJson(result, SeckillListEntity.class);

                                    if (entity != null && entity.getData() != null) {
                                        // Replaces the goods rather than appending to them. A
                                        // non-empty list shows the data layout; an empty list
                                        // shows the no-data layout. In both cases the refresh
                                        // spinner is stopped.
                                        listGoods.clear();
                                        for (int i = 0; i < entity.getData().getList().size(); i++) {
                                            listGoods.add(entity.getData().getList().get(i));
                                        }
                                        seckillGoodsAdapter.setmData(listGoods);
                                        if (listGoods.size() > 0) {
                                            binding.layoutData.setVisibility(View.VISIBLE);
                                            binding.layoutNodata.setVisibility(View.GONE);
                                        } else {
                                            binding.layoutData.setVisibility(View.GONE);
                                            binding.layoutNodata.setVisibility(View.VISIBLE);
                                        }
                                        binding.pullRefreshScrollview.onRefreshComplete();
                                    }
                                    break;
                                // This status, any other non-200 status and any parse error all
                                // show the no-data layout and stop the refresh. Only the default
                                // case also toasts msg.
                                case 410000://token失效
                                    binding.layoutData.setVisibility(View.GONE);
                                    binding.layoutNodata.setVisibility(View.VISIBLE);
                                    binding.pullRefreshScrollview.onRefreshComplete();
                                    break;
                                default:
                                    binding.layoutData.setVisibility(View.GONE);
                                    binding.layoutNodata.setVisibility(View.VISIBLE);
                                    binding.pullRefreshScrollview.onRefreshComplete();
                                    String msg = json.getString("msg");
                                    ToastUtils.showLong(msg);
                                    break;
                            }

                        } catch (Exception e) {
                            binding.layoutData.setVisibility(View.GONE);
                            binding.layoutNodata.setVisibility(View.VISIBLE);
                            binding.pullRefreshScrollview.onRefreshComplete();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // A transport failure stops the spinner but keeps whatever goods were on
                        // screen.
                        binding.pullRefreshScrollview.onRefreshComplete();
                    }
                });
    }

    //分享活动
    public void requestSeckillShare() {
        //"Authori-zation: Bearer [token]"
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        // Signed the same way as the other requests, with the path /api/seckill/share.
        params.put("sign", MD5.SimpleEncrypt("/api/seckill/share" + timestamp));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getSeckillShare(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject json = new JSONObject(result);
                            int status = json.getInt("status");
                            switch (status) {
                                case 200:
                                    SeckillShareEntity entity = new Gson().fromJson(result, SeckillShareEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        // Keeps the share data for shareWx and joins the rule
                                        // lines, each ending in a newline: ["a", "b"] becomes
                                        // "a\nb\n". rule is reset first, so a repeated request
                                        // does not append to the old text.
                                        shareBean = entity.getData().getShare();
                                        rule = "";
                                        for (String s : entity.getData().getRule()) {
                                            rule += s + "\n";
                                        }
                                    }
                                    break;
                                case 410000://token失效
                                    break;
                                default:
                                    String msg = json.getString("msg");
                                    ToastUtils.showLong(msg);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
