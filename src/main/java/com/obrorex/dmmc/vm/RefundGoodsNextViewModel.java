/*
 * Builds the second refund step: it lists the chosen order lines, totals the refund amount, loads
 * the refund reasons and submits the refund request. onCreate reads the activity's listBeans to
 * fill the item list, the price label and cartInfos, then starts the reason request. The reason
 * picker writes the chosen reason back into activity.reason. onClickCommit checks that reason
 * before requestRefundApply sends the order id, reason, description, the activity's
 * mTempUpDataList images and cartInfos as JSON. Both requests send a seconds timestamp with a
 * matching sign and the stored cangku_id.
 */
package com.obrorex.dmmc.vm;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.AppManager;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityRefundGoodsNextBinding;
import com.obrorex.dmmc.entity.OrderRefundReasonListEntity;
import com.obrorex.dmmc.entity.RefundCommitEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsNextActivity;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class RefundGoodsNextViewModel extends BaseViewModel {
    private RefundGoodsNextActivity activity;
    private ActivityRefundGoodsNextBinding binding;
    /**
     * Reason texts filled by requestRefundReasonList; while it is empty, onClickReason retries the
     * request instead of opening the picker.
     */
    private List<String> listReason = new ArrayList<>();
    /**
     * Read from the input box only on commit, just before requestRefundApply puts it in the body.
     */
    private String describe = "";
    /**
     * One "id,select_num" string per selected line, for example "88,2"; rebuilt in onCreate and
     * sent as cart_info.
     */
    private List<String> cartInfos = new ArrayList<>();

    //下面是基础的框架部分
    public TitleViewModel titleViewModel;
    public RefundGoodsNextViewModel(RefundGoodsNextActivity activity) {
        super(activity);
        this.activity=activity;
        binding=activity.getBinding();
        titleViewModel=new TitleViewModel(context);
        titleViewModel.titleText.set("选择退款商品");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both lists are cleared first so that a repeated onCreate does not add the lines twice.
        mDataList.clear();
        cartInfos.clear();
        Double refundPrice=0d;
        for (int i = 0; i < activity.listBeans.size(); i++) {
            mDataList.add(new RefundGoodsNextItemViewModel(context,activity.listBeans.get(i),this,i,
                    activity.listBeans.size()));
            // When this selection plus what was already refunded uses up the whole cart line, the
            // line's refund_diff_price is subtracted; for example price 10, select_num 2,
            // refund_num 1 and cart_num 3 give 3 == 2+1, so the amount is 20 minus the diff.
            if(activity.listBeans.get(i).getCart_num()==activity.listBeans.get(i).getSelect_num()
                    +activity.listBeans.get(i).getRefund_num()){
                refundPrice+=activity.listBeans.get(i).getPrice()*activity.listBeans.get(i).getSelect_num()
                        -activity.listBeans.get(i).getRefund_diff_price();
            }else{
                refundPrice+=activity.listBeans.get(i).getPrice()*activity.listBeans.get(i).getSelect_num();
            }

            cartInfos.add(activity.listBeans.get(i).getId()+","+activity.listBeans.get(i).getSelect_num());
        }
        //这里处理一下价格，拆分成整数部分和小数部分
        refundPrice=Math.round(refundPrice*100)/100d;
        int price1= (int) refundPrice.doubleValue();
        // For 12.5, price1 is 12 and price2 starts as "0.5"; multiplying by 100 gives 50 cents and
        // the text ".50".
        String price2=Double.toString(refundPrice-price1);
        //取小数点后两位数字
        BigDecimal fraction=new BigDecimal(price2);
        int cents=(int) fraction.multiply(new BigDecimal(Double.toString(100))).floatValue();
        // Pads single-digit cents, so 4 cents shows as ".04" rather than ".4".
        if(cents<10){
            price2=".0"+cents;
        }else{
            price2="."+cents;
        }
        // All three parts use size 16 here, unlike RefundItemViewModel, which mixes two sizes.
        SpannableStringBuilder price = new SpanUtils().append("¥").setFontSize(16,true)
                .append(price1+"").setFontSize(16,true).append(price2).setFontSize(16,true).create();
        binding.tvPrice.setText(price);

        //获取退货原因列表
        requestRefundReasonList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void requestRefundReasonList() {
        Map<String,String> uploadHeaderMap=new HashMap<>();
        // Headers are built on each call, so the current token from UserManager goes with every
        // request.
        uploadHeaderMap.put("Authori-zation","Bearer "+ UserManager.getToken());
        uploadHeaderMap.put("Form-type","android");
        uploadHeaderMap.put("version","1.1");

        // Seconds timestamp; the same value goes into both timestamp and the sign input, so both
        // must come from this one reading.
        long time = System.currentTimeMillis()/1000;
        Map<String,String> map=new HashMap<>();
        map.put("order_id",activity.id);
        map.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        map.put("timestamp",time+"");
        // The sign input is the endpoint path followed by the timestamp.
        map.put("sign", MD5.SimpleEncrypt("/api/order/refund/reasonList"+time));
        RetrofitClient.getInstance(RetrofitClient.baseUrl, uploadHeaderMap).create(ApiService.class)
                .getOrderRefundReasonList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseNewObserver<String>(context,false){

            @Override
            protected void onResult(String o) {
                try {
                    LogUtils.d(o);

                    JSONObject jsonObject=new JSONObject(o);
                    int status=jsonObject.getInt("status");
                    // Status 200 replaces listReason with the reasons from the data list, 410000
                    // is ignored without a message, and any other status shows the server's msg.
                    switch (status){
                        case 200:
                            OrderRefundReasonListEntity listEntity = new Gson().fromJson(o, OrderRefundReasonListEntity.class);
                            if(listEntity!=null&&listEntity.getData()!=null){
                                List<OrderRefundReasonListEntity.DataBean.ListBean> list = listEntity.getData().getList();
                                listReason.clear();
                                for (OrderRefundReasonListEntity.DataBean.ListBean listBean : list) {
                                    listReason.add(listBean.getReason());
                                }
                            }
                            break;
                        case 410000:
                            break;
                        default:
                            ToastUtils.showLong(jsonObject.getString("msg"));
                            break;
                    }


                } catch (Exception e) {
                    // Parse errors are only logged, which leaves listReason as it was.
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(ExceptionHandle.ResponeThrowable e) {

            }
        });

    }

    public void requestRefundApply() {
        Map<String,String> uploadHeaderMap=new HashMap<>();
        uploadHeaderMap.put("Authori-zation","Bearer "+ UserManager.getToken());
        uploadHeaderMap.put("Form-type","android");
        uploadHeaderMap.put("version","1.1");
        //传递纯字符串，需要先转为RequestBody
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        JSONObject jsonObject=new JSONObject();

        try {
            long time = System.currentTimeMillis()/1000;
            jsonObject.put("order_id",activity.id);
            jsonObject.put("refund_type",activity.reason);
            jsonObject.put("describe",describe);
            JSONArray jsonArray =new JSONArray();
            // Image entries come from the activity's mTempUpDataList, one string each.
            for (String s : activity.mTempUpDataList) {
                jsonArray.put(s);
            }
            jsonObject.put("images",jsonArray);
            JSONArray jsonArray1 =new JSONArray();
            for (String s : cartInfos) {
                jsonArray1.put(s);
            }
            jsonObject.put("cart_info",jsonArray1);
            jsonObject.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            jsonObject.put("timestamp",time);
            // Same sign scheme as the reason list, with the apply path.
            jsonObject.put("sign", MD5.SimpleEncrypt("/api/order/refund/apply"+time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, uploadHeaderMap).create(ApiService.class)
                .getOrderRefundApply(RequestBody.create(MEDIA_TYPE_JSON,
                        jsonObject.toString()))
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseNewObserver<String>(context,true){

            @Override
            protected void onResult(String o) {
                try {
                    LogUtils.d(o);

                    JSONObject jsonObject=new JSONObject(o);
                    int status=jsonObject.getInt("status");
                    // On success with data, the code shows a short toast, clears the activity
                    // stack through AppManager with MainActivity passed, then opens the refund
                    // detail screen with the new refund_id as "id".
                    if (status == 200) {
                        RefundCommitEntity entity = new Gson().fromJson(o, RefundCommitEntity.class);
                        if (entity != null && entity.getData() != null) {
                            ToastUtils.showShort(jsonObject.getString("msg"));
                            AppManager.getAppManager().finishAllActivity(MainActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", entity.getData().getRefund_id());
                            startActivity(RefundDetailActivity.class, bundle);
                        }
                    } else {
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

    //下面是数据绑定
    public ObservableList<RefundGoodsNextItemViewModel> mDataList = new ObservableArrayList<>();
    public ItemBinding<RefundGoodsNextItemViewModel> itemBinding = ItemBinding.of(BR.item,R.layout.item_refund_goods_next);

    public BindingCommand onClickCommit=new BindingCommand(()->{
        // activity.reason may come from the activity or be set by the picker below; without it
        // nothing is sent.
        if(TextUtils.isEmpty(activity.reason)){
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        describe=binding.etInput.getText().toString().trim();
        // With no selected lines the commit does nothing and shows no message.
        if(cartInfos!=null&&cartInfos.size()>0){
            requestRefundApply();
        }
    });

    public BindingCommand onClickReason=new BindingCommand(()->{
        // If the reasons have not loaded yet, a tap only retries the fetch, and the user must tap
        // again after it succeeds.
        if(listReason!=null&&listReason.size()>0){
            //选择退货原因
            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(context,(options1, options2, options3, v)->{
                //返回的分别是三个级别的选中位置
                binding.tvReason.setText(listReason.get(options1));
                activity.reason=listReason.get(options1);
            }).build();
            pvNoLinkOptions.setPicker(listReason);
            pvNoLinkOptions.show();
        }else{
            requestRefundReasonList();
        }

    });
}
