/*
 * Lists the packages of an order being confirmed, one row per package, and lets the user edit each
 * package's remark and pick its delivery time. Each bind fills the row from the package bean,
 * nests a horizontal goods list and wires the listeners. Typed remarks and chosen times are
 * written straight back into the beans held in mDatas, so the caller can read them through
 * getmDatas() when submitting. Prices are drawn as spans whose font sizes come from the shared
 * sizeSmall and sizeBig fields, which setTextSize() refreshes from the stored preference before
 * each price is drawn.
 */
package com.obrorex.dmmc.ui.adapter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.entity.DeliveryTimeEntity;
import com.obrorex.dmmc.entity.OrderConfirmEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.widget.CustomAlertView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderConfirmListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type used when the list holds any number of packages other than one. These rows use
     * item_order_confirm1, which shows the package number and the subtotal.
     */
    private int TYPE_ITEM = 0;
    /**
     * View type used when the list holds exactly one package. Its layout, item_order_confirm2, has
     * no package number and no subtotal.
     */
    private int TYPE_ONLYONE = 1;
    private List<OrderConfirmEntity.DataBean.PackagesGroupBean> mDatas;
    /**
     * The delivery-time dialog that is currently shown; it is kept in a field so the selection
     * callback can dismiss it.
     */
    private CustomAlertView mAlertView;
    /**
     * Receives a package's product list when its goods strip or item count is tapped; it may stay
     * null.
     */
    private OnCertainButtonClickListener mOnCertainButtonClickListener;
    /**
     * Text shown in the fee-info label of every row.
     */
    private String info;
    private List<String> infoDesc;//弹窗提示
    /**
     * Font sizes for the price spans. The defaults equal setTextSize() level 1, and they are
     * overwritten on each bind.
     */
    int sizeSmall = 10;
    int sizeBig = 13;

    public interface OnCertainButtonClickListener {
        /**
         * Called with the product list of the tapped package.
         */
        void onClickItem(List<OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean> productList);
    }

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener mOnCertainButtonClickListener) {
        this.mOnCertainButtonClickListener = mOnCertainButtonClickListener;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getInfoDesc() {
        return infoDesc;
    }

    public void setInfoDesc(List<String> infoDesc) {
        this.infoDesc = infoDesc;
    }

    public List<OrderConfirmEntity.DataBean.PackagesGroupBean> getmDatas() {
        return mDatas;
    }

    /**
     * Only swaps the list reference. No notify call is made here, so rows redraw only when the
     * caller notifies the adapter.
     */
    public void setData(List<OrderConfirmEntity.DataBean.PackagesGroupBean> datas) {
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDatas != null && mDatas.size() == 1) {
            return TYPE_ONLYONE;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_confirm1, parent, false);
            return new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_confirm2, parent, false);
            return new OnlyOneHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Package numbers are 1-based, so position 0 shows 包裹1.
            itemHolder.tv_posi.setText("包裹" + (position + 1));
            // Shows the delivery name followed by a time in parentheses. While no time has been
            // chosen in the dialog, it falls back to the server's delivery_time.
            itemHolder.tv_time.setText(mDatas.get(position).getDelivery() + "(" + (mDatas.get(position).getTime() != null ? mDatas.get(position).getTime() : mDatas.get(position).getDelivery_time()) + ")");
            itemHolder.tv_info.setText(getInfo());
            // Must run before the price setters, because they read sizeSmall and sizeBig.
            setTextSize();
            setPrice(mDatas.get(position).getTotal_price(), itemHolder.tv_price);
            setFee(mDatas.get(position).getDelivery_price(), itemHolder.tv_fee);
            setPriceAll(mDatas.get(position).getOrder_money(), itemHolder.tv_all);
            // A new layout manager and goods adapter are created on every bind, so a recycled row
            // never keeps the previous package's products.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemHolder.recycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
            itemHolder.recycler.setLayoutManager(linearLayoutManager);
            List<OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean> list = mDatas.get(position).getProduct_list();
            OrderConfirmGoodsAdapter orderConfirmGoodsAdapter = new OrderConfirmGoodsAdapter(itemHolder.recycler.getContext(), list);
            itemHolder.recycler.setAdapter(orderConfirmGoodsAdapter);
            // The item count is the sum of cart_num over the package's products; for example,
            // quantities 2 and 3 show 共5件.
            int sum = 0;
            for (OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean productListBean : list) {
                sum += productListBean.getCart_num();
            }
            itemHolder.tv_num.setText("共" + sum + "件");
            itemHolder.et_input.removeTextChangedListener((TextWatcher) itemHolder.et_input.getTag());//复用的行先去掉上一个包裹的监听
            // Runs while no watcher is attached, so loading the stored remark does not write back
            // into any bean.
            itemHolder.et_input.setText(mDatas.get(position).getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && s.length() > 0) {
                        // Stores the trimmed text, and stores an empty string when the field is
                        // cleared.
                        mDatas.get(position).setRemark(s.toString().trim());
                    } else {
                        mDatas.get(position).setRemark("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            itemHolder.et_input.addTextChangedListener(watcher);
            // The watcher is kept in the view's tag so the next bind of this recycled row can
            // detach it.
            itemHolder.et_input.setTag(watcher);

            // Tapping the time label fetches the allowed delivery times for this package and opens
            // the picker.
            itemHolder.tv_time.setOnClickListener(v -> requestOrderDeliveryTimeOptional((TextView) v, mDatas.get(position)));
            itemHolder.tv_info.setOnClickListener(v -> {
                // The dialog opens only when infoDesc has non-empty first and second entries,
                // which are passed in as its two texts. Its callback does nothing.
                if (infoDesc != null && !TextUtils.isEmpty(infoDesc.get(0)) && !TextUtils.isEmpty(infoDesc.get(1))) {
                    CustomAlertView alertView = new CustomAlertView(v.getContext(), CustomAlertView.TYPE_FEE_INFO, infoDesc.get(0), infoDesc.get(1), (text, position1) -> {
                    });
                    alertView.show();
                }
            });
            // Both the goods strip and the count label hand this package's product list to the
            // listener.
            itemHolder.recycler.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem(list);
                }
            });
            itemHolder.tv_num.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem(list);
                }
            });
        } else {
            // Same steps as the multi-package branch, minus the package number and the subtotal.
            OnlyOneHolder onlyOneHolder = (OnlyOneHolder) holder;
            onlyOneHolder.tv_time.setText(mDatas.get(position).getDelivery() + "(" + (mDatas.get(position).getTime() != null ? mDatas.get(position).getTime() : mDatas.get(position).getDelivery_time()) + ")");
            onlyOneHolder.tv_info.setText(getInfo());
            setTextSize();
            setPrice(mDatas.get(position).getTotal_price(), onlyOneHolder.tv_price);
            setFee(mDatas.get(position).getDelivery_price(), onlyOneHolder.tv_fee);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(onlyOneHolder.recycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
            onlyOneHolder.recycler.setLayoutManager(linearLayoutManager);
            List<OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean> list = mDatas.get(position).getProduct_list();
            OrderConfirmGoodsAdapter orderConfirmGoodsAdapter = new OrderConfirmGoodsAdapter(onlyOneHolder.recycler.getContext(), list);
            onlyOneHolder.recycler.setAdapter(orderConfirmGoodsAdapter);
            int sum = 0;
            for (OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean productListBean : list) {
                sum += productListBean.getCart_num();
            }
            onlyOneHolder.tv_num.setText("共" + sum + "件");
            onlyOneHolder.et_input.removeTextChangedListener((TextWatcher) onlyOneHolder.et_input.getTag());//复用的行先去掉上一个包裹的监听
            onlyOneHolder.et_input.setText(mDatas.get(position).getRemark());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s != null && s.length() > 0) {
                        mDatas.get(position).setRemark(s.toString().trim());
                    } else {
                        mDatas.get(position).setRemark("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            onlyOneHolder.et_input.addTextChangedListener(watcher);
            onlyOneHolder.et_input.setTag(watcher);

            onlyOneHolder.tv_time.setOnClickListener(v -> requestOrderDeliveryTimeOptional((TextView) v, mDatas.get(position)));
            onlyOneHolder.tv_info.setOnClickListener(v -> {
                if (infoDesc != null && !TextUtils.isEmpty(infoDesc.get(0)) && !TextUtils.isEmpty(infoDesc.get(1))) {
                    CustomAlertView alertView = new CustomAlertView(v.getContext(), CustomAlertView.TYPE_FEE_INFO, infoDesc.get(0), infoDesc.get(1), (text, position1) -> {
                    });
                    alertView.show();
                }
            });
            onlyOneHolder.recycler.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem(list);
                }
            });
            onlyOneHolder.tv_num.setOnClickListener(v -> {
                if (mOnCertainButtonClickListener != null) {
                    mOnCertainButtonClickListener.onClickItem(list);
                }
            });
        }
    }

    /**
     * Requests the delivery-time options for one package and lets the user choose one. The choice
     * is written into dataBean and shown on textView. The call is bound to the lifecycle of
     * textView's context and goes through the shared scheduler and exception transformers.
     */
    public void requestOrderDeliveryTimeOptional(TextView textView, OrderConfirmEntity.DataBean.PackagesGroupBean dataBean) {
        Map<String, String> headers = new HashMap();
        // Request headers carry the user's token as a bearer value, the client form type and an
        // API version.
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Time in seconds since the epoch. The same value goes into the timestamp parameter and
        // into the signed string, so the two must match.
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> map = new HashMap();
        // The warehouse id is read from stored preferences.
        map.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        map.put("type", dataBean.getDelivery_params());
        map.put("timestamp", String.valueOf(timestamp));
        // The sign is MD5.SimpleEncrypt applied to the endpoint path with the timestamp appended.
        map.put("sign", MD5.SimpleEncrypt("/api/shop/order/deliveryTimeOptional" + timestamp));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderDeliveryTimeOptional(map)
                .compose(RxUtils.bindToLifecycle(textView.getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(textView.getContext(), false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            // The body is read as raw JSON first, so the status picks the path
                            // before any typed parsing happens.
                            switch (jsonObject.getInt("status")) {
                                case 200:
                                    // Only a 200 response is mapped to DeliveryTimeEntity with
                                    // Gson.
                                    DeliveryTimeEntity bean = new Gson().fromJson(t, DeliveryTimeEntity.class);
                                    if (bean != null && bean.getData() != null) {
                                        // The dialog receives the options and the label's current
                                        // text. A callback with position 1 takes the value as the
                                        // chosen time string, saves it to the package, shows it on
                                        // the label and closes the dialog; other positions change
                                        // nothing.
                                        mAlertView = new CustomAlertView(textView.getContext(), CustomAlertView.TYPE_SELECT_DELIVERY_TIME, bean.getData(), textView.getText().toString(), (value, position) -> {
                                            if (position == 1) {
                                                dataBean.setTime((String) value);
                                                textView.setText(dataBean.getDelivery() + "(" + dataBean.getTime() + ")");
                                                mAlertView.dismiss();
                                            }
                                        });
                                        mAlertView.show();
                                    }
                                    break;
                                // Status 410000 is dropped without any message.
                                case 410000:
                                    return;
                                default:
                                    // Any other status shows the server's msg text as a toast.
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // JSON or cast errors are only printed, and the label keeps its old
                            // text.
                            e.printStackTrace();
                        }
                    }

                    // Network failures are swallowed: no message is shown and the label stays as
                    // it is.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * Holder for the single-package layout; it looks up its views once, when created.
     */
    class OnlyOneHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, tv_num, tv_price, tv_info, tv_fee;
        private EditText et_input;
        private RecyclerView recycler;
        private ViewGroup layout_item;

        public OnlyOneHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            recycler = itemView.findViewById(R.id.recycler);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            et_input = itemView.findViewById(R.id.et_input);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Holder for the multi-package layout, which adds the package-number and subtotal labels.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_posi, tv_time, tv_num, tv_price, tv_info, tv_fee, tv_all;
        private EditText et_input;
        private RecyclerView recycler;
        private ViewGroup layout_item;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_posi = itemView.findViewById(R.id.tv_posi);
            tv_time = itemView.findViewById(R.id.tv_time);
            recycler = itemView.findViewById(R.id.recycler);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_fee = itemView.findViewById(R.id.tv_fee);
            et_input = itemView.findViewById(R.id.et_input);
            tv_all = itemView.findViewById(R.id.tv_all);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * Maps the stored text-size level (key sp_textsize, default 1) to span font sizes. Levels 0 to
     * 5 give small sizes 9 to 14 and big sizes 12 to 17, with the big size always 3 above the
     * small. Any other stored value leaves the previous sizes in place.
     */
    private void setTextSize() {
        int val = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (val) {
            case 0:
                sizeSmall = 9;
                sizeBig = 12;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 13;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 14;
                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 15;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 16;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 17;
                break;
        }
    }

    /**
     * Splits the amount into a whole part and hundredths, so the integer is drawn large and the
     * symbol and cents small. For example, 12.5 gives firstPrice 12; the fraction 0.5 goes through
     * Double.toString into BigDecimal, and times 100 gives 50, shown as ¥12.50.
     */
    private void setPrice(double price, TextView tv) {
        String priceStr;
        int firstPrice = (int) price;
        // The int cast cuts off any digits past the hundredths rather than rounding them.
        int lastPrice = (int) (new BigDecimal(Double.toString(price - firstPrice)).multiply(new BigDecimal(Double.toString(100))).floatValue());
        // Pads one-digit cents: a lastPrice of 5 becomes .05, and 0 becomes .00.
        priceStr = lastPrice < 10 ? ".0" + lastPrice : "." + lastPrice;
        SpannableStringBuilder spannableString = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(firstPrice)).setFontSize(sizeBig, true)
                .append(priceStr).setFontSize(sizeSmall, true)
                .create();
        tv.setText(spannableString);
    }

    /**
     * Same split as setPrice, prefixed with +¥ to show the delivery fee as an addition.
     */
    private void setFee(double price, TextView tv) {
        String priceStr;
        int firstPrice = (int) price;
        int lastPrice = (int) (new BigDecimal(Double.toString(price - firstPrice)).multiply(new BigDecimal(Double.toString(100))).floatValue());
        priceStr = lastPrice < 10 ? ".0" + lastPrice : "." + lastPrice;
        SpannableStringBuilder spannableString = new SpanUtils()
                .append("+¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(firstPrice)).setFontSize(sizeBig, true)
                .append(priceStr).setFontSize(sizeSmall, true)
                .create();
        tv.setText(spannableString);
    }

    /**
     * Same split as setPrice, prefixed with the 小计 label and a tab, for the package subtotal.
     */
    private void setPriceAll(double price, TextView tv) {
        String priceStr;
        int firstPrice = (int) price;
        int lastPrice = (int) (new BigDecimal(Double.toString(price - firstPrice)).multiply(new BigDecimal(Double.toString(100))).floatValue());
        priceStr = lastPrice < 10 ? ".0" + lastPrice : "." + lastPrice;
        SpannableStringBuilder spannableString = new SpanUtils()
                .append("小计\t¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(firstPrice)).setFontSize(sizeBig, true)
                .append(priceStr).setFontSize(sizeSmall, true)
                .create();
        tv.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }
}
