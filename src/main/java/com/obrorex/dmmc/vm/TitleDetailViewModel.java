/*
 * Title-bar state for detail screens: bindable title text, back-button visibility, and a back
 * command that finishes the host screen.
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
 * 详情页标题栏
 */
public class TitleDetailViewModel extends BaseViewModel {
    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableInt backVisibility = new ObservableInt(View.VISIBLE);
    /**
     * context is cast to Activity when the command runs, so this view model must be built with an
     * Activity context.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> ((Activity) context).finish());

    public TitleDetailViewModel(Context context) {
        super(context);
    }
}
