/*
 * Deprecated view model for one cart row that fills bound quantity, label, type tag, name and
 * price fields from a ValidBean. It places the top and bottom decorations by the row's position
 * among size rows. The price is split into a ¥ sign, a whole part and a two-digit fraction, with
 * font sizes picked from the sp_textsize preference. The minus and plus commands call
 * requestCartNum, which changes bean and the shown count only after a 200 reply and then calls the
 * parent ThirdFragmentViewModel's setSelected. Toggling selection calls the same method.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.CartListEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/*废弃代码*/
@Deprecated
public class CartItemViewModel extends BaseViewModel {

    private int posi;
    private int size;
    /**
     * The parent's setSelected is called after a selection toggle and after each confirmed
     * quantity change.
     */
    private ThirdFragmentViewModel mViewModel;

    public CartListEntity.DataBean.ValidBean bean;

    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public ObservableField<SpannableStringBuilder> priceSingle = new ObservableField<>();
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<String> goodsName = new ObservableField<>("");
    public ObservableField<String> goodsType = new ObservableField<>("");
    public ObservableField<String> goodsLable = new ObservableField<>("");
    public ObservableField<String> goodsLable1 = new ObservableField<>("次日送达");
    public ObservableField<Integer> visableType = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableLable = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableLable1 = new ObservableField<>(View.GONE);

    public ObservableBoolean mBoolean = new ObservableBoolean();
    //字号
    int sizeSmall = 10;
    /**
     * These defaults match the sp_textsize 1 case, and setTextSize may overwrite both on each
     * setPrice call.
     */
    int sizeBig = 15;

    public CartItemViewModel(Context context, CartListEntity.DataBean.ValidBean bean, ThirdFragmentViewModel mViewModel, int posi, int size) {
        super(context);
        this.bean = bean;
        this.mViewModel = mViewModel;
        this.posi = posi;
        this.size = size;
        initData();
    }

