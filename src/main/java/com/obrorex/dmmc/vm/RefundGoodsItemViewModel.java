/*
 * Backs one row of the goods list for choosing a refund. The row sets its edge lines by position,
 * starts with every refundable unit selected, and lets the user step the count between 1 and that
 * maximum or toggle the row. Each change is written to the product bean's select_num or to
 * mBoolean, then reported through mViewModel.setSelected() so the parent can react to the new
 * selection.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.OrderDetailEntity;

public class RefundGoodsItemViewModel extends BaseViewModel {
    private RefundGoodsViewModel mViewModel;
    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public OrderDetailEntity.DataBean.PackageBean.ProductListBean bean;
    private int posi;
    private int size;
    public ObservableField<String> selectNum = new ObservableField<>("数量：");
    public ObservableField<String> num = new ObservableField<>();
    public ObservableField<Integer> visableSelectNum = new ObservableField<>(View.VISIBLE);
    public ObservableBoolean mBoolean = new ObservableBoolean();
    /**
     * Field initializers run after super(context) returns, so context is already set when this
     * drawable is loaded.
     */
    public ObservableField<Drawable> drawableCb =
            new ObservableField<>(context.getResources().getDrawable(R.drawable.selector_goods_buy));

    public RefundGoodsItemViewModel(Context context, OrderDetailEntity.DataBean.PackageBean.ProductListBean bean,
                                    RefundGoodsViewModel mViewModel, int position, int size) {
        super(context);
        this.bean = bean;
        this.mViewModel = mViewModel;
        this.posi = position;
        this.size = size;
        initData();
    }

    private void initData() {
        // Edge lines by position. With size 3, row 0 shows only the top, row 2 only the bottom and
        // row 1 neither. A single row shows both.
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

        //显示可退货的数量=cart_num-refund_num
        maxNum = bean.getCart_num() - bean.getRefund_num();
        selectNum.set("数量：" + maxNum);
        num.set(String.valueOf(maxNum));
        if (bean.getRefund_num() >= bean.getCart_num()) {
            visableSelectNum.set(View.GONE);
            drawableCb.set(context.getResources().getDrawable(R.mipmap.ic_radio_un_invalid));
        } else {
            visableSelectNum.set(View.VISIBLE);
            drawableCb.set(context.getResources().getDrawable(R.drawable.selector_goods_buy));
        }
        // Preset to the maximum, so a newly checked row refunds all remaining units unless the
        // user lowers the count.
        bean.setSelect_num(maxNum);
    }

    /**
     * It has no initializer, so the value set by initData from the constructor body stays in
     * place.
     */
    private int maxNum;
    public BindingCommand mClickReduce = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            int number = Integer.parseInt(num.get());
            // The count never drops below 1: from 2 it goes to 1, and later presses do nothing.
            if (number > 1) {
                number--;
                num.set(String.valueOf(number));
                bean.setSelect_num(number);
                mViewModel.setSelected();
            }
        }
    });
    public BindingCommand mClickPlus = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            int number = Integer.parseInt(num.get());
            // With maxNum 3, presses go 1 to 2 to 3 and then stop. A row whose count is 0 cannot
            // rise.
            if (number > 0 && number < maxNum) {
                number++;
                num.set(String.valueOf(number));
                bean.setSelect_num(number);
                mViewModel.setSelected();
            }
        }
    });

    public BindingCommand mClickSelect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A row with nothing left to refund cannot be toggled. Toggling leaves the chosen
            // count unchanged.
            if (bean.getRefund_num() >= bean.getCart_num()) {
                ToastUtils.showShort("该商品目前不能进行选择退款");
            } else {
                mBoolean.set(!mBoolean.get());
                mViewModel.setSelected();
            }
        }
    });
    public BindingCommand onClickCommand = new BindingCommand(() -> {
    });
}
