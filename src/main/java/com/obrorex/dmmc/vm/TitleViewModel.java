/*
 * Generic title-bar state bound from layouts: title text, right-hand text, visibility flags for
 * the back button, right text and right icon, and a click command for each. The right text and
 * icon start hidden, and their commands do nothing. The fields are public and mutable, so a screen
 * can show them and assign its own commands. The back command casts context to Activity.
 */
package com.obrorex.dmmc.vm;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;

/**
 * 标题栏
 */
public class TitleViewModel extends BaseViewModel {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //返回按钮的显示
    public ObservableInt backVisibility = new ObservableInt(View.VISIBLE);
    //右边文字的显示
    public ObservableInt rightTextVisibility = new ObservableInt(View.GONE);
    //右边图标的显示
    public ObservableInt rightMoreImgVisibility = new ObservableInt(View.GONE);
    //返回：关闭当前页面
    public BindingCommand backOnClickCommand = new BindingCommand(() -> ((Activity) context).finish());
    //右边文字的点击事件
    public BindingCommand rightTextOnClickCommand = new BindingCommand(() -> {
    });
    //右边图标的点击事件
    public BindingCommand rightMoreImgOnClickCommand = new BindingCommand(() -> {
    });

    public TitleViewModel(Context context) {
        super(context);
    }
}
