/*
 * Title bar for search screens. It holds only a back command, which casts its context to Activity
 * and finishes it, so it needs an Activity context.
 */
package com.obrorex.dmmc.vm;

import android.app.Activity;
import android.content.Context;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;

/**
 * 搜索标题栏
 */
public class TitleSearchViewModel extends BaseViewModel {
    public BindingCommand backOnClickCommand = new BindingCommand(() -> ((Activity) context).finish());

    public TitleSearchViewModel(Context context) {
        super(context);
    }
}