    private void initData() {

        // Same placement rule as a group: the first row shows the top, the last row the bottom,
        // and a lone row both.
        if (size == 1) {
            visableTop.set(View.VISIBLE);
            visableBottom.set(View.VISIBLE);
        } else {
            if (posi == 0) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.GONE);
            } else if (posi + 1 == size) {
                visableTop.set(View.GONE);
                visableBottom.set(View.VISIBLE);
            } else {
                visableTop.set(View.GONE);
                visableBottom.set(View.GONE);
            }
        }

        // Mirrors cart_num and is rewritten from the confirmed value in requestCartNum.
        num.set(String.valueOf(bean.getCart_num()));
        if (!TextUtils.isEmpty(bean.getLabel())) {
            goodsLable.set(bean.getLabel());
            visableLable.set(View.VISIBLE);
        } else {
            visableLable.set(View.GONE);
        }

        // presale_type 1 shows the second label, whose text is fixed when the field is created.
        if (bean.getPresale_type() == 1) {
            visableLable1.set(View.VISIBLE);
        } else {
            visableLable1.set(View.GONE);
        }

        if (bean.getPresale() == 1) {
            goodsType.set("预售");
            visableType.set(View.VISIBLE);
        }
        // Checked after presale, so when both flags are 1 the seckill text replaces the presale
        // text.
        if (bean.getIs_seckill() == 1) {
            goodsType.set("限时秒杀");
            visableType.set(View.VISIBLE);
        }

        // With no type tag, the plain name is used; otherwise the padding depends on the tag's
        // length, 2 characters for presale and 4 for seckill.
        if (visableType.get() == View.GONE) {
            goodsName.set(bean.getStore_name());
        } else {
            setGoodsName(bean.getStore_name(), goodsType.get().length());
        }


        setPrice(bean.getPrice());

    }



    private void setTextSize() {
        // Defaults to 1 when unset; a value outside 0 to 5 matches no case and keeps the current
        // sizes, initially 10 and 15.
        int sp_textsize = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (sp_textsize) {
            case 0:
                sizeSmall = 9;
                sizeBig = 14;
                break;
            case 1:
                sizeSmall = 10;
                sizeBig = 15;
                break;
            case 2:
                sizeSmall = 11;
                sizeBig = 16;
                break;
            case 3:
                sizeSmall = 12;
                sizeBig = 17;
                break;
            case 4:
                sizeSmall = 13;
                sizeBig = 18;
                break;
            case 5:
                sizeSmall = 14;
                sizeBig = 19;
                break;
        }
    }

    // 把价格里的数字转换成大文字
    private void setPrice(double price) {
        setTextSize();
        // The cast truncates, so 12.5 gives 12 and the fraction 0.5 is handled below.
        int intPirce = (int) price;
        String strPirce = ".00";
        // The double subtraction can carry error: 3.07 minus 3 is 0.06999999999999984, times 100
        // is about 6.99999, and Math.round turns it into 7.
        BigDecimal fraction = new BigDecimal(Double.toString(price - intPirce));
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int intP = (int) Math.round(fraction.multiply(hundred).doubleValue());
        // For example, 50 becomes ".50", 7 becomes ".07" and 0 becomes ".00".
        if (intP >= 10) {
            strPirce = "." + intP;
        } else if (intP < 10) {
            strPirce = ".0" + intP;
        }

        // Three spans in small, big, small sizes, so 12.5 shows as ¥, 12 and .50 with the whole
        // part enlarged.
        SpannableStringBuilder spannable = new SpanUtils()
                .append("¥").setFontSize(sizeSmall, true)
                .append(String.valueOf(intPirce)).setFontSize(sizeBig, true)
                .append(strPirce).setFontSize(sizeSmall, true)
                .create();
        priceSingle.set(spannable);
    }

    /**
     * type is the tag text's length: 2 gets the shorter run of tabs and any other length the
     * longer one, and larger sp_textsize values add tabs; for example, setting 1 with the
     * 4-character seckill tag gives eight tabs before the name.
     */
    private void setGoodsName(String goodsNames, int type) {
        int sp_textsize = SPUtils.getInstance().getInt("sp_textsize", 1);
        String newGoodsName = "";
        switch (sp_textsize) {
            case 0:
                if (type == 2)
                    newGoodsName = "\t\t\t\t\t" + goodsNames;
                else
                    newGoodsName = "\t\t\t\t\t\t\t" + goodsNames;
                break;
            case 1:
                if (type == 2)
                    newGoodsName = "\t\t\t\t\t" + goodsNames;
                else
                    newGoodsName = "\t\t\t\t\t\t\t\t" + goodsNames;
                break;
            case 2:
                if (type == 2)
                    newGoodsName = "\t\t\t\t\t\t" + goodsNames;
                else
                    newGoodsName = "\t\t\t\t\t\t\t\t\t" + goodsNames;
                break;
            case 3:
            case 4:
                if (type == 2)
                    newGoodsName = "\t\t\t\t\t\t\t" + goodsNames;
                else
                    newGoodsName = "\t\t\t\t\t\t\t\t\t\t" + goodsNames;
                break;
            case 5:
                if (type == 2)
                    newGoodsName = "\t\t\t\t\t\t\t" + goodsNames;
                else
                    newGoodsName = "\t\t\t\t\t\t\t\t\t\t\t" + goodsNames;
                break;
        }
        // Applied after the switch, so it adds to whatever padding was chosen; contains is
        // case-sensitive, so only models with a lowercase "note" get the extra tab.
        if (!TextUtils.isEmpty(Build.MODEL)) {
            Log.e("TAG", "=====phoneModel====" + Build.MODEL);
            //型号含note时多加一个缩进
            if (Build.MODEL.contains("note")) {
                newGoodsName = "\t" + newGoodsName;
            }
        }
        goodsName.set(newGoodsName);
    }

    //点击 - + 号
    public BindingCommand mClickReduce = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only asks for one less when the count is above 1, so minus never requests below 1;
            // bean is not changed here, only after the server confirms.
            int i = bean.getCart_num();
            if (i > 1) {
                i--;
                requestCartNum(bean.getId(), i);
            }
        }
    });
    public BindingCommand mClickPlus = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Requests one more only when the count is positive; no upper bound is checked here.
            int i = bean.getCart_num();
            if (i > 0) {
                i++;
                requestCartNum(bean.getId(), i);
            }
        }
    });

    //选择商品
    public BindingCommand mClickSelect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Local selection is flipped before the parent is told.
            mBoolean.set(!mBoolean.get());
            mViewModel.setSelected();
        }
    });

    public BindingCommand onClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // product_id is passed as a string under the key "id".
        bundle.putString("id", String.valueOf(bean.getProduct_id()));
        startActivity(GoodsDetailActivity.class, bundle);
    });

    /*更改商品数量*/
    public void requestCartNum(int id, int number) {
        // The new quantity is applied to bean and num only in onResult on status 200, so a
        // rejected or failed request leaves the old count; taps made before a reply all read the
        // unchanged cart_num and request the same number.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");

        JSONObject obj = new JSONObject();
        try {
            // 获取当前epoch秒
            long timestamp = System.currentTimeMillis() / 1000;
            // Signing input is this path followed by the epoch-second timestamp, the same scheme
            // as the other requests.
            String url = "/api/cart/num";

            obj.put("id", id);
            obj.put("number", number);
            obj.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            obj.put("timestamp", timestamp);
            obj.put("sign", MD5.SimpleEncrypt(url + timestamp));

        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());

        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class)
                .getCartNum(body)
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
                                // On 200, bean is updated first so later taps start from the
                                // confirmed number, then the shown count, then the parent via
                                // setSelected.
                                case 200:
                                    //正常
                                    bean.setCart_num(number);
                                    num.set(String.valueOf(number));
                                    mViewModel.setSelected();
                                    break;
                                // Any other status toasts msg and leaves the count unchanged.
                                default:
                                    //错误
                                    ToastUtils.showLong(obj.getString("msg"));
                                    break;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure is silent and the count stays as it was.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable e) {

                    }
                });
    }
}
