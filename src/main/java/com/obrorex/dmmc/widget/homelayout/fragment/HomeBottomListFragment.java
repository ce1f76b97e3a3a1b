/*
 * Shows a two-column staggered product list that fetches pages from the products endpoint and
 * appends each one as the user scrolls to the bottom. onViewCreated builds the list and requests
 * page 1. The scroll listener asks for the next page only when scrolling stops at the bottom, no
 * request is in flight and the footer status is 0. requestData's observer shares page, loading and
 * mList with that listener: a good page is appended to mList, which the adapter holds by
 * reference, and an error steps page back so the same page is asked for again. An outer container
 * drives scrolling through the ScrollableContainer methods, and item taps go out through
 * OnCertainButtonClickListener.
 */
package com.obrorex.dmmc.widget.homelayout.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.entity.GoodsListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.google.gson.Gson;
import com.ldy.ui.base.core.scrollable.OnScrollStateChangeListener;
import com.ldy.ui.base.core.scrollable.ScrollableContainer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the scrollable child of an outer container: it exposes its RecyclerView, lets the
 * container switch vertical scrolling on and off, and forwards scroll events to the listener the
 * container registers.
 */
public class HomeBottomListFragment extends Fragment implements ScrollableContainer {
    /**
     * Public and assigned in onViewCreated, so it is null before the view exists; scrollToTop
     * checks for that.
     */
    public RecyclerView mRecyclerView;
    private RecyclerAdapter mAdapter;
    /**
     * Kept here as well as in the adapter so that a listener set before the view exists is still
     * handed to the adapter in initRecyclerView.
     */
    private OnCertainButtonClickListener mOnCertainButtonClickListener;
    /**
     * Read by the layout manager on every scroll step; false makes scrollVerticallyBy consume
     * nothing, which freezes the list without disabling touch.
     */
    private boolean canScrollVertically = true;
    protected OnScrollStateChangeListener mOnScrollStateChangeListener;
    /**
     * The one list of loaded products; the adapter receives this same reference through setData,
     * so clearing or appending here changes what the adapter shows.
     */
    private List<GoodsListEntity.DataBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with each request; the scroll listener raises it before a
     * request, and the observer lowers it again on failure, never below 1.
     */
    public int page = 1;
    /**
     * True from the moment a request is sent until onResult or onFailure runs, so a second idle
     * event at the bottom cannot start a duplicate page load.
     */
    private boolean loading;

    public HomeBottomListFragment() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; the views are looked up and the first request is made in onViewCreated,
        // once the layout exists.
        return inflater.inflate(R.layout.home_bottom_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before initRecyclerView, which configures this field rather than
        // looking the view up again.
        mRecyclerView = view.findViewById(R.id.home_bottom_recycler_view);
        initRecyclerView(view);
        // Reset on every view creation, so a recreated view starts again from the first page, and
        // the observer clears mList when that page arrives.
        page = 1;
        requestData();
    }

