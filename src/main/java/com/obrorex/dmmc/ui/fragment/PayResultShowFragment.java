/*
 * Shows the result of a payment. initParam reads a boolean from the host activity's intent, and
 * initData uses it to pick the title text and image. For the flag to take effect, initParam has to
 * run before initData.
 */
package com.obrorex.dmmc.ui.fragment;

import android.os.Bundle;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseFragment;
import com.obrorex.dmmc.databinding.FragmentPayResultBinding;
import com.obrorex.dmmc.vm.PayResultShowFragmentViewModel;

/**
 * 支付结果
 */
public class PayResultShowFragment extends BaseFragment<FragmentPayResultBinding, PayResultShowFragmentViewModel> {

    /**
     * True means the payment succeeded. It stays false when the intent has no "bundle" extra, so
     * the screen then shows the failure state.
     */
    private boolean flag;

    @Override
    public void initParam(){
        super.initParam();
        Bundle bundle  = getActivity().getIntent().getBundleExtra("bundle");
        if (bundle != null){
            // Bundle.getBoolean returns false when the "flag" key is missing.
            flag = bundle.getBoolean("flag");
        }
    }

    @Override
    public PayResultShowFragmentViewModel initViewModel() {
        return new PayResultShowFragmentViewModel(this);
    }

    @Override
    public void initData(){
        //支付成功
        if (flag){
            binding.tvTitle.setText("支付成功");
            binding.ivImg.setImageResource(R.mipmap.ic_result_success);
        }else {//支付失败
            binding.tvTitle.setText("支付失败");
            binding.ivImg.setImageResource(R.mipmap.ic_result_fail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_pay_result;
    }
    /**
     * variableId
     */
    @Override
    public int initVariableId(){
        return BR.viewModel;
    }
}
