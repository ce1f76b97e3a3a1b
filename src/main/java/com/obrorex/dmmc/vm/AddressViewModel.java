/*
 * Backs the shipping-address screen by loading the address list from /api/address/list into
 * mDataList, which the layout binds through itemBinding. The list reloads on pull-to-refresh and
 * when an action_refresh_address_data broadcast arrives, and each item view model gets a reference
 * back to this class. requestAddressCheck only proceeds when the activity's flag is itemClick, and
 * a 200 reply chains into requestAddressDefaultSet. That call saves the chosen address, cangku_id
 * and address id in SPUtils, broadcasts refreshes to four other screens and closes the activity.
 * Every request sends the same bearer-token headers plus an epoch-second timestamp and a sign made
 * by MD5.SimpleEncrypt from the endpoint path and that timestamp.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityAddressBinding;
import com.obrorex.dmmc.entity.AddressListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.AddressAddActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddressViewModel extends BaseViewModel {

    public TitleViewModel titleViewModel;
    /**
     * Kept so requestAddressCheck can read its flag and requestAddressDefaultSet can finish it
     * after a default is saved.
     */
    public AddressActivity activity;
    /*列表数据*/
    public ObservableList<AddressItemViewModel> mDataList = new ObservableArrayList<>();
    /*绑定item*/
    public ItemBinding<AddressItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_address);
    /**
     * Taken from the activity in the constructor, so the activity must already have its binding
     * when this view model is built; it drives the refresh view, the recycler and the empty-state
     * layout directly.
     */
    private ActivityAddressBinding binding;

    public AddressViewModel(AddressActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        // Built on the base class's context and given the fixed screen title.
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("收货地址");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //注册监听
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_address_data");

        // The receiver registered just above is paired with unregisterReceiver in onDestroy; the
        // first load runs at once and the refresh listener below repeats the same request.
        requestAddressList();

        // 下拉刷新
        binding.pullRefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> scrollView) {
                // Pull-to-refresh reuses the full list request, and the indicator is stopped in
                // both onResult and onFailure.
                requestAddressList();
            }
        });
        ScrollView scrollView = binding.pullRefreshScrollview.getRefreshableView();
    }

    //地址列表数据
    public void requestAddressList() {
        // Headers are rebuilt on every call, so the token is read from UserManager at call time
        // and a new token takes effect on the next request.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        // 获取当前epoch秒
        long timestamp = System.currentTimeMillis() / 1000;
        // Used only as signing input: with 12345678 ms the timestamp is 12345 and the sign is
        // MD5.SimpleEncrypt of "/api/address/list12345".
        String url = "/api/address/list";
        Map<String, String> params = new HashMap<>();
        // Read from SPUtils on each call; requestAddressDefaultSet overwrites this key, so a list
        // loaded after a default change uses the new value.
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt(url + timestamp));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getAddressList(params)
                .compose(RxUtils.bindToLifecycle(context)) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            // Stopping the refresh before parsing means the indicator stops even
                            // when the JSON handling below throws.
                            binding.pullRefreshScrollview.onRefreshComplete();
                            LogUtils.d(s);
                            JSONObject obj = new JSONObject(s);
                            // A missing or non-integer status throws, which the catch below only
                            // prints, leaving the current list as it was.
                            int status = obj.getInt("status");
                            switch (status) {
                                case 200:
                                    //正常
                                    AddressListEntity entity = new Gson().fromJson(s, AddressListEntity.class);
                                    // When data is null, the old rows and the current visibility
                                    // stay as they are.
                                    if (entity != null && entity.getData() != null) {
                                        // Clearing before refilling makes a refresh replace the
                                        // rows instead of appending, and each row gets this view
                                        // model as its owner.
                                        mDataList.clear();
                                        for (int i = 0; i < entity.getData().size(); i++) {
                                            mDataList.add(new AddressItemViewModel(context, entity.getData().get(i), AddressViewModel.this));
                                        }

                                        // For example, zero addresses hide the recycler and show
                                        // the empty-state layout, while one or more do the
                                        // reverse.
                                        if (mDataList.size() > 0) {
                                            binding.recycler.setVisibility(View.VISIBLE);
                                            binding.layoutNodata.setVisibility(View.GONE);
                                        } else {
                                            binding.recycler.setVisibility(View.GONE);
                                            binding.layoutNodata.setVisibility(View.VISIBLE);
                                        }

                                    }
                                    break;
                                // Status 410000 leaves the screen untouched and shows no toast.
                                case 410000:
                                    //不提示

                                    break;
                                // Any other status toasts the server's msg; if msg is missing,
                                // getString throws and the catch only prints it.
                                default:
                                    //错误
                                    ToastUtils.showLong(obj.getString("msg"));
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                        // A network failure only stops the refresh indicator; the list and its
                        // visibility are unchanged.
                        binding.pullRefreshScrollview.onRefreshComplete();
                    }
                });
    }

    /*代客下单，点整行地址选为默认地址，需要接口判断是否在站点范围内*/
    public void requestAddressCheck(String province, String address, double longs, double lat, String cangku_id, String id) {
        // Returns at once unless the activity's flag equals itemClick; equals is called on the
        // literal, so a null flag also returns.
        if (!"itemClick".equals(activity.flag)) {
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        // The body carries province, long, lat and the cangku_id stored in SPUtils; address, id
        // and the cangku_id argument are not sent but are forwarded to requestAddressDefaultSet on
        // success.
        JSONObject obj = new JSONObject();
        try {
            // 获取当前epoch秒
            long timestamp = System.currentTimeMillis() / 1000;
            String url = "/api/isValidAddress";

            obj.put("province", province);
            obj.put("long", longs);
            obj.put("lat", lat);
            obj.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            obj.put("timestamp", timestamp);
            obj.put("sign", MD5.SimpleEncrypt(url + timestamp));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON object is sent as an application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getAddressCheck(body)
                .compose(RxUtils.bindToLifecycle(context)) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject obj = new JSONObject(s);
                            int status = obj.getInt("status");
                            switch (status) {
                                // Only status 200 goes on to set the default, passing along this
                                // method's id, address and cangku_id; other statuses toast msg and
                                // nothing is saved.
                                case 200:
                                    //正常
                                    requestAddressDefaultSet(id, address, cangku_id);
                                    break;
                                default:
                                    //错误
                                    ToastUtils.showLong(obj.getString("msg"));
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure ends silently: no toast, no default change, and the activity stays
                    // open.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Can also be called directly, without the flag check or the server range check in
     * requestAddressCheck; local state changes only on a 200 reply.
     */
    public void requestAddressDefaultSet(String id, String address, String cangku_id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        JSONObject obj = new JSONObject();
        try {
            // 获取当前epoch秒
            long timestamp = System.currentTimeMillis() / 1000;
            String url = "/api/address/default/set";

            obj.put("id", id);
            obj.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            obj.put("timestamp", timestamp);
            obj.put("sign", MD5.SimpleEncrypt(url + timestamp));

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getAddressDefaultSet(body)
                .compose(RxUtils.bindToLifecycle(context)) //请求与view周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject obj = new JSONObject(s);
                            int status = obj.getInt("status");
                            switch (status) {
                                // On 200, the three SPUtils keys are written before any broadcast
                                // goes out.
                                case 200:
                                    //正常
                                    SPUtils.getInstance().put("home_show_address", address);
                                    // Replaces the cangku_id that later requests in this class
                                    // read back from SPUtils.
                                    SPUtils.getInstance().put("cangku_id", cangku_id);
                                    SPUtils.getInstance().put("address_id", id);

                                    //发送广播首页
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_home_data");
                                    //发送广播分类
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_cate_data");
                                    //发送广播购物车
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
                                    //发送广播确认订单地址
                                    BroadcastKeys.sendBroadcast(context, "action_refresh_orderconfirm_address");

                                    // Finishing comes last, after storage and all four broadcasts;
                                    // any other status keeps the activity open and shows a toast.
                                    activity.finish();
                                    break;
                                default:
                                    //错误
                                    ToastUtils.showLong(obj.getString("msg"));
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

    /*点击添加收货地址*/
    public BindingCommand onClickCommit = new BindingCommand(() -> {
        // Opens the add screen; this view model reloads the list only on pull-to-refresh or the
        // action_refresh_address_data broadcast.
        startActivity(AddressAddActivity.class);
    });

    @Override
    public void onDestroy() {
        //注销
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
        // Unregistered before base teardown, pairing the registration in onCreate, so no later
        // broadcast triggers requestAddressList.
        super.onDestroy();
    }

    /**
     * Created as a field initializer, so it exists before onCreate registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared ignoring case; any other action is ignored.
            String action = intent.getAction();

            //判断广播码
            if (action.equalsIgnoreCase("action_refresh_address_data")) {
                requestAddressList();
            }
        }
    };
}
