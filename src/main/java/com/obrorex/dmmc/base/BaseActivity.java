/*
 * Base for screens that pair a data-binding layout with a view model. onCreate runs a fixed order:
 * initParam, set the initContentView layout as content, build the view model with initViewModel,
 * bind it under initVariableId, run initData, then call viewModel.onCreate; onDestroy forwards to
 * viewModel.onDestroy.
 */
package com.obrorex.dmmc.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //页面接受的参数方法
        initParam();
        //初始化Databinding和ViewModel
        binding = DataBindingUtil.setContentView(this, initContentView());
        viewModel = initViewModel();
        // Must follow initViewModel; because initData runs after this, subclasses can use both
        // binding and viewModel there.
        binding.setVariable(initVariableId(), viewModel);
        //页面数据初始化方法
        initData();
        viewModel.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
    }

    public V getBinding() {
        return binding;
    }

    public void initParam() {
    }

    /**
     * 初始化根布局
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     */
    public abstract VM initViewModel();

    public void initData() {
    }
}
