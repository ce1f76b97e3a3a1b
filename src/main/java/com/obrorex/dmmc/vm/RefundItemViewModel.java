/*
 * Item view model for one order in a list, turning its status type, item count and pay price into
 * display text. The constructor runs initData, which sets the status label and count text, reads
 * the saved font-size level, and then formats the price. That order means the sizes are ready
 * before setPrice uses them.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.OrderListEntity;

import java.math.BigDecimal;

public class RefundItemViewModel extends BaseViewModel {
    public ObservableField<String> status=new ObservableField<>("");
    public ObservableField<SpannableStringBuilder> priceAll=new ObservableField<>();
    public ObservableField<String> num=new ObservableField<>();
    public OrderListEntity.DataBean bean;
    private int posi;
    private int size;
    //字体的大小
    int sizeSmall=10;
    int sizeBig=13;

    public RefundItemViewModel(Context context, OrderListEntity.DataBean bean, int posi, int size) {
        super(context);
        this.bean=bean;
        this.posi=posi;
        this.size=size;
        initData();
    }

    private void initData() {
        // Types 0–8 map to fixed labels; any other type leaves status as the empty string it
        // started with.
        switch (bean.getFormat_status().getType()){
            case 0:
                status.set("待付款");
                break;
            case 1:
                status.set("待确定");
                break;
            case 2:
                status.set("商品备货中");
                break;
            case 3:
                status.set("商品备货完成");
                break;
            case 4:
                status.set("骑手配送中");
                break;
            case 5:
                status.set("商品已送达");
                break;
            case 6:
                status.set("订单待评价");
                break;
            case 7:
                status.set("用户取消");
                break;
            case 8:
                status.set("超时取消");
                break;
            default:
                break;
        }

        // A total of 3 gives "共3件 实付:".
        num.set("共"+bean.getTotal_num()+"件 实付:");

        // Must run before setPrice, which reads sizeSmall and sizeBig.
        setTextSize();

        setPrice(bean.getPay_price());
    }

    private void setTextSize() {
        //根据保存的字体设置确定字体大小
        int unit= SPUtils.getInstance().getInt("sp_textsize",1);
        switch (unit){
            case 0:
                sizeSmall=9;
                sizeBig=12;
                break;
            case 1:
                sizeSmall=10;
                sizeBig=13;
                break;
            case 2:
                sizeSmall=11;
                sizeBig=14;
                break;
            case 3:
                sizeSmall=12;
                sizeBig=15;
                break;
            case 4:
                sizeSmall=13;
                sizeBig=16;
                break;
            case 5:
                sizeSmall=14;
                sizeBig=17;
                break;
            default:
                break;
        }
    }

    //这里处理一下价格，让前面的大字体，后面的小字体
    private void setPrice(double priceAll) {
        // The integer part is truncated and the fraction turned into whole cents, with cents below
        // 10 padded by a leading zero. For example, 12.5 gives "12" and ".50", so "¥" and ".50"
        // use sizeSmall and "12" uses sizeBig.
        int price1= (int) priceAll;
        String price2= Double.toString(priceAll-price1);
        //取小数点后两位数字
        BigDecimal fraction=new BigDecimal(price2);
        int cents=(int) fraction.multiply(new BigDecimal(Double.toString(100))).floatValue();
        if(cents<10){
            price2=".0"+cents;
        }else{
            price2="."+cents;
        }
        SpannableStringBuilder price = new SpanUtils().append("¥").setFontSize(sizeSmall,true)
                .append(price1+"").setFontSize(sizeBig,true).append(price2).setFontSize(sizeSmall,true).create();
        this.priceAll.set(price);
    }

    //下面的均是数据绑定
    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
}