    private void initRecyclerView(View view) {
        // Two vertical columns whose scrollVerticallyBy returns 0 while canScrollVertically is
        // false, reporting that no distance was consumed so the list stays put.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                return canScrollVertically ? super.scrollVerticallyBy(dy, recycler, state) : 0;
            }
        };
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);//防止item交换位置
        // The layout manager is attached before the adapter is set further down.
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Turning off change animations and making their duration zero keeps notifyDataSetChanged
        // from cross-fading cells whenever a page is appended.
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滑动到底部结束之后才加载下一页数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The outer listener is told about every stop, whether or not a new page is
                    // loaded next.
                    if (null != mOnScrollStateChangeListener) {
                        mOnScrollStateChangeListener.onScrollStopped(recyclerView, newState);//上下滑动状态信息回调
                    }
                    // canScrollVertically(1) is false only when the list cannot move further down,
                    // so a stop in mid-list loads nothing, and status 1 (no more data) blocks
                    // further requests.
                    if (!loading && mAdapter.hasMoreStatus == 0 && !recyclerView.canScrollVertically(1)) {
                        // Incremented before the request; the observer undoes this on failure or
                        // on an error status, so the next stop at the bottom asks for the same
                        // page again.
                        page++;
                        requestData();
                    }
                } else if (mAdapter.hasMoreStatus != 1) {
                    // While dragging or settling the footer status goes back to 0 unless the end
                    // has already been reached; only the field changes, and the footer shows it
                    // when it is next bound.
                    mAdapter.hasMore(0);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Runs on every scroll step so the layout manager recomputes which column each
                // cell belongs to, which works together with GAP_HANDLING_NONE.
                staggeredGridLayoutManager.invalidateSpanAssignments();//防止item交换位置
                if (null != mOnScrollStateChangeListener) {
                    mOnScrollStateChangeListener.onScrolled(recyclerView, dx, dy);//上下滚动监听回调
                }
            }
        });
        // Created after the scroll listener is added, but the listener reads mAdapter only when
        // scrolling happens, by which time the field is set.
        mAdapter = new RecyclerAdapter();
        // Hands over whatever listener was stored earlier; it may still be null if none was set
        // before the view was created.
        mAdapter.setOnCertainButtonClickListener(mOnCertainButtonClickListener);
        mRecyclerView.setAdapter(mAdapter);
    }


    /* 首页列表接口 */
    public void requestData() {
        // Builds auth headers with the stored token, a request map with empty filter fields, the
        // current page and the cangku_id saved in SPUtils, and a sign made by passing the path
        // string joined to the Unix time in seconds to MD5.SimpleEncrypt.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Seconds, not milliseconds, and the same value goes into both the timestamp parameter and
        // the signed string, so the two stay paired.
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, String> params = new HashMap<>();
        params.put("cid", "");
        params.put("sid", "");
        params.put("keyword", "");
        params.put("priceOrder", "");
        params.put("salesOrder", "");
        params.put("page", String.valueOf(page));
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        params.put("sign", MD5.SimpleEncrypt("/api/products" + timestamp));
        // Set before the call is made and cleared first thing in both callbacks, including the
        // branches that return early or throw.
        loading = true;

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class).getGoodsList(params)
                .compose(RxUtils.bindToLifecycle(getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(getContext(), false) {
                    @Override
                    protected void onResult(String value) {
                        // Cleared before parsing, so a malformed body that throws below still lets
                        // the next scroll stop ask again.
                        loading = false;
                        try {
                            LogUtils.d(value);
                            // The raw JSON is read once for its status code, and parsed again with
                            // Gson only in the success case.
                            JSONObject jsonObject = new JSONObject(value);
                            int code = jsonObject.getInt("status");
                            switch (code) {
                                case 200:
                                    //解析数据
                                    GoodsListEntity goodsListEntity = new Gson().fromJson(value, GoodsListEntity.class);
                                    // A body with status 200 but no data array returns here
                                    // without touching the list, the footer status or page.
                                    if (goodsListEntity == null || goodsListEntity.getData() == null) {
                                        return;
                                    }
                                    //通知适配器获取到新的数据
                                    if (page == 1) {
                                        // Page 1 replaces the list, so a reload from the start
                                        // drops the earlier pages before the new items are added.
                                        mList.clear();
                                    }
                                    for (int i = 0; i < goodsListEntity.getData().size(); i++) {
                                        mList.add(goodsListEntity.getData().get(i));
                                    }
                                    // An empty page means the end was reached: status 1 shows the
                                    // no-more-data footer and stops the scroll listener from
                                    // asking again; any items keep status 0.
                                    if (goodsListEntity.getData().size() > 0) {
                                        mAdapter.hasMore(0);
                                    } else {
                                        mAdapter.hasMore(1);
                                    }
                                    // Passes the same mList reference each time, then redraws
                                    // everything, since items were appended and the footer text
                                    // may have changed.
                                    mAdapter.setData(mList);
                                    mAdapter.notifyDataSetChanged();
                                    break;
                                // This status is ignored without a message, and page is not rolled
                                // back, unlike the default branch.
                                case 410000:
                                    break;
                                default:
                                    // Shows the server's msg, then steps page back so the page
                                    // that failed is requested again; page 1 stays at 1.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    if (page > 1) {
                                        page--;
                                    }
                                    break;
                            }
                        } catch (Exception e) {
                            // Parsing errors are only printed; page keeps the value it was raised
                            // to, so the next request asks for the page after it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                        // On a transport or HTTP failure the page is rolled back, letting the next
                        // idle stop at the bottom retry the same page number.
                        loading = false;
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public ViewPager getViewPager() {
        // This container has no view pager to report, so the outer layout receives null.
        return null;
    }

    @Override
    public View getScrollableView() {
        // Null until onViewCreated has run.
        return mRecyclerView;
    }

    @Override
    public void scrollToTop() {
        if (null != mRecyclerView) {
            // A jump without animation; the outer listener then gets a zero-distance onScrolled so
            // it can update its state for the top of the list.
            mRecyclerView.scrollToPosition(0);
            if (mOnScrollStateChangeListener != null) {
                // Posted to the view's queue so the callback runs after this method returns, once
                // the jump to position 0 has been requested.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnScrollStateChangeListener != null) {
                            mOnScrollStateChangeListener.onScrolled(mRecyclerView, 0, 0);//滚动到顶部触发下列表顶部回调
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        Log.d("wertytag", "HomeBottomListFragment setCanScroll canScroll=" + canScroll);
        // Only stores the flag; the anonymous layout manager reads it on each scroll step, so the
        // change takes effect with the next step.
        canScrollVertically = canScroll;
    }

    @Override
    public void setOnScrollStateChangeListener(OnScrollStateChangeListener onScrollStateChangeListener) {
        // Used by the scroll listener and by scrollToTop; passing null turns off those callbacks.
        mOnScrollStateChangeListener = onScrollStateChangeListener;
    }


    // 列表项的加入购物车与点击事件转交给外部监听
    public void setOnCertainButtonClickListener(OnCertainButtonClickListener listener) {
        // Can be called before or after the view exists: the field covers the adapter created
        // later in initRecyclerView, and an existing adapter is updated directly.
        mOnCertainButtonClickListener = listener;
        if (null != mAdapter) {
            mAdapter.setOnCertainButtonClickListener(listener);
        }
    }

    /**
     * onClickAdd gets the product image view, its image address and its id; onClickItem gets the
     * tapped cell and the id.
     */
    public interface OnCertainButtonClickListener {
        /**
         * 添加到购物车
         */
        void onClickAdd(View view, String image, int pid);

        /**
         * 查看点击商品
         */
        void onClickItem(View view, int pid);
    }

    /**
     * Shows one cell per product followed by exactly one footer cell whose text reflects
     * hasMoreStatus; before setData it has no items at all, not even the footer.
     */
    public static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Not copied: it is the caller's list, so later changes to that list are what the next
         * bind reads.
         */
        private List<GoodsListEntity.DataBean> mDatas;

        private OnCertainButtonClickListener mOnCertainButtonClickListener;

        public void setOnCertainButtonClickListener(OnCertainButtonClickListener listener) {
            mOnCertainButtonClickListener = listener;
        }

        public void setData(List<GoodsListEntity.DataBean> list) {
            mDatas = list;
        }

        // 上拉加载更多
        private int TYPE_ITEM = 0;
        /**
         * Footer view type; the product type is 0, so onCreateViewHolder treats every other type
         * as the footer.
         */
        private int TYPE_FOOT = 1;
        private int hasMoreStatus = 0;//0表示有更多，1表示没有，-1表示隐藏显示text
        /**
         * Font sizes used by setPrice for the currency sign and decimals (sizeSmall) and for the
         * integer part (sizeBig); setTextSize overwrites them on every price bind.
         */
        int sizeSmall = 10;
        int sizeBig = 15;

        @Override
        public int getItemViewType(int position) {
            // 最后一个item设置为footerView
            if (position == getItemCount() - 1) {
                // With three products getItemCount is 4, so position 3 is the footer and positions
                // 0 to 2 are products.
                return TYPE_FOOT;
            } else {
                return TYPE_ITEM;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 进行判断显示类型，来创建返回不同的View
            if (viewType == TYPE_ITEM) {
                // Any type other than TYPE_ITEM gets the footer layout.
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_bottom_list_item, parent, false));
            }
            return new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foot, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Product cells and the footer are told apart by holder class, which matches the view
            // type chosen for the position.
            if (holder instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) holder;
                ViewGroup.LayoutParams lp = itemHolder.mIvGoodsImg.getLayoutParams();
                // Each image is half the screen width less 30 pixels and kept square; on a screen
                // 1080 pixels wide that is 540 - 30 = 510 by 510.
                lp.width = itemHolder.mIvGoodsImg.getContext().getResources().getDisplayMetrics().widthPixels / 2 - 30;
                lp.height = lp.width;
                itemHolder.mIvGoodsImg.setLayoutParams(lp);

                // Glide loads the image address into the view, which is reused for other products
                // as the list scrolls.
                Glide.with(itemHolder.mIvGoodsImg.getContext()).load(mDatas.get(position).getImage()).into(itemHolder.mIvGoodsImg);
                if (!TextUtils.isEmpty(mDatas.get(position).getStore_info())) {
                    itemHolder.mTvGoodsDesc.setText(mDatas.get(position).getStore_info());
                    itemHolder.mTvGoodsDesc.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.mTvGoodsDesc.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mDatas.get(position).getLabel())) {
                    itemHolder.mTvLable.setText(mDatas.get(position).getLabel());
                    itemHolder.mTvLable.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.mTvLable.setVisibility(View.GONE);
                }

                if (mDatas.get(position).getPresale_type() == 1) {
                    itemHolder.mTvLable1.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.mTvLable1.setVisibility(View.GONE);
                }

                // 根据类型标签的长度为商品名称添加左侧的占位字符
                itemHolder.mTvType.setVisibility(View.GONE);
                // The type label is hidden first, then set by the presale flag and then by the
                // seckill flag; if both are 1 the seckill text wins because it is written last.
                if (mDatas.get(position).getPresale() == 1) {
                    itemHolder.mTvType.setText("预售");
                    itemHolder.mTvType.setVisibility(View.VISIBLE);
                }
                if (mDatas.get(position).getIs_seckill() == 1) {
                    itemHolder.mTvType.setText("限时秒杀");
                    itemHolder.mTvType.setVisibility(View.VISIBLE);
                }
                if (itemHolder.mTvType.getVisibility() == View.GONE) {
                    itemHolder.mTvTitle.setText(mDatas.get(position).getStore_name());
                } else {
                    // The title is indented with tabs so the name starts after the label; the
                    // label's text length (2 for the presale label, 4 for the seckill label) picks
                    // how many tabs setGoodsName uses.
                    setGoodsName(mDatas.get(position).getStore_name(), itemHolder.mTvType.getText().length(), itemHolder.mTvTitle);
                }

                // 对mTvPrice部分文本进行比例小处理，即价格整数部分和小数部分的处理
                setPrice(mDatas.get(position).getPrice(), itemHolder.mTvPrice);
                // Both click lambdas read mDatas at the position captured when this cell was
                // bound.
                itemHolder.mIvAddCart.setOnClickListener(v -> {
                    if (null != mOnCertainButtonClickListener) {
                        mOnCertainButtonClickListener.onClickAdd(itemHolder.mIvGoodsImg, mDatas.get(position).getImage(), mDatas.get(position).getId());
                    }
                });
                itemHolder.mLayoutItem.setOnClickListener(v -> {
                    if (null != mOnCertainButtonClickListener) {
                        mOnCertainButtonClickListener.onClickItem(v, mDatas.get(position).getId());
                    }
                });
            } else {
                // 0 shows the loading text with the progress bar, 1 shows the no-more text without
                // it, and -1 hides both.
                if (hasMoreStatus == 0) {
                    ((FootHolder) holder).tv_foot.setText("正在加载更多…");
                    ((FootHolder) holder).iv_foot.setVisibility(View.VISIBLE);
                } else if (hasMoreStatus == 1) {
                    ((FootHolder) holder).tv_foot.setText("没有更多数据");
                    ((FootHolder) holder).iv_foot.setVisibility(View.GONE);
                } else if (hasMoreStatus == -1) {
                    ((FootHolder) holder).tv_foot.setVisibility(View.GONE);
                    ((FootHolder) holder).iv_foot.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Maps the saved text-size index 0 to 5 onto pairs rising from 9/14 to 14/19; with no
         * saved value the index is 1, giving 10/15, and an index outside 0 to 5 leaves the sizes
         * from the last call.
         */
        private void setTextSize() {
            int index = SPUtils.getInstance().getInt("sp_textsize", 1);
            switch (index) {
                case 5:
                    sizeSmall = 14;
                    sizeBig = 19;
                    break;
                case 4:
                    sizeSmall = 13;
                    sizeBig = 18;
                    break;
                case 3:
                    sizeSmall = 12;
                    sizeBig = 17;
                    break;
                case 2:
                    sizeSmall = 11;
                    sizeBig = 16;
                    break;
                case 1:
                    sizeSmall = 10;
                    sizeBig = 15;
                    break;
                case 0:
                    sizeSmall = 9;
                    sizeBig = 14;
                    break;
            }
        }

        /**
         * Splits the price into a whole part and two decimals and builds a span with a small yen
         * sign, a large integer and small decimals.
         */
        private void setPrice(double price, TextView textView) {
            setTextSize();
            // The cast drops the fraction toward zero, so 12.5 gives 12 and a remainder of 0.5.
            int prefixInt = (int) price;
            double prefixValue = price - prefixInt;
            // Going through Double.toString and rounding turns binary error into a clean cent
            // count: 3.05 gives a remainder just under 0.05, which times 100 rounds to 5.
            BigDecimal fraction = new BigDecimal(Double.toString(prefixValue));
            BigDecimal hundred = new BigDecimal(Double.toString(100));
            int num = (int) Math.round(fraction.multiply(hundred).doubleValue());
            String sNum = num + "";
            // Single-digit cent counts get a leading zero, so 5 becomes ".05", while 50 becomes
            // ".50", and 12.5 ends up shown as the yen sign followed by 12.50.
            if (num < 10) {
                sNum = "." + "0" + sNum;
            } else {
                sNum = "." + sNum;
            }
            textView.setText(new SpanUtils()
                    .append("\u00a5").setFontSize(sizeSmall, true)
                    .append(String.valueOf(prefixInt)).setFontSize(sizeBig, true)
                    .append(sNum).setFontSize(sizeSmall, true)
                    .create());
        }

        /**
         * Builds the title as a run of tabs followed by the name; the tab count depends on the
         * saved text size and on whether the label is two characters long.
         */
        private void setGoodsName(String name, int typeLen, TextView textView) {
            String newStr = "";
            int index = SPUtils.getInstance().getInt("sp_textsize", 1);
            // 占位字符数量随字体大小与类型标签长度而定
            switch (index) {
                // Counting the leading tab, index 5 gives 7 tabs for a two-character label and 11
                // otherwise; indexes 4 and 3 give 7 or 10, index 2 gives 6 or 9, index 1 gives 5
                // or 8, and index 0 gives 5 or 7.
                case 5:
                    if (typeLen == 2) {
                        newStr = "\t".concat("\t\t\t\t\t\t".concat(name));
                    } else {
                        newStr = "\t".concat("\t\t\t\t\t\t\t\t\t\t".concat(name));
                    }
                    break;
                case 4:
                case 3:
                    if (typeLen == 2) {
                        newStr = "\t".concat("\t\t\t\t\t\t".concat(name));
                    } else {
                        newStr = "\t".concat("\t\t\t\t\t\t\t\t\t".concat(name));
                    }
                    break;
                case 2:
                    if (typeLen == 2) {
                        newStr = "\t".concat("\t\t\t\t\t".concat(name));
                    } else {
                        newStr = "\t".concat("\t\t\t\t\t\t\t\t".concat(name));
                    }
                    break;
                case 1:
                    if (typeLen == 2) {
                        newStr = "\t".concat("\t\t\t\t".concat(name));
                    } else {
                        newStr = "\t".concat("\t\t\t\t\t\t\t".concat(name));
                    }
                    break;
                case 0:
                    if (typeLen == 2) {
                        newStr = "\t".concat("\t\t\t\t".concat(name));
                    } else {
                        newStr = "\t".concat("\t\t\t\t\t\t".concat(name));
                    }
                    break;
            }
            // note 机型额外补一个占位字符
            String phoneModel = Build.MODEL;
            // The check is case-sensitive and runs after the switch; an index outside 0 to 5
            // leaves newStr empty, so the title is set to an empty string, plus one tab if the
            // model matches.
            if (!TextUtils.isEmpty(phoneModel)) {
                Log.e("TAG", "=====phoneModel====" + phoneModel);
                if (phoneModel.contains("note")) {
                    newStr = "\t".concat(newStr);
                }
            }
            // Replaces the text set on a previous bind of this reused cell.
            textView.setText(newStr);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Only a GridLayoutManager gets the span lookup; for the staggered layout used here
            // the footer is widened in onViewAttachedToWindow.
            final RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
            if (mLayoutManager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) mLayoutManager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The footer takes every column of a grid row and each product takes one.
                        return isFooter(position) ? gridManager.getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            if (isStaggeredGridLayout(holder)) {
                // The layout position is used because the holder is already laid out when it is
                // attached to the window.
                handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
            }
        }

        private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // The holder's layout params show which layout manager created the cell, so no
            // reference to the manager is needed here.
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                return true;
            }
            return false;
        }

        protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
            if (isFooter(position)) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Makes the footer span both staggered columns, so it sits alone under the last
                // row instead of in one column.
                p.setFullSpan(true);
            }
        }

        private boolean isFooter(int position) {
            // The footer's index equals the product count, the same position getItemViewType
            // treats as the last one.
            return position == mDatas.size();
        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer once data is set; a null list gives 0, so an empty but
            // set list still shows the footer alone.
            return mDatas == null ? 0 : mDatas.size() + 1;
        }

        class ItemHolder extends RecyclerView.ViewHolder {

            /**
             * All views are looked up once in the constructor and reused on every bind of this
             * holder.
             */
            private final TextView mTvTitle;
            private final TextView mTvType;
            private final TextView mTvLable;
            private final TextView mTvLable1;
            private final TextView mTvGoodsDesc;
            private final TextView mTvPrice;
            private final ImageView mIvAddCart;
            private final ImageView mIvGoodsImg;
            private final ViewGroup mLayoutItem;

            public ItemHolder(View itemView) {
                super(itemView);
                mTvTitle = itemView.findViewById(R.id.tv_goods_name);
                mTvType = itemView.findViewById(R.id.tv_type);
                mTvLable = itemView.findViewById(R.id.tv_lable);
                mTvLable1 = itemView.findViewById(R.id.tv_lable1);
                mTvGoodsDesc = itemView.findViewById(R.id.tv_goods_desc);
                mTvPrice = itemView.findViewById(R.id.tv_price);
                mIvAddCart = itemView.findViewById(R.id.iv_add_cart);
                mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
                mLayoutItem = itemView.findViewById(R.id.layout_item);
            }
        }

        // 上拉加载更多
        class FootHolder extends RecyclerView.ViewHolder {
            /**
             * Text and progress bar whose visibility follows hasMoreStatus on each bind.
             */
            private TextView tv_foot;
            private ProgressBar iv_foot;

            public FootHolder(View itemView) {
                super(itemView);
                tv_foot = itemView.findViewById(R.id.pull_to_refresh_text);
                iv_foot = itemView.findViewById(R.id.pull_to_refresh_progress);
            }
        }

        public void hasMore(int type) {
            // Only stores the value; the footer changes the next time it is bound, which the
            // fragment triggers with notifyDataSetChanged after a page arrives.
            hasMoreStatus = type;
        }

        public void reData() {
            // Clears the list passed in by setData, which here is the fragment's own mList, and
            // does not notify the view.
            mDatas.clear();
        }
    }
}
