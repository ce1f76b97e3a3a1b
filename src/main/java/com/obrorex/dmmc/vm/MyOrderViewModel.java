/*
 * Backs the order screen. The constructor caches the activity and its binding and titles the
 * shared TitleViewModel, the search command opens SearchOrderActivity, and the lifecycle overrides
 * only delegate to BaseViewModel.
 */
package com.obrorex.dmmc.vm;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityMyorderBinding;
import com.obrorex.dmmc.ui.activity.MyOrderActivity;
import com.obrorex.dmmc.ui.activity.SearchOrderActivity;

public class MyOrderViewModel extends BaseViewModel {

    private MyOrderActivity activity;
    private ActivityMyorderBinding binding;
    public TitleViewModel titleViewModel;

    public MyOrderViewModel(MyOrderActivity activity) {
        super(activity);
        this.activity = activity;
        this.binding = activity.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("我的订单");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //查询
    public BindingCommand onClickSearch = new BindingCommand(() -> {
        // Opens the order search screen through BaseViewModel's startActivity, with no extras
        // passed.
        startActivity(SearchOrderActivity.class);
    });

}
