/*
 * Drives a three-pane goods catalogue: a horizontal strip of top-level categories, a vertical list
 * of the selected category's sub-categories, and a paged list of goods for the selected
 * sub-category. requestGoodsCategory loads the categories. setCateFirstData then selects one,
 * fills the sub-category list and asks requestData for page 1 of its first entry. Later pages
 * follow whenever the goods list settles at its bottom. The static
 * BaseApplication.mGoodsCatePosition carries the chosen top-level index across reloads and
 * re-shows. A successful add-to-cart flies a copy of the good's image into the cart tab.
 */
package com.obrorex.dmmc.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.FragmentSecondBinding;
import com.obrorex.dmmc.entity.GoodsCateEntity;
import com.obrorex.dmmc.entity.GoodsListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.adapter.CateLeftAdapter;
import com.obrorex.dmmc.ui.adapter.CateRightAdapter;
import com.obrorex.dmmc.ui.adapter.GoodsCateAdapter;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.vm.SecondFragmentViewModel;
import com.obrorex.dmmc.widget.GoodsCateAlertView;
import com.obrorex.dmmc.widget.addcartanimator.FakeAddImageView;
import com.obrorex.dmmc.widget.addcartanimator.PointFTypeEvaluator;
import com.obrorex.dmmc.widget.picasso.CircleTransform;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SecondFragment extends BaseFragment<FragmentSecondBinding, SecondFragmentViewModel> {
    /**
     * Adapter for the horizontal top-level strip, built over listCate; after listCate changes, the
     * code calls setmData or notifyDataSetChanged to redraw it.
     */
    private GoodsCateAdapter goodsCateAdapter;
    private CateLeftAdapter cateLeftAdapter;
    private CateRightAdapter cateRightAdapter;
    private GoodsCateAlertView mAlertView;
    /**
     * Top-level categories as last parsed. Each successful category response clears and refills
     * this list rather than replacing it, so the reference handed to the adapters stays the same
     * object.
     */
    private List<GoodsCateEntity.DataBean> listCate = new ArrayList<>();
    /**
     * Sub-categories of the selected top-level category, shown in rvPrimary. Each entry's pid
     * holds its parent's id, stamped in requestGoodsCategory and sent as cid when goods are
     * fetched.
     */
    private List<GoodsCateEntity.DataBean.ChildrenBean> listCateLeft = new ArrayList<>();

    /**
     * Goods shown in rvSecondary; a page-1 response replaces the contents and later pages are
     * appended.
     */
    private List<GoodsListEntity.DataBean> listCateRight = new ArrayList<>();
    /**
     * Goods page for the selected sub-category. It is reset to 1 on any category change, raised by
     * one when the list settles at its bottom, and lowered again when that page's request fails.
     */
    public int page = 1;
    /**
     * Indexes listCateLeft; every read of it is guarded by a check against listCateLeft.size().
     */
    private int mCurrCateLeftPosi = 0;//选择的左侧二级分类位置
    private int mCurrCateLeftSize = 0;//左侧二级分类的个数
    /**
     * Puts param into the arguments under arg_param; nothing in this class reads it back.
     */
    public static SecondFragment newInstance(String param) {
        SecondFragment fragment = new SecondFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_second;
    }

    @Override
    public int initVariableId() {
        //绑定 ViewModel 的 data binding 变量 ID
        return BR.viewModel;
    }

    @Override
    public SecondFragmentViewModel initViewModel() {
        return new SecondFragmentViewModel(this);
    }

    @Override
    public void initData() {
        // Order matters: all three adapters must exist before requestGoodsCategory runs, since its
        // success path uses goodsCateAdapter and, through setCateFirstData, cateLeftAdapter and
        // requestData. The receiver registered here is removed in onDestroy.
        super.initData();
        BroadcastKeys.registerReceiver(getContext(), mBroadcastReceiver, "action_refresh_cate_data");
        initBigCateView();
        initAllCateView();
        initCateListView();
        requestGoodsCategory();
    }

    /**
     * 初始化大分类
     */
    private void initBigCateView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        goodsCateAdapter = new GoodsCateAdapter(getActivity(), listCate);
        binding.recycler.setAdapter(goodsCateAdapter);

        // A tap selects that category and remembers it globally. Dropping mAlertView makes the
        // next tap on layoutAll build a fresh dialog instead of reshowing the cached one.
        goodsCateAdapter.setOnItemClickListener((view, position) -> {
            setCateFirstData(position);
            BaseApplication.mGoodsCatePosition = position;
            if (mAlertView != null) {
                mAlertView = null;
            }
        });
    }

    /**
     * 显示所有分类信息
     */
    private void initAllCateView() {
        // With categories loaded, builds the all-categories dialog once and reuses it; picking an
        // entry selects it like a strip tap and closes the dialog. With none loaded yet, the tap
        // only retries the category request.
        binding.layoutAll.setOnClickListener(v -> {
            if (listCate != null && listCate.size() > 0) {
                if (mAlertView == null) {
                    mAlertView = new GoodsCateAlertView(getContext(), 1, listCate, (o, position) -> {
                        setCateFirstData(position);
                        BaseApplication.mGoodsCatePosition = position;
                        mAlertView.dismiss();
                    });
                }
                mAlertView.setCancelable(true).show();
            } else {
                requestGoodsCategory();
            }
        });
    }

    /**
     * 初始化分类列表信息
     */
    private void initCateListView() {
        LinearLayoutManager LayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvPrimary.setLayoutManager(LayoutManager);
        cateLeftAdapter = new CateLeftAdapter(getActivity(), listCateLeft);
        binding.rvPrimary.setAdapter(cateLeftAdapter);

        // Ignores positions outside listCateLeft. Otherwise it moves the single selected flag to
        // the tapped row, restarts at page 1 and fetches goods with the row's pid as cid and its
        // id as sid.
        cateLeftAdapter.setOnItemClickListener((view, position) -> {
            if (listCateLeft != null && listCateLeft.size() > 0 && listCateLeft.size() > position) {
                for (GoodsCateEntity.DataBean.ChildrenBean bean : listCateLeft) {
                    bean.setSelect(false);
                }
                listCateLeft.get(position).setSelect(true);
                //设置左侧二级分类选中背景
                cateLeftAdapter.notifyDataSetChanged();
                binding.rvPrimary.smoothScrollToPosition(position);
                page = 1;
                mCurrCateLeftPosi = position;
                requestData(String.valueOf(listCateLeft.get(position).getPid()), String.valueOf(listCateLeft.get(position).getId()));
            }

        });

        LinearLayoutManager LayoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvSecondary.setLayoutManager(LayoutManager1);
        cateRightAdapter = new CateRightAdapter(getActivity(), listCateRight);
        binding.rvSecondary.setAdapter(cateRightAdapter);

        // Passes the tapped good's id as a string under the key id to GoodsDetailActivity.
        cateRightAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", String.valueOf(listCateRight.get(position).getId()));
            viewModel.startActivity(GoodsDetailActivity.class, bundle);
        });
        // While isClickEnable is false, that is while a fly-to-cart animation runs, add taps are
        // dropped without sending a request.
        cateRightAdapter.setOnAddBtnClickListener((view, url, pid) -> {
            if (isClickEnable) {
                requestCartAdd(view, url, pid);
            }
        });

        binding.rvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling stops and the list cannot move further down, and then
                // requests the next page. The size check keeps mCurrCateLeftPosi within
                // listCateLeft after a category without children has emptied it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {//停在底部
                    if (listCateLeft != null && listCateLeft.size() > 0 && listCateLeft.size() > mCurrCateLeftPosi) {
                        page++;
                        String reqCid = String.valueOf(listCateLeft.get(mCurrCateLeftPosi).getPid());
                        String reqSid = String.valueOf(listCateLeft.get(mCurrCateLeftPosi).getId());
                        requestData(reqCid, reqSid);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    /**
     * Selects the top-level category at position and rebuilds the dependent panes. An empty
     * listCate, or a position at or beyond its size (for example a stored index 4 after a reload
     * returned 3 categories), does nothing and leaves the previous panes in place.
     */
    private void setCateFirstData(int position) {
        if (listCate != null && listCate.size() > 0 && listCate.size() > position) {
            for (GoodsCateEntity.DataBean bean : listCate) {
                bean.setSelect(false);
            }
            listCate.get(position).setSelect(true);
            //设置分类选中背景
            goodsCateAdapter.notifyDataSetChanged();
            //定位到当前选择项
            binding.recycler.smoothScrollToPosition(position);

            // Clearing before refilling keeps listCateLeft the same object that the left adapter
            // and the scroll listener read. Children get their select flags reset, so only the
            // first ends up selected, and page returns to 1 before its goods are fetched.
            listCateLeft.clear();
            if (listCate.get(position).getChildren() != null && listCate.get(position).getChildren().size() > 0) {//说明有二级分类
                //添加显示二级分类数据
                for (GoodsCateEntity.DataBean.ChildrenBean childrenBean : listCate.get(position).getChildren()) {
                    childrenBean.setSelect(false);
                    listCateLeft.add(childrenBean);
                }
                mCurrCateLeftPosi = 0;
                mCurrCateLeftSize = listCate.get(position).getChildren().size();
                listCateLeft.get(mCurrCateLeftPosi).setSelect(true);
                cateLeftAdapter.setmData(listCateLeft);
                binding.rvPrimary.smoothScrollToPosition(mCurrCateLeftPosi);
                //获取新分类下的数据
                page = 1;
                String reqCid = String.valueOf(listCateLeft.get(mCurrCateLeftPosi).getPid());
                String reqSid = String.valueOf(listCateLeft.get(mCurrCateLeftPosi).getId());
                requestData(reqCid, reqSid);
            } else {
                //没有二级分类时，清空二级分类和商品数据
                cateLeftAdapter.setmData(listCateLeft);
                listCateRight.clear();
                cateRightAdapter.setmData(listCateRight);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again and isSkipGoodsCatePosition is set, re-applies the
        // stored top-level index after a 300 ms delay. It then clears the flag, so later re-shows
        // keep the current selection. Hiding dismisses and drops the dialog, so it is rebuilt on
        // next use.
        super.onHiddenChanged(hidden);
        if (!hidden) {//false，表示显示
            if (BaseApplication.isSkipGoodsCatePosition) {
                binding.recycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int position = BaseApplication.mGoodsCatePosition;
                        setCateFirstData(position);
                        BaseApplication.isSkipGoodsCatePosition = false;
                    }
                }, 300);
            }
        } else {
            if (mAlertView != null) {
                if (mAlertView.isShowing()) {
                    mAlertView.dismiss();
                }
                mAlertView = null;
            }
        }
    }

    /**
     * Fetches the category tree. Each request is signed by MD5.SimpleEncrypt over the endpoint
     * path followed by the Unix time in seconds, and both timestamp and sign are sent. For a
     * timestamp of 1234, the signed text is /api/category1234. cangku_id is read from SPUtils.
     */
    public void requestGoodsCategory() {
        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("Authori-zation", "Bearer " + UserManager.getToken());
        httpHeader.put("Form-type", "android");
        httpHeader.put("version", "1.1");

        long timestamp = System.currentTimeMillis() / 1000;
        String str = "/api/category" + timestamp;
        String sign = MD5.SimpleEncrypt(str);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        paramMap.put("timestamp", String.valueOf(timestamp));
        paramMap.put("sign", sign);

        // The stream is bound to the fragment's lifecycle, switched between threads as
        // schedulersTransformer defines, and has its errors mapped by exceptionTransformer before
        // reaching the observer.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, httpHeader)
                .create(ApiService.class)
                .getGoodsCategory(paramMap)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Status decides the outcome: 200 rebuilds the data, 410000 is ignored
                            // silently, and anything else shows the server's msg. A parse error,
                            // including a missing status field, is printed and otherwise
                            // swallowed.
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200: { //成功
                                    GoodsCateEntity entity = new Gson().fromJson(result, GoodsCateEntity.class);
                                    if (entity != null) {
                                        if (entity.getData() != null) {
                                            listCate.clear();
                                            for (int i = 0; i < entity.getData().size(); i++) {
                                                listCate.add(entity.getData().get(i));

                                                //添加二级分类设置一级分类ID
                                                if (entity.getData().get(i).getChildren() != null) {
                                                    for (GoodsCateEntity.DataBean.ChildrenBean bean : entity.getData().get(i).getChildren()) {
                                                        // Stamps each child with its parent's id as pid,
                                                        // which the left-list code later sends as cid.
                                                        bean.setPid(entity.getData().get(i).getId());
                                                    }
                                                }
                                            }
                                            goodsCateAdapter.setmData(listCate);
                                            // Re-applies the remembered top-level index, so a
                                            // reload keeps the user's category and restarts its
                                            // goods at page 1. An index beyond the new list leaves
                                            // the panes untouched.
                                            int position = BaseApplication.mGoodsCatePosition;
                                            setCateFirstData(position);
                                        }
                                    }
                                }
                                break;
                                case 410000:
                                    break;
                                default:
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


    /**
     * Fetches one page of goods for top-level cid and sub-category sid, using the page field as it
     * stands at call time; keyword and both order parameters are sent empty. Signing works as in
     * requestGoodsCategory, with the path /api/products.
     */
    public void requestData(String cid, String sid) {
        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("Authori-zation", "Bearer " + UserManager.getToken());
        httpHeader.put("Form-type", "android");
        httpHeader.put("version", "1.1");

        long timestamp = System.currentTimeMillis() / 1000;
        String str = "/api/products" + timestamp;
        String sign = MD5.SimpleEncrypt(str);

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("cid", cid);
        paramMap.put("sid", sid);
        paramMap.put("keyword", "");
        paramMap.put("priceOrder", "");
        paramMap.put("salesOrder", "");
        paramMap.put("page", String.valueOf(page));
        paramMap.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        paramMap.put("timestamp", String.valueOf(timestamp));
        paramMap.put("sign", sign);

        RetrofitClient.getInstance(RetrofitClient.baseUrl, httpHeader)
                .create(ApiService.class)
                .getGoodsList(paramMap)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200: { //成功
                                    GoodsListEntity entity = new Gson().fromJson(result, GoodsListEntity.class);
                                    if (entity != null) {
                                        if (entity.getData() != null) {
                                            if ("1".equals(paramMap.get("page"))) {//按本次请求的页码，而非之后又变了的page
                                                listCateRight.clear();
                                            }
                                            // Appends rather than replaces, so pages 2 and up
                                            // extend the list; for page 1 the list was cleared
                                            // just above.
                                            listCateRight.addAll(entity.getData());
                                            cateRightAdapter.setmData(listCateRight);
                                        }
                                    }
                                }
                                break;
                                case 410000:
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                        // Example: a bottom scroll raises page from 2 to 3. If that request fails,
                        // page returns to 2, and the next bottom scroll asks for page 3 again.
                        // Page 1 is never lowered.
                        if (page > 1) {
                            page--;//这一页没拿到，下次仍从这一页加载
                        }
                    }
                });
    }

    /**
     * Cleared when the fly-to-cart animation starts and set again when it ends; the add-button
     * listener checks it before sending a request.
     */
    private boolean isClickEnable = true; //是否允许点击

    /**
     * Posts a JSON body that adds one unit of productId to the cart; cartNum and new go as
     * strings, while productId and timestamp go as numbers. A JSON error while filling the body is
     * printed, and the request is still sent with whatever fields were set.
     */
    public void requestCartAdd(View view, String imgUrl, int productId) {
        Map<String, String> httpHeader = new HashMap<>();
        httpHeader.put("Authori-zation", "Bearer " + UserManager.getToken());
        httpHeader.put("Form-type", "android");
        httpHeader.put("version", "1.1");

        JSONObject jsonParam = new JSONObject();
        try {
            long timestamp = System.currentTimeMillis() / 1000;
            String str = "/api/cart/add" + timestamp;
            String sign = MD5.SimpleEncrypt(str);

            jsonParam.put("productId", productId);
            jsonParam.put("cartNum", "1");
            jsonParam.put("uniqueId", "");
            jsonParam.put("new", "1");
            jsonParam.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonParam.put("timestamp", timestamp);
            jsonParam.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RetrofitClient.getInstance(RetrofitClient.baseUrl, httpHeader)
                .create(ApiService.class)
                .getCartAdd(RequestBody.create(MediaType.parse("application/json"), jsonParam.toString()))
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200: { //添加成功
                                    // On success, the cart-refresh broadcast goes out first, then
                                    // the image flies from the tapped button to the cart tab.
                                    BroadcastKeys.sendBroadcast(SecondFragment.this.getContext(), "action_refresh_cart_data");
                                    onClick(view, imgUrl);
                                }
                                break;
                                case 410000: //跳转登录
                                    viewModel.startActivity(LoginActivity.class);
                                    break;
                                default:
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

    /**
     * 商品图标飞入购物车动画效果
     */
    public void onClick(View view, String imgUrl) {
        // Works in window coordinates from getLocationInWindow, then subtracts layoutMain's window
        // y so the points are relative to layoutMain, where the flying view is added; x is used
        // unchanged. tv_cart_num and rb_third are looked up in the host activity, which must
        // contain both.
        int[] start_location = new int[2];
        int[] cart_location = new int[2];
        int[] main_location = new int[2];

        view.getLocationInWindow(start_location);
        TextView tvCartNum = getActivity().findViewById(R.id.tv_cart_num);
        View shoppingCart = getActivity().findViewById(R.id.rb_third);
        shoppingCart.getLocationInWindow(cart_location);
        binding.layoutMain.getLocationInWindow(main_location);

        LogUtils.e("====" + cart_location[0] + "   " + cart_location[1]);
        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();
        // Example: a button at window (100, 900), layoutMain at window y 200 and the cart tab at
        // (540, 1800) give start (100, 700), end (540, 1600) and control (540, 700). The control
        // point takes the end's x and the start's y, and PointFTypeEvaluator receives it to shape
        // the path.
        startP.x = start_location[0];
        startP.y = start_location[1] - main_location[1];

        endP.x = cart_location[0];
        endP.y = cart_location[1] - main_location[1];

        controlP.x = endP.x;
        controlP.y = startP.y;

        final FakeAddImageView fakeAddImg = new FakeAddImageView(getContext());
        // The view is added before its size is set because a new view has no layout params until a
        // parent assigns them; Picasso crops the image with CircleTransform.
        binding.layoutMain.addView(fakeAddImg);
        Picasso.with(fakeAddImg.getContext())
                .load(imgUrl)
                .transform(new CircleTransform())
                .into(fakeAddImg);

        fakeAddImg.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        fakeAddImg.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_120);

        fakeAddImg.setVisibility(View.VISIBLE);

        // ObjectAnimator animates the property named mPointF, so FakeAddImageView needs a matching
        // setter that takes a PointF; the evaluator moves the value from startP to endP.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(fakeAddImg, "mPointF",
                new PointFTypeEvaluator(controlP), startP, endP);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
                isClickEnable = false;
                fakeAddImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Re-enables adding and removes the temporary view from layoutMain, then pulses
                // both the cart tab and the badge from 1.1 to 1.0 scale over 300 ms.
                isClickEnable = true;
                fakeAddImg.setVisibility(View.GONE);
                binding.layoutMain.removeView(fakeAddImg);

                ObjectAnimator cartScaleX = ObjectAnimator.ofFloat(shoppingCart, "scaleX", 1.1f, 1.0f);
                ObjectAnimator cartScaleY = ObjectAnimator.ofFloat(shoppingCart, "scaleY", 1.1f, 1.0f);
                cartScaleX.setInterpolator(new AccelerateInterpolator());
                cartScaleY.setInterpolator(new AccelerateInterpolator());

                ObjectAnimator numScaleX = ObjectAnimator.ofFloat(tvCartNum, "scaleX", 1.1f, 1.0f);
                ObjectAnimator numScaleY = ObjectAnimator.ofFloat(tvCartNum, "scaleY", 1.1f, 1.0f);
                numScaleX.setInterpolator(new AccelerateInterpolator());
                numScaleY.setInterpolator(new AccelerateInterpolator());

                AnimatorSet set = new AnimatorSet();
                set.play(cartScaleX).with(cartScaleY).with(numScaleX).with(numScaleY);
                set.setDuration(300);
                set.start();
                // The badge shows the cart_num stored in SPUtils at this moment, together with the
                // success toast; a zero or missing count hides the badge and shows no toast.
                int cartNum = SPUtils.getInstance().getInt("cart_num", 0);
                if (cartNum > 0) {
                    tvCartNum.setText(String.valueOf(cartNum));
                    tvCartNum.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("加入购物车成功");
                } else {
                    tvCartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });

        // Over 1000 ms the image shrinks to 0.2 horizontal and 0.1 vertical scale while travelling
        // the path; all three animators start together.
        ObjectAnimator fakeScaleX = ObjectAnimator.ofFloat(fakeAddImg, "scaleX", 1.0f, 0.2f);
        ObjectAnimator fakeScaleY = ObjectAnimator.ofFloat(fakeAddImg, "scaleY", 1.0f, 0.1f);
        fakeScaleX.setInterpolator(new AccelerateInterpolator());
        fakeScaleY.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.play(fakeScaleX).with(fakeScaleY).with(objectAnimator);
        set.setDuration(1000);
        set.start();

    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from initData and closes any open dialog before the base
        // teardown.
        BroadcastKeys.unregisterReceiver(getContext(), mBroadcastReceiver);
        if (mAlertView != null) {
            if (mAlertView.isShowing()) {
                mAlertView.dismiss();
            }
            mAlertView = null;
        }
        super.onDestroy();
    }

    /**
     * Reloads categories on action_refresh_cate_data. Because the success path reapplies
     * mGoodsCatePosition, the selection survives the reload while that index is still in range.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("action_refresh_cate_data")) {
                //刷新分类信息
                requestGoodsCategory();
            }
        }
    };
}
