/*
 * Fetches the orders linked to one invoice and shows each order as an InvoiceSeeOrderItemViewModel
 * in a bound list. The invoice id comes from the hosting activity's id field, and the request is
 * signed with the path "/api/invoice/have_order" plus a seconds timestamp, like the invoice list
 * screen. onCreate starts the single request; a 200 reply replaces mDataList, and the binding
 * library redraws the list from that observable change.
 */
package com.obrorex.dmmc.vm;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.databinding.ActivityInvoiceSeeOrderBinding;
import com.obrorex.dmmc.entity.InvoiceOrderListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.InvoiceSeeOrderActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

public class InvoiceSeeOrderViewModel extends BaseViewModel {
    public TitleViewModel titleViewModel;
    private InvoiceSeeOrderActivity activity;
    private ActivityInvoiceSeeOrderBinding binding;
    /**
     * Observable list of order cards; the bound view updates on each add or clear, so it needs no
     * manual adapter notify.
     */
    public ObservableList<InvoiceSeeOrderItemViewModel> mDataList = new ObservableArrayList<>();
    /**
     * Each card is bound to item_invoice_see_order under the BR.item variable.
     */
    public ItemBinding<InvoiceSeeOrderItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.item_invoice_see_order);


    public InvoiceSeeOrderViewModel(InvoiceSeeOrderActivity context) {
        super(context);
        this.activity = context;
        binding = context.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("查看订单");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestInvoiceHaveOrderList();

    }


    /**
     * Reads activity.id at call time, so the activity must have set id before onCreate runs.
     */
    public void requestInvoiceHaveOrderList() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        // Seconds since the epoch, e.g. 5999 ms gives 5, shared by the "timestamp" param and the
        // sign.
        final long timeStamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<>();
        params.put("id", activity.id);
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timeStamp));
        // Sign input is the request path with the timestamp appended, e.g.
        // "/api/invoice/have_order5".
        params.put("sign", MD5.SimpleEncrypt("/api/invoice/have_order" + timeStamp));
        //请求接口
        RetrofitClient retrofitClient = RetrofitClient.getInstance(RetrofitClient.baseUrl, headers);

        retrofitClient.create(ApiService.class)
                .getInvoiceHaveOrderList(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(context, false) {
                    @Override
                    protected void onResult(String t) {
                        try {
                            LogUtils.d(t);
                            JSONObject jsonObject = new JSONObject(t);
                            // Only status 200 changes the list; 410000 is ignored, and any other
                            // status shows "msg" as a toast.
                            switch (jsonObject.getInt("status")) {
                                case 200:
                                    Gson gson = new Gson();
                                    InvoiceOrderListEntity entity = gson.fromJson(t, InvoiceOrderListEntity.class);
                                    // A reply with no data leaves the current cards in place.
                                    if (entity == null || entity.getData() == null) {
                                        return;
                                    }
                                    // Clearing before adding keeps a repeated request from
                                    // doubling the cards.
                                    mDataList.clear();
                                    for (int i = 0; i < entity.getData().getList().size(); i++) {
                                        // Each card gets its index and the total count, which
                                        // decide its top and bottom flags; e.g. with 3 orders the
                                        // indices 0, 1 and 2 are passed with size 3.
                                        mDataList.add(new InvoiceSeeOrderItemViewModel(context, entity.getData().getList().get(i), i, entity.getData().getList().size()));
                                    }
                                    break;
                                case 410000:
                                    break;
                                default:
                                    ToastUtils.showLong(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed, and the list stays as it was.
                            e.printStackTrace();
                        }
                    }

                    // Request failures are ignored, and the previous cards remain.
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
