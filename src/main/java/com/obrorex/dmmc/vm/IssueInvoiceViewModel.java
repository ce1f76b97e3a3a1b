/*
 * Drives the issue-invoice screen. On creation it registers for a refresh broadcast and loads the
 * orders that can be invoiced, building one item view model per order into mDataList while keeping
 * the raw entities in list at the same indexes. Selection changes go through initSelected, which
 * walks both lists by index to rebuild the comma-joined ids, the summed amount and the totals text
 * in tvPrice. The submit command passes ids and the two-decimal amount to InvoiceAddActivity. A
 * refresh broadcast reruns initData, which clears selection state and reloads; the receiver is
 * unregistered in onDestroy.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityIssueInvoiceBinding;
import com.obrorex.dmmc.entity.InvoiceOrderListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.InvoiceAddActivity;
import com.obrorex.dmmc.ui.activity.InvoiceListActivity;
import com.obrorex.dmmc.ui.activity.IssueInvoiceActivity;
import com.obrorex.dmmc.utils.BroadcastKeys;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

public class IssueInvoiceViewModel extends BaseViewModel {
    private String rule = "";
    private IssueInvoiceActivity activity;
    private ActivityIssueInvoiceBinding binding;
    public TitleViewModel titleViewModel;
    /**
     * Sum of pay_price over checked orders, rounded to cents in initSelected and reset to 0 by
     * initData.
     */
    private double value = 0.00;
    /**
     * Comma-joined ids of checked orders in list order, such as "12,15"; an empty value means
     * nothing is selected, and onClickCommand uses that as its guard.
     */
    private String ids = "";
    /**
     * Raw orders from the latest response; index i here matches index i of mDataList, and
     * initSelected relies on that pairing.
     */
    public List<InvoiceOrderListEntity.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Select-all flag: toggled by selectAllCommand, and set back to false by initSelected whenever
     * any item is unchecked.
     */
    public ObservableBoolean mBoolean = new ObservableBoolean();

    //BindingRecyclerViewAdapter对集合数据进行管理
    public ObservableList<IssueInvoiceItemViewModel> mDataList = new ObservableArrayList<>();
    /**
     * Binds each item view model to the item_issue_invoice layout through the item variable.
     */
    public ItemBinding<IssueInvoiceItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_issue_invoice);

    /**
     * Reads the binding from the activity, so the activity's binding must already exist when this
     * view model is built; the title's right text opens the invoice record list.
     */
    public IssueInvoiceViewModel(IssueInvoiceActivity activity) {
        super(activity);
        this.activity = activity;
        binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("开发票");

        titleViewModel.rightText.set("开票记录");
        titleViewModel.rightTextVisibility.set(View.VISIBLE);
        titleViewModel.rightTextOnClickCommand = new BindingCommand<>(() -> startActivity(InvoiceListActivity.class));
    }

    /**
     * Flips the select-all flag, copies it to every item, then recomputes totals. setSelected
     * forces the flag to true and initSelected lowers it again if any item is unchecked, so
     * deselecting all still ends with the flag false.
     */
    public BindingCommand selectAllCommand = new BindingCommand<>(() -> {
        mBoolean.set(!mBoolean.get());
        for (int i = 0; i < mDataList.size(); i++) {
            mDataList.get(i).mBoolean.set(mBoolean.get());
        }
        setSelected();
    });

    /**
     * Assumes everything is selected and lets initSelected clear the flag when it finds an
     * unchecked item.
     */
    public void setSelected() {
        mBoolean.set(true);
        initSelected();
    }

    /**
     * Rebuilds ids, value and the tvPrice text from the items' check states. Example: checked
     * orders priced 10.2 and 5.25 give value 15.45 and num 2, and the text shows ¥15.45 with a
     * count of 2.
     */
    public void initSelected() {
        ids = "";
        int num = 0;
        value = 0.00;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).mBoolean.get()) {
                value += list.get(i).getPay_price();
                ids += list.get(i).getId() + ",";
                num++;
            } else {
                mBoolean.set(false);
            }
        }
        // Drops the trailing comma. This only runs when at least one id was appended, so an empty
        // ids stays empty.
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (num > 0) {
            // Rounds to two decimals: 15.449 times 100 is 1544.9, which rounds to 1545, giving
            // 15.45.
            value = Math.round(value * 100) / 100d;
            // The int cast truncates, keeping only the whole yuan, for example 15 from 15.45.
            int yuan = (int) value;
            // fractional part in cents, computed through BigDecimal
            int cents = (int) new BigDecimal(Double.toString(value - yuan)).multiply(new BigDecimal(Double.toString(100))).floatValue();
            // Pads single-digit cents, so 3.05 shows as ".05". 3.5 gives cents 50 and shows ".50".
            String money = cents < 10 ? "." + "0" + cents : "." + cents;
            SpannableStringBuilder cSpan = new SpanUtils()
                    .append("合计 ").setForegroundColor(Color.parseColor("#222222")).setBold()
                    .append("¥" + yuan + money).setForegroundColor(Color.parseColor("#F3104C")).setBold()
                    .append("\n" + "共" + num + "个订单").setForegroundColor(Color.parseColor("#999999")).create();
            binding.tvPrice.setText(cSpan);
        } else {
            // With nothing checked, the text shows a fixed placeholder amount and a count of 0.
            SpannableStringBuilder cSpan = new SpanUtils()
                    .append("合计 ").setForegroundColor(Color.parseColor("#222222")).setBold()
                    .append("¥" + "00.00").setForegroundColor(Color.parseColor("#F3104C")).setBold()
                    .append("\n" + "共" + num + "个订单").setForegroundColor(Color.parseColor("#999999")).create();
            binding.tvPrice.setText(cSpan);
        }
    }

    /**
     * Proceeds only when ids is non-empty. The amount is passed as a string rounded half-up to two
     * places, so 15 becomes "15.00".
     */
    public BindingCommand onClickCommand = new BindingCommand<>(() -> {
        if (!TextUtils.isEmpty(ids)) {
            Bundle b = new Bundle();
            b.putString("ids", ids);
            b.putString("value", new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toString());
            startActivity(InvoiceAddActivity.class, b);
        } else {
            ToastUtils.showShort("请先选择去开票的订单");
        }
    });

    /**
     * Opens the invoice notes page in a web view. Title and url travel in a nested bundle under
     * the "bundle" extra.
     */
    public BindingCommand onClickInfo = new BindingCommand<>(() -> {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "开票说明");
        bundle.putString("url", RetrofitClient.baseUrl + "h5/agreement/invoice.html");
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    });

    /**
     * Reloads the order list when the refresh action arrives; the action is matched
     * case-insensitively.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("action_refresh_issue_invoice")) {
                initData();
            }
        }
    };

    /**
     * Registers the refresh receiver, which pairs with the unregister call in onDestroy, then runs
     * the first load.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        BroadcastKeys.registerReceiver(context, mBroadcastReceiver, "action_refresh_issue_invoice");
        initData();
    }

    /**
     * Resets selection state and shows placeholder totals and a "-" count until the response
     * arrives. Item check states are not touched here; they are replaced when the list is rebuilt
     * on success.
     */
    private void initData() {
        ids = "";
        value = 0.00;
        mBoolean.set(false);
        SpannableStringBuilder cSpan = new SpanUtils()
                .append("合计 ").setForegroundColor(Color.parseColor("#222222")).setBold()
                .append("¥" + "00.00").setForegroundColor(Color.parseColor("#F3104C")).setBold()
                .append("\n" + "共0个订单").setForegroundColor(Color.parseColor("#999999")).create();
        binding.tvPrice.setText(cSpan);
        SpannableStringBuilder fSpan = new SpanUtils()
                .append("可开票订单共").setForegroundColor(Color.parseColor("#222222"))
                .append("-").setForegroundColor(Color.parseColor("#F3104C"))
                .append("个").setForegroundColor(Color.parseColor("#222222")).create();
        binding.tvNum.setText(fSpan);
        requestInvoiceOrderList();
    }

    //开发票订单列表
    public void requestInvoiceOrderList() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Authori-zation", "Bearer " + UserManager.getToken());
        headMap.put("Form-type", "android");
        headMap.put("version", "1.1");

        // The same seconds value feeds both the timestamp parameter and the sign, so the two
        // always agree.
        long curtime = System.currentTimeMillis() / 1000;
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        requestMap.put("timestamp", String.valueOf(curtime));
        requestMap.put("sign", MD5.SimpleEncrypt("/api/invoice/order/list" + curtime));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headMap).create(ApiService.class)
                .getInvoiceOrderList(requestMap)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            int status = jsonObject.getInt("status");
                            switch (status) {
                                case 200:
                                    InvoiceOrderListEntity entity = new Gson().fromJson(t, InvoiceOrderListEntity.class);
                                    if (entity != null && entity.getData() != null) {
                                        // list is replaced before mDataList is rebuilt, so both
                                        // are filled by the same loop and their indexes stay
                                        // aligned.
                                        list.clear();
                                        list = entity.getData().getList();
                                        mDataList.clear();
                                        for (int i = 0; i < list.size(); i++) {
                                            // Each item receives this parent view model, its index
                                            // and the total count.
                                            IssueInvoiceItemViewModel itemViewModel = new IssueInvoiceItemViewModel(context, list.get(i), IssueInvoiceViewModel.this, i, list.size());
                                            mDataList.add(itemViewModel);
                                        }
                                        SpannableStringBuilder fSpan = new SpanUtils()
                                                .append("可开票订单共").setForegroundColor(Color.parseColor("#222222"))
                                                .append("" + list.size()).setForegroundColor(Color.parseColor("#F3104C"))
                                                .append("个").setForegroundColor(Color.parseColor("#222222")).create();
                                        binding.tvNum.setText(fSpan);

                                        for (String s : entity.getData().getRule()) {
                                            rule = s + "\n";
                                        }

                                        // Shows the empty-state layout only when no orders came
                                        // back.
                                        if (mDataList.size() > 0) {
                                            binding.layoutNodata.setVisibility(View.GONE);
                                        } else {
                                            binding.layoutNodata.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    break;
                                // Status 410000 is ignored silently. Any other non-200 status
                                // shows the server's msg.
                                case 410000:
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Parse or field errors are only printed, leaving the previous list
                            // and totals on screen.
                            e.printStackTrace();
                        }
                    }

                    // Request failures do nothing here, so the screen keeps its placeholder
                    // totals.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no refresh broadcast reaches a destroyed view
        // model.
        BroadcastKeys.unregisterReceiver(context, mBroadcastReceiver);
        super.onDestroy();
    }
}
