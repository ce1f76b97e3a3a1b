/*
 * Deprecated cart row model that sets header and footer visibility from the row's position among
 * size rows and builds a count label from size. Its delete command hands the work to the parent
 * ThirdFragmentViewModel through setDeleteInvalidGoods.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.entity.CartListEntity;

/*废弃代码*/
@Deprecated
public class CartItem1ViewModel extends BaseViewModel {

    private int posi;
    private int size;
    private ThirdFragmentViewModel mViewModel;

    public CartListEntity.DataBean.ValidBean bean;

    public ObservableField<Integer> visableTop = new ObservableField<>(View.GONE);
    public ObservableField<Integer> visableBottom = new ObservableField<>(View.GONE);
    public ObservableField<String> num = new ObservableField<>("失效商品-件");
    public ObservableBoolean mBoolean = new ObservableBoolean();

    public CartItem1ViewModel(Context context, CartListEntity.DataBean.ValidBean bean, ThirdFragmentViewModel mViewModel, int posi, int size) {
        super(context);
        this.bean = bean;
        this.mViewModel = mViewModel;
        this.posi = posi;
        this.size = size;
        initData();
    }

    private void initData() {

        // With size 3, posi 0 shows only the top, posi 2 only the bottom and posi 1 neither, while
        // a lone row shows both.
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
        // The count comes from size, the number of rows passed in, not from any quantity in bean.
        num.set("失效商品" + size + "件");

    }

    public BindingCommand onClickCommand = new BindingCommand(() -> {


    });

    public BindingCommand onClickDelete = new BindingCommand(() -> {
        // Deletion is delegated entirely to the parent view model.
        mViewModel.setDeleteInvalidGoods();
    });

}
