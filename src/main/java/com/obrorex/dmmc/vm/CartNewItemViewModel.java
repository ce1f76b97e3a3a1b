/*
 * Builds the display state and click handlers for one row of a shopping-cart list, from a single
 * cart entry plus that row's position and its group's size. The constructor calls initData, which
 * picks the valid or invalid layout, fills the observable fields the layout binds to, and only
 * then creates the commands. Price text and name padding both read the stored "sp_textsize"
 * preference, so they follow the user's font-size setting. Quantity buttons go through
 * requestCartNum, which changes the local count only after the server answers with status 200.
 * Selection, deletion and clearing invalid goods are passed to the shared ThirdFragmentViewModel.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.graphics.Color;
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

public class CartNewItemViewModel extends BaseViewModel {
    /**
     * Row index within its group; used only to decide which spacing views show.
     */
    private int posi;
    private boolean isVaild;//是否是有效商品
    /**
     * Cart entry backing this row; requestCartNum writes the confirmed quantity back into it, so
     * later clicks start from the server-accepted count.
     */
    public CartListEntity.DataBean.ValidBean bean;
    private ThirdFragmentViewModel mViewModel;
    /**
     * Number of rows in this row's group; also shown as the count in the invalid-goods header.
     */
    private int size;//单个类型商品总件数

    /**
     * Top and bottom spacers are toggled so that only the first and last rows of a group get outer
     * spacing.
     */
    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public ObservableField<SpannableStringBuilder> priceSingle = new ObservableField<>();//价格：8.8/件
    public ObservableField<String> num = new ObservableField<>();//数量
    public ObservableField<String> goodsName = new ObservableField<>("");
    public ObservableField<String> goodsType = new ObservableField<>("");
    public ObservableField<String> goodsLable = new ObservableField<>("");
    public ObservableField<String> goodsLable1 = new ObservableField<>("次日送达");
    public ObservableField<Integer> visableType = new ObservableField<>(View.GONE);//商品类型（预售/秒杀等）是否显示标签
    public ObservableField<Integer> visableLable = new ObservableField<>(View.GONE);//商品标签是否显示
    public ObservableField<Integer> visableLable1 = new ObservableField<>(View.GONE);//是否显示次日达标签
    /**
     * Starts as true, so every row begins selected until the user toggles it.
     */
    public ObservableBoolean mBoolean = new ObservableBoolean(true);//是否选中
    public ObservableField<Integer> visableVaild = new ObservableField<>(View.GONE);//有效商品布局是否显示
    public ObservableField<Integer> visableInVaild = new ObservableField<>(View.GONE);//失效商品布局是否显示
    public ObservableField<String> invalidNum = new ObservableField<>("失效商品-件");//失效商品数量

    public BindingCommand mClickReduce;//点击减号
    public BindingCommand mClickPlus;//点击加号
    public BindingCommand mClickSelect;//点击选中
    public BindingCommand onClickCommand;//商品详情

    public BindingCommand onClickDelete;//清除失效商品
    public BindingCommand mClickDelete;//删除有效商品
    /**
     * Defaults match font-size setting 1; setTextSize overwrites them from preferences before the
     * price is built.
     */
    int sizeSmall = 10;//价格、单位字号
    int sizeBig = 15;//非小数点后价格

    /**
     * The commands are created at the end of initData, so they are non-null as soon as the
     * constructor returns.
     */
    public CartNewItemViewModel(Context context, CartListEntity.DataBean.ValidBean bean, ThirdFragmentViewModel mViewModel, int positon, int size, boolean isVaild) {
        super(context);
        this.bean = bean;
        this.mViewModel = mViewModel;
        this.posi = positon;
        this.size = size;
        this.isVaild = isVaild;
        initData();
    }

    private void initData() {
        // The spacer logic is the same in both branches. Example with size 3: posi 0 shows only
        // the top spacer, posi 2 shows only the bottom, and posi 1 shows neither. A group of one
        // shows both.
        if (isVaild) {
            //***********************上下间距显示*************************//
            if (size == 1) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.VISIBLE);
            } else if (posi == 0) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.GONE);
            } else if (posi + 1 == size) {
                visableTop.set(View.GONE);
                visableBottom.set(View.VISIBLE);
            } else {
                visableTop.set(View.GONE);
                visableBottom.set(View.GONE);
            }
            //***********************标签显示*************************//
            visableVaild.set(View.VISIBLE);
            visableInVaild.set(View.GONE);
            num.set(String.valueOf(bean.getCart_num()));
            if(!TextUtils.isEmpty(bean.getLabel())){
                goodsLable.set(bean.getLabel());
                visableLable.set(View.VISIBLE);
            }else{
                visableLable.set(View.GONE);
            }

            //***********************是否次日达*************************//
            if(bean.getPresale_type()==1){
                visableLable1.set(View.VISIBLE);
            }else{
                visableLable1.set(View.GONE);
            }

            //***********************商品类型显示*************************//
            if (bean.getPresale() == 1) {//预售商品
                goodsType.set("预售");
                visableType.set(View.VISIBLE);
            }
            if (bean.getIs_seckill() == 1) {//秒杀商品
                goodsType.set("限时秒杀");
                visableType.set(View.VISIBLE);
            }
            // Type visibility decides whether the name needs leading padding, which keeps the name
            // clear of the type tag.
            if (visableType.get() == View.GONE) {//没有类型不需要添加占位符
                goodsName.set(bean.getStore_name());
            } else {
                // The padding depends on the tag's character count: 2 for the presale text and 4
                // for the seckill text.
                setGoodsName(bean.getStore_name(), goodsType.get().length());
            }

            //***********************价格适配*************************//
            setPrice(bean.getPrice());
        } else {
            //***********************上下间距显示*************************//
            if (size == 1) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.VISIBLE);
            } else if (posi == 0) {
                visableTop.set(View.VISIBLE);
                visableBottom.set(View.GONE);
            } else if (posi + 1 == size) {
                visableTop.set(View.GONE);
                visableBottom.set(View.VISIBLE);
            } else {
                visableTop.set(View.GONE);
                visableBottom.set(View.GONE);
            }
            //***********************标签显示*************************//
            visableInVaild.set(View.VISIBLE);
            visableVaild.set(View.GONE);
            // Invalid rows show the group size as the invalid-goods count rather than a per-item
            // quantity.
            invalidNum.set("失效商品" + size + "件");
        }
        mClickReduce = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                int n = bean.getCart_num();
                // At a count of 1, pressing minus asks the parent to delete the item instead of
                // requesting 0. A count of 0 or less does nothing.
                if (n > 1) {
                    --n;
                    requestCartNum(bean.getId(), n);
                } else if (n == 1) {
                    mViewModel.setDeleteSelectGoods(String.valueOf(bean.getId()));
                }
            }
        });
        mClickPlus = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                int n = bean.getCart_num();
                // Plus only acts on a positive count; the new value is shown only after
                // requestCartNum succeeds.
                if (n > 0) {
                    ++n;
                    requestCartNum(bean.getId(), n);
                }
            }
        });
        mClickSelect = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // The flag is flipped before the parent is notified, so the parent already sees
                // the new state when setSelected runs.
                mBoolean.set(!mBoolean.get());
                mViewModel.setSelected();
            }
        });
        onClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            // The product id, not the cart-entry id, is passed to the detail screen.
            bundle.putString("id", String.valueOf(bean.getProduct_id()));
            startActivity(GoodsDetailActivity.class, bundle);
        });
        onClickDelete = new BindingCommand(() -> {
            mViewModel.setDeleteInvalidGoods();
        });
        mClickDelete = new BindingCommand(() -> {
            mViewModel.setDeleteSelectGoods(String.valueOf(bean.getId()));
        });
    }


    /**
     * Maps the stored font-size setting 0–5 to a pair of sizes five apart, from 9/14 up to 14/19.
     * Any other value keeps the current sizes.
     */
    private void setTextSize() {
        int fontSize = SPUtils.getInstance().getInt("sp_textsize", 1);
        switch (fontSize) {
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
            default:
                break;
        }
    }

    /**
     * Splits the price into an integer part and two decimal digits. Example: 8.8 gives intP 8;
     * decimal prints as 0.8000000000000007; times 100 gives about 80.00000000000007, which
     * truncates to 80, so the text is "¥8.80/" plus the unit name.
     */
    private void setPrice(double price) {
        setTextSize();
        // The cast truncates toward zero, so the integer part never rounds up.
        int intP = (int) price;
        double decimal = price - intP;
        // Building the BigDecimal from the string form keeps the double's printed digits when
        // multiplying by 100.
        BigDecimal fraction = new BigDecimal(Double.toString(decimal));
        BigDecimal hundred = new BigDecimal(Double.toString(100));
        int result = (int) fraction.multiply(hundred).floatValue();
        String decimalP = ".";
        // Single-digit cents get a leading zero. Example: 8.05 gives result 5 and the text ".05";
        // 8.5 gives 50 and ".50".
        if (result < 10) {
            decimalP = decimalP + "0" + result;
        } else {
            decimalP = decimalP + result;
        }
        // The integer part uses the larger size and the symbol, decimals and unit use the smaller
        // one, so the whole-number price stands out.
        SpannableStringBuilder spannableString = new SpanUtils()
                .append("¥")
                .setFontSize(sizeSmall, true)
                .append(String.valueOf(intP))
                .setFontSize(sizeBig, true)
                .append(decimalP)
                .setFontSize(sizeSmall, true)
                .append("/"+bean.getUnit_name())
                .setFontSize(sizeSmall, true) //spannableString跟在append()后面
                .setForegroundColor(Color.parseColor("#222222"))
                .create();
        priceSingle.set(spannableString);
    }

    /**
     * Prefixes the name with tab characters so its first line starts after the type tag. Larger
     * font settings and the 4-character tag both need more tabs.
     */
    private void setGoodsName(String name, int lenth) {
        int fontSize = SPUtils.getInstance().getInt("sp_textsize", 1);
        String kong = "";
        switch (fontSize) {
            case 0:
                if (lenth == 2) {
                    kong = "\t\t\t\t\t";
                } else {
                    kong = "\t\t\t\t\t\t\t";
                }
                break;
            case 1:
                if (lenth == 2) {
                    kong = "\t\t\t\t\t";
                } else {
                    kong = "\t\t\t\t\t\t\t\t";
                }
                break;
            case 2:
                if (lenth == 2) {
                    kong = "\t\t\t\t\t\t";
                } else {
                    kong = "\t\t\t\t\t\t\t\t\t";
                }
                break;
            case 3:
                if (lenth == 2) {
                    kong = "\t\t\t\t\t\t\t";
                } else {
                    kong = "\t\t\t\t\t\t\t\t\t\t";
                }
                break;
            case 4:
                if (lenth == 2) {
                    kong = "\t\t\t\t\t\t\t";
                } else {
                    kong = "\t\t\t\t\t\t\t\t\t\t";
                }
                break;
            case 5:
                if (lenth == 2) {
                    kong = "\t\t\t\t\t\t\t";
                } else {
                    kong = "\t\t\t\t\t\t\t\t\t\t\t";
                }
                break;
            default:
                //未知字号设置时不显示商品名
                name = "";
                break;
        }
        // Models whose name contains "note" get one extra leading tab.
        if (!TextUtils.isEmpty(android.os.Build.MODEL)) {
            Log.e("TAG", "=====phoneModel====" + android.os.Build.MODEL);
            if (android.os.Build.MODEL.contains("note")) {
                kong = "\t" + kong;
            }
        }
        kong = kong + name;
        goodsName.set(kong);
    }

    /**
     * 更新购物车商品数量
     */
    public void requestCartNum(int id, int num) {
        // Each request builds its own headers, including the bearer token read from UserManager at
        // call time.
        Map<String, String> headers = new HashMap<>();
        //添加Token验证
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        JSONObject json = new JSONObject();
        // A failure while filling the JSON is only printed, and the request is still sent with
        // whatever fields were already added.
        try {
            long timestamp = System.currentTimeMillis();
            // The timestamp is sent in seconds, and that same value is joined to the endpoint path
            // to form the sign.
            timestamp = timestamp / 1000;
            json.put("id", id);
            json.put("number", num);
            // The selected warehouse id is read from preferences at call time and sent with every
            // quantity change.
            json.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
            json.put("timestamp", timestamp);
            json.put("sign", MD5.SimpleEncrypt("/api/cart/num" + timestamp) );
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class).getCartNum(
                RequestBody.create(MediaType.parse("application/json"), json.toString()))
                .compose(RxUtils.bindToLifecycle(context)).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).subscribe(new BaseNewObserver<String>
                        (context, false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Only status 200 updates the bean, the displayed count and the
                            // parent's selection state; any other status shows the server's
                            // message and leaves local state unchanged.
                            if (jsonObject.getInt("status") == 200) {
                                bean.setCart_num(num);
                                CartNewItemViewModel.this.num.set(String.valueOf(num));
                                mViewModel.setSelected();
                            }else {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A transport failure changes nothing locally, so the row keeps showing the
                    // last confirmed quantity.
                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }
}
