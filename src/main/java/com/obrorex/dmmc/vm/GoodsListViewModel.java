/*
 * Backs the activity goods list screen. On create it attaches a two-column staggered grid and a
 * shared product adapter, then fetches the activity's products using the activity's id as aid.
 * Tapping an item opens the goods detail screen, and tapping its add button posts a one-unit cart
 * add. Both requests use the same header map and sign a path string joined with the current Unix
 * second, and both read cangku_id from SPUtils. The fetch response replaces the title and mList,
 * then shows either the grid or the no-data layout.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.ActivityGoodsListBinding;
import com.obrorex.dmmc.entity.AcitivityGoodsListEntity;
import com.obrorex.dmmc.entity.GoodsListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.GoodsListActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.homelayout.fragment.HomeBottomListFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsListViewModel extends BaseViewModel {

    private GoodsListActivity activity;
    private ActivityGoodsListBinding binding;

    public TitleViewModel titleViewModel;
    /**
     * Adapter class from HomeBottomListFragment, so this screen draws product cards with that
     * fragment's adapter; it is created in onCreate and is null before then.
     */
    private HomeBottomListFragment.RecyclerAdapter mAdapter;
    /**
     * Current products. requestData clears and refills this same instance and then hands it to the
     * adapter again, so a second load replaces the list rather than appending to it.
     */
    private List<GoodsListEntity.DataBean> mList=new ArrayList<>();

    public int page=1;

    /**
     * The binding is read from the activity once, here, and every later view access uses that
     * reference; the fixed title is only a placeholder until requestData sets the server's title.
     */
    public GoodsListViewModel(GoodsListActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("商品列表");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Two spans in vertical orientation; the scrollVerticallyBy override only delegates to
        // super.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

                return super.scrollVerticallyBy(dy, recycler, state);
            }
        };
        // GAP_HANDLING_NONE stops the layout manager from moving items between spans to fill gaps,
        // so cards keep their column while the user scrolls.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //给RecyclerView设置布局管理器
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new HomeBottomListFragment.RecyclerAdapter();
        mAdapter.hasMore(-1);
        binding.recycler.setAdapter(mAdapter);
        // The adapter reports the product's int id. Detail navigation passes it as a String under
        // "id", and the add button ignores the image and hands the id to requestCartAdd.
        mAdapter.setOnCertainButtonClickListener(new HomeBottomListFragment.OnCertainButtonClickListener() {
            @Override
            public void onClickItem(View view, int productId) {
                Bundle bundle=new Bundle();
                bundle.putString("id", String.valueOf(productId));
                startActivity(GoodsDetailActivity.class, bundle);
            }

            @Override
            public void onClickAdd(View view, String image, int productId) {
                requestCartAdd(productId);
            }
        });

        // The fetch starts only after the adapter is attached, so its response always has an
        // adapter to fill.
        requestData();
    }

    /**
     * Posts a JSON body that adds one unit (cartNum "1") of the product. A JSONException from any
     * put is only printed, and the fields added before it are still sent.
     */
    public void requestCartAdd(int productId){
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer "+UserManager.getToken());
        headers.put("Form-type","android");
        headers.put("version","1.1");

        JSONObject jsonObject=new JSONObject();
        try {
            // The value is in seconds: 5000999 ms gives 5000, so the signed string becomes
            // "/api/cart/add5000". The same value is sent as timestamp, so the two fields always
            // agree.
            long time=System.currentTimeMillis()/1000L;
            jsonObject.put("productId", productId);
            jsonObject.put("cartNum", "1");
            jsonObject.put("uniqueId", "");
            jsonObject.put("new", "1");
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", time);
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/cart/add" + time));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The transformers apply in order: RxUtils.bindToLifecycle, then scheduling, then
        // exception mapping. This observer is built with true, while requestData's is built with
        // false.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class).getCartAdd(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String o) {
                        try {
                            LogUtils.d(o);
                            JSONObject jsonObject=new JSONObject(o);
                            int status=jsonObject.getInt("status");
                            // Success is judged by the body's status field. A status of 200 sends
                            // the action_refresh_cart_data broadcast before the toast, and any
                            // other status shows the server's msg.
                            if(status==200){
                                BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");
                                ToastUtils.showShort("加入购物车成功");
                            }else{
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    /**
     * Loads the activity detail for activity.id and lists its product_list. It sends a parameter
     * map rather than a JSON body, and it is signed with the same seconds scheme as
     * requestCartAdd, here over "/api/activity/detail".
     */
    public void requestData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer "+UserManager.getToken());
        headers.put("Form-type","android");
        headers.put("version","1.1");

        long time=System.currentTimeMillis()/1000L;

        Map<String,String> data=new HashMap<>();
        data.put("aid",activity.id);
        data.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        data.put("timestamp", String.valueOf(time));
        data.put("sign", MD5.SimpleEncrypt("/api/activity/detail" + time));

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers)
                .create(ApiService.class).getActivityDetail(data)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String s) {
                        try {
                            LogUtils.d(s);
                            JSONObject object=new JSONObject(s);
                            int status=object.getInt("status");
                            if(status==200){
                                // The body is parsed twice: once as a JSONObject to read status,
                                // then by Gson into the entity for the data.
                                AcitivityGoodsListEntity entity=new Gson().fromJson(s,AcitivityGoodsListEntity.class);
                                if(entity!=null&&entity.getData()!=null){
                                    // The server title replaces the fixed title set in the
                                    // constructor.
                                    titleViewModel.titleText.set(entity.getData().getTitle());
                                    mList.clear();
                                    // The list is cleared, then the items are copied one by one,
                                    // so the list ends up holding exactly this response's
                                    // products.
                                    for(int i=0;i<entity.getData().getProduct_list().size();i++){
                                        mList.add(entity.getData().getProduct_list().get(i));
                                    }
                                    mAdapter.setData(mList);
                                    // A full refresh is used because every item may have changed.
                                    mAdapter.notifyDataSetChanged();
                                    // An empty product_list hides the grid and shows layoutNodata;
                                    // one or more items reverse that.
                                    if(mList.size()>0){
                                        binding.recycler.setVisibility(View.VISIBLE);
                                        binding.layoutNodata.setVisibility(View.GONE);
                                    }else{
                                        binding.recycler.setVisibility(View.GONE);
                                        binding.layoutNodata.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else{
                                // A non-200 status shows the server's msg and leaves the current
                                // list and title as they were.
                                ToastUtils.showLong(object.getString("msg"));
                            }
                        }catch (Exception e){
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
