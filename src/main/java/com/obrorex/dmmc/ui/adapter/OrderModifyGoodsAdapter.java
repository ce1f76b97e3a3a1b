/*
 * Binds each package of an order into a row with its 1-based package label, its delivery slot, an
 * editable remark and a six-column grid of product images, and lets the user pick a new delivery
 * slot. Edits go straight back into the package bean. The remark is saved through a TextWatcher
 * kept in the EditText's tag, and the slot through a dialog filled by a signed request for the
 * delivery-time options. Because the beans are changed in place, whoever holds the list passed to
 * the constructor sees the chosen remark and time. The last dialog shown is kept in a field so its
 * own selection callback can close it.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.entity.DeliveryTimeEntity;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.widget.CustomAlertView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderModifyGoodsAdapter extends BaseRecyclerAdapter {

    /**
     * Dialog from the latest successful slot fetch; reassigned on each fetch and read by that
     * dialog's callback to dismiss it.
     */
    private CustomAlertView mAlertView;

    public OrderModifyGoodsAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof OrderDetailEntity.DataBean.PackageBean) {
            final OrderDetailEntity.DataBean.PackageBean bean = (OrderDetailEntity.DataBean.PackageBean) item;
            TextView tvPosi = (TextView) holder.getView(R.id.tv_posi);
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            EditText etRemark = (EditText) holder.getView(R.id.et_remark);
            RecyclerView recycler = (RecyclerView) holder.getView(R.id.recycler);
            tvPosi.setText("包裹" + (position + 1));
            // A slot picked on this screen (time) takes precedence over the server's
            // delivery_time; with time null the label is delivery followed by delivery_time in
            // parentheses.
            tvTime.setText(bean.getDelivery() + "(" + (bean.getTime() != null ? bean.getTime() : bean.getDelivery_time()) + ")");
            etRemark.removeTextChangedListener((TextWatcher) etRemark.getTag());//复用的行先去掉上一个包裹的监听
            // A null remark means the package has not been edited yet, so it is seeded from mark
            // once; after that, remark wins over mark on every rebind, even when it is an empty
            // string.
            if (bean.getRemark() == null) {
                bean.setRemark(bean.getMark());
            }
            // The stored remark is loaded before the new watcher is attached, so this setText does
            // not write back into the bean.
            etRemark.setText(bean.getRemark());
            // A new layout manager and inner adapter are created on every bind, replacing whatever
            // the recycled row's grid showed.
            recycler.setLayoutManager(new GridLayoutManager(mContext, 6));
            recycler.setAdapter(new OrderModifyGoodsPicAdapter(mContext, bean.getProduct_list()));
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The saved remark is trimmed, so spaces typed at either end stay in the field
                    // but not in the bean; an emptied field stores "" rather than null, which
                    // keeps the mark fallback from coming back.
                    if (s != null && s.length() > 0) {
                        bean.setRemark(s.toString().trim());
                    } else {
                        bean.setRemark("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            etRemark.addTextChangedListener(watcher);
            // The tag holds this watcher so the next bind of the same recycled row can detach it.
            etRemark.setTag(watcher);
            // Each tap fetches the options again; nothing is cached between taps.
            tvTime.setOnClickListener(v -> requestOrderDeliveryTimeOptional((TextView) v, bean));

        }
    }

    /**
     * Requests the selectable slots for the package's delivery type at the warehouse id stored in
     * preferences, then shows a dialog whose confirming callback updates both the bean and tvTime.
     * The view's context is used for lifecycle binding and for the observer.
     */
    public void requestOrderDeliveryTimeOptional(TextView tvTime, OrderDetailEntity.DataBean.PackageBean dataBean) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Seconds since the epoch; the same value goes into the timestamp parameter and into the
        // signed string, so the two must come from this one variable.
        long timeStamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("type", dataBean.getDelivery_params());
        params.put("timestamp", String.valueOf(timeStamp));
        // The signature covers only the endpoint path followed by the timestamp; the warehouse id
        // and type are not part of it.
        params.put("sign", MD5.SimpleEncrypt("/api/shop/order/deliveryTimeOptional" + timeStamp));
        // The request is bound to the lifecycle of the view's context and passed through the
        // shared scheduler and error transformers before the result reaches onResult.
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getOrderDeliveryTimeOptional(params)
                .compose(RxUtils.bindToLifecycle(tvTime.getContext()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(tvTime.getContext(), false) {
                    @Override
                    protected void onResult(String data) {
                        try {
                            LogUtils.d(data);
                            JSONObject jsonObject = new JSONObject(data);
                            // status is read from the response body, so 200 here is the API's own
                            // code; a body without it throws, and the catch below only prints the
                            // stack trace.
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    // The same string is parsed again with Gson into the typed
                                    // entity the dialog takes.
                                    DeliveryTimeEntity deliveryTimeEntity = new Gson().fromJson(data, DeliveryTimeEntity.class);
                                    if (deliveryTimeEntity != null && deliveryTimeEntity.getData() != null) {
                                        // The dialog also receives the current label text; only a
                                        // callback with position 1 stores result as the package
                                        // time, rewrites the label and dismisses the dialog, and
                                        // any other position leaves the bean unchanged.
                                        mAlertView = new CustomAlertView(tvTime.getContext(), CustomAlertView.TYPE_SELECT_DELIVERY_TIME, deliveryTimeEntity.getData(), tvTime.getText().toString(), (result, position) -> {
                                            if (position == 1) {
                                                dataBean.setTime((String) result);// 最后保存的数据
                                                tvTime.setText(dataBean.getDelivery() + "(" + dataBean.getTime() + ")");
                                                mAlertView.dismiss();
                                            }
                                        });
                                        mAlertView.show();
                                    }
                                    break;
                                case 410000:

                                    break;
                                default:
                                    // Any other status shows the server's msg as a long toast.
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

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_modify_goods;
    }
}
