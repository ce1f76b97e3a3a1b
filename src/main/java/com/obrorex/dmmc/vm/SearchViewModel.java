/*
 * Runs a product search screen. It keeps a comma-joined search history in SPUtils storage,
 * searches the products endpoint by keyword, shows results in a two-column staggered grid and lets
 * the user add an item to the cart. The constructor takes the binding from the activity, and
 * onCreate must run before any search because it loads history, creates the adapter that
 * requestData fills and installs the input and label listeners. A search starts from the
 * keyboard's search action or from tapping a history label. Either way page is reset to 1,
 * requestData is called and the keyword is moved to the end of the history. The cart badge is read
 * from storage once, then incremented locally after each successful add.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivitySearchBinding;
import com.obrorex.dmmc.entity.GoodsListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.SearchActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.obrorex.dmmc.widget.SimpleDialog;
import com.obrorex.dmmc.widget.homelayout.fragment.HomeBottomListFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SearchViewModel extends BaseViewModel {
    private SearchActivity activity;
    /**
     * Page number sent with each product request, starting at 1. A response for page 1 replaces
     * mList and any other page appends to it.
     */
    public int page = 1;
    /**
     * Results gathered across pages. The same list instance is passed to the adapter on every
     * response.
     */
    private List<GoodsListEntity.DataBean> mList = new ArrayList<GoodsListEntity.DataBean>();
    private HomeBottomListFragment.RecyclerAdapter mAdapter;
    /**
     * Current trimmed search term. An empty value makes a product response restore the history
     * view instead of showing results.
     */
    private String keyword = "";
    /**
     * History labels, oldest first and newest last, because setKeywordLables appends the current
     * keyword at the end.
     */
    private List<String> listHistroy = new ArrayList<>();
    private ActivitySearchBinding binding;

    public SearchViewModel(SearchActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
    }

    /**
     * Joins with commas, so ["tea", "rice"] becomes "tea,rice". A null list returns null instead
     * of throwing.
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        String arrayString = String.join(",", list);
        return arrayString;
    }

    /**
     * Splits on commas, so "tea,rice" gives [tea, rice]. Arrays.asList returns a fixed-size view,
     * so onCreate copies it with addAll instead of keeping it. A null argument throws, which is
     * why onCreate checks for empty first.
     */
    public static List<String> stringToList(String string) {
        List<String> list = Arrays.asList(string.split(","));
        return list;
    }

    public BindingCommand onClickBack = new BindingCommand<>(() -> {
        activity.finish();
    });

    /**
     * Without a user id this opens login. Otherwise it broadcasts "action_skip_home_frag" with the
     * extra "2" and closes this screen.
     */
    public BindingCommand onClickSkipCart = new BindingCommand<>(() -> {
        if (TextUtils.isEmpty(UserManager.getUId())) {
            startActivity(LoginActivity.class);
        } else {
            BroadcastKeys.sendBroadcast(activity, "action_skip_home_frag", "2");
            activity.finish();
        }
    });

    public BindingCommand onClickClear = new BindingCommand<>(() -> {
        keyword = "";
        // Emptying the field fires the TextWatcher below, which hides the clear button, results
        // and no-data views and shows history if any exists.
        binding.etInput.setText("");
    });

    public BindingCommand onClickDelete = new BindingCommand<>(() -> {
        // Nothing changes until the user confirms. Cancel only dismisses the dialog.
        SimpleDialog simpleDialog = new SimpleDialog(context);
        simpleDialog.initView(1);
        simpleDialog.setConfirmClickListener(v -> {
            listHistroy.clear();
            if (listHistroy.size() > 0) {
                binding.layoutSearchHis.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSearchHis.setVisibility(View.GONE);
            }
            binding.lineBreakLayout.setLables(listHistroy);
            // Stores an empty string so the TextUtils.isEmpty check in the next onCreate loads no
            // history.
            SPUtils.getInstance().put("search_histroy", "");
            simpleDialog.dismiss();
        });
        simpleDialog.setCancelClickListener(view1 -> simpleDialog.dismiss());
        simpleDialog.show();

    });

    /**
     * Badge count, loaded from "cart_num" by setCartNum and incremented after each successful add.
     * This class never writes it back to storage.
     */
    private int cartNum = 0;

    /**
     * Moves the keyword to the end and drops earlier copies, so no term appears twice. History [a,
     * b, c] with keyword b becomes [a, c, b], and keyword d gives [a, b, c, d]. The list is
     * redrawn and saved on every call, and this method sets no size limit.
     */
    private void setKeywordLables() {
        List<String> listFirst = new ArrayList<>();
        for (String str : listHistroy) {
            if (!str.equals(keyword)) {
                listFirst.add(str);
            }
        }

        listFirst.add(keyword);
        listHistroy.clear();
        listHistroy.addAll(listFirst);
        binding.lineBreakLayout.setLables(listHistroy);
        SPUtils.getInstance().put("search_histroy", listToString(listHistroy));
    }

    private void setCartNum() {
        cartNum = SPUtils.getInstance().getInt("cart_num", 0);
        // A zero or negative count hides the badge instead of showing "0".
        if (cartNum > 0) {
            binding.tvCartNum.setText(String.valueOf(cartNum));
            binding.tvCartNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads history from storage. A missing or empty value leaves the history empty and
        // hidden.
        setCartNum();
        listHistroy.clear();
        String string = SPUtils.getInstance().getString("search_histroy");
        if (!TextUtils.isEmpty(string)) {
            List<String> list = stringToList(string);
            listHistroy.addAll(list);
        }
        if (listHistroy.size() > 0) {
            binding.layoutSearchHis.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSearchHis.setVisibility(View.GONE);
        }
        binding.lineBreakLayout.setLables(listHistroy);
        // A tapped label runs a search. It fills the field, puts the cursor at the end, requests
        // page 1, then moves the term to the end of the history.
        binding.lineBreakLayout.setOnCertainButtonClickListener((text, position) -> {
            keyword = text;
            binding.etInput.setText(keyword);
            binding.etInput.setSelection(keyword.length());
            binding.ivClear.setVisibility(View.VISIBLE);
            page = 1;
            requestData();
            setKeywordLables();
        });

        // Two vertical columns. The override only passes the scroll on to the default behaviour.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                return super.scrollVerticallyBy(dy, recycler, state);
            }
        };
        // Without gap handling the manager does not rearrange items to fill uneven column gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(staggeredGridLayoutManager);

        mAdapter = new HomeBottomListFragment.RecyclerAdapter();
        mAdapter.hasMore(-1);
        binding.recycler.setAdapter(mAdapter);

        // A tapped item opens the detail screen with the product id as a string under "id". The
        // add button posts a cart add for that product, and the image url is not used.
        mAdapter.setOnCertainButtonClickListener(new HomeBottomListFragment.OnCertainButtonClickListener() {
            @Override
            public void onClickItem(View view, int productId) {
                Bundle bundles = new Bundle();
                bundles.putString("id", String.valueOf(productId));
                startActivity(GoodsDetailActivity.class, bundles);
            }

            @Override
            public void onClickAdd(View view, String imgUrl, int productId) {
                requestCartAdd(productId);
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing alone never searches. Only a non-empty field shows the clear button, and
                // clearing it returns to the history view.
                if (s != null && s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.recycler.setVisibility(View.GONE);
                    binding.layoutNodata.setVisibility(View.GONE);
                    if (listHistroy.size() > 0) {
                        binding.layoutSearchHis.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutSearchHis.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard search key or IME_NULL, the value an Enter key press
                // reports. Returning false for an empty query leaves the event unconsumed after
                // the hint text is shown as a toast.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_NULL)) {
                    //处理事件
                    KeyboardUtils.hideSoftInput(activity);
                    keyword = binding.etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showShort(binding.etInput.getHint().toString());
                        return false;
                    } else {
                        page = 1;
                        // requestData reads keyword when it builds the request, but the response
                        // handler reads the field later. If the field is cleared before the reply
                        // arrives, the history view is shown instead of results.
                        requestData();
                        setKeywordLables();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Posts a cart add for one unit of productId. The headers carry the bearer token and the
     * MD5.SimpleEncrypt sign covers the path plus the current time in seconds, so a timestamp T
     * signs "/api/cart/add" followed by T. The same timestamp and sign also go in the JSON body.
     */
    public void requestCartAdd(int productId) {
        //将公共参数置于Map中
        String token = UserManager.getToken();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + token);
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        long timestamp = System.currentTimeMillis() / 1000;
        String signString = "/api/cart/add" + timestamp;
        String sign = MD5.SimpleEncrypt(signString);

        JSONObject jsonObject = new JSONObject();
        // If a put throws, the error is only printed and the request is still sent with the fields
        // set so far.
        try {
            jsonObject.put("productId", productId);
            jsonObject.put("cartNum", "1");
            jsonObject.put("uniqueId", "");
            jsonObject.put("new", "1");
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json");
        // The request is bound to the context's lifecycle, switched to the RxUtils schedulers and
        // passed through its exception mapping before BaseNewObserver delivers the raw response
        // string.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class).getCartAdd(RequestBody.create(JSON, jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, true) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            // A status other than 200 shows the server's msg. Status 200
                            // broadcasts a cart refresh, shows a toast and raises the local badge
                            // by one.
                            if (jsonObject.getInt("status") != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            } else {
                                BroadcastKeys.sendBroadcast(context, "action_refresh_cart_data");// 刷新购物车
                                ToastUtils.showShort("加入购物车成功");
                                cartNum++;
                                if (cartNum > 0) {
                                    binding.tvCartNum.setText(String.valueOf(cartNum));
                                    binding.tvCartNum.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvCartNum.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport failures are ignored here, so the badge and the list stay
                    // unchanged.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    /**
     * Loads one page of products for the current keyword. It uses the same headers and signing as
     * requestCartAdd, but the sign input starts with "/api/products". Category and sort parameters
     * go as empty strings.
     */
    public void requestData() {
        String token = UserManager.getToken();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + token);
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        long timestamp = System.currentTimeMillis() / 1000;
        String signString = "/api/products" + timestamp;
        String sign = MD5.SimpleEncrypt(signString);

        Map<String, String> map = new HashMap<>();
        map.put("cid", "");
        map.put("sid", "");
        map.put("keyword", keyword);
        map.put("priceOrder", "");
        map.put("salesOrder", "");
        map.put("page", String.valueOf(page));
        map.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        map.put("timestamp", String.valueOf(timestamp));
        map.put("sign", sign);

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class).getGoodsList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String response) {
                        try {
                            LogUtils.d(response);
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("status");
                            // Status 410000 is ignored without any message, 200 is parsed and any
                            // other status shows the server's msg.
                            switch (code) {
                                case 410000:
                                    break;
                                case 200:
                                    GoodsListEntity entity = new Gson().fromJson(response, GoodsListEntity.class);
                                    // A response that cannot be mapped to an entity, or that has
                                    // no data array, leaves the screen unchanged.
                                    if (entity != null && entity.getData() != null) {
                                        if (!TextUtils.isEmpty(keyword)) {
                                            // Page 1 starts a new result list, and other pages
                                            // append to the existing one.
                                            if (page == 1) {
                                                mList.clear();
                                            }

                                            for (int i = 0; i < entity.getData().size(); i++) {
                                                mList.add(entity.getData().get(i));
                                            }
                                            // The adapter receives the same list again, and
                                            // notifyDataSetChanged redraws every row instead of
                                            // only the new ones.
                                            mAdapter.setData(mList);
                                            mAdapter.notifyDataSetChanged();

                                            // An empty result swaps the grid for the no-data view.
                                            // Either way the history section is hidden while
                                            // results are shown.
                                            if (mList.size() > 0) {
                                                binding.recycler.setVisibility(View.VISIBLE);
                                                binding.layoutNodata.setVisibility(View.GONE);
                                            } else {
                                                binding.recycler.setVisibility(View.GONE);
                                                binding.layoutNodata.setVisibility(View.VISIBLE);
                                            }

                                            binding.layoutSearchHis.setVisibility(View.GONE);
                                        } else {
                                            // The keyword was empty when the reply arrived, so the
                                            // screen goes back to the same state the TextWatcher
                                            // sets for an empty field.
                                            binding.ivClear.setVisibility(View.GONE);
                                            binding.recycler.setVisibility(View.GONE);
                                            binding.layoutNodata.setVisibility(View.GONE);
                                            if (listHistroy.size() > 0) {
                                                binding.layoutSearchHis.setVisibility(View.VISIBLE);
                                            } else {
                                                binding.layoutSearchHis.setVisibility(View.GONE);
                                            }
                                        }
                                    }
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
