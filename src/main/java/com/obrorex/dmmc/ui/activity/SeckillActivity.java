/*
 * Seckill screen: it binds a SeckillViewModel to activity_seckill as the viewModel variable. After
 * the base initialisation it wires the back icon so that a tap simply finishes the activity.
 */
package com.obrorex.dmmc.ui.activity;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivitySeckillBinding;
import com.obrorex.dmmc.vm.SeckillViewModel;

public class SeckillActivity extends BaseActivity<ActivitySeckillBinding, SeckillViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_seckill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SeckillViewModel initViewModel() {
        return new SeckillViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(v-> finish());
    }
}
