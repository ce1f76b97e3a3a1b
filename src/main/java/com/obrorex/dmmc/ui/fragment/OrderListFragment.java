/*
 * Shows one order list per instance. The string passed to newInstance is kept in the arguments and
 * handed to the view model, which builds that particular list.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentOrderListBinding;
import com.obrorex.dmmc.vm.OrderListFragmentViewModel;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, OrderListFragmentViewModel> {

    /**
     * The param is stored under "arg_param" and later passed to the view model, so each instance
     * can show a different list.
     */
    public static OrderListFragment newInstance(String param) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_param", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public OrderListFragmentViewModel initViewModel() {
        // Relies on the fragment having been created through newInstance. Otherwise getArguments()
        // returns null and this call throws.
        return new OrderListFragmentViewModel(this,getArguments().getString("arg_param"));
    }

    @Override
    public void initData(){
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_order_list;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }
}
