/*
 * Drives the buttons on a payment-result fragment, whose title is left blank. One button sends a
 * broadcast asking for the home tab and opens the main activity; the other closes the fragment's
 * host activity.
 */
package com.obrorex.dmmc.vm;

import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.FragmentPayResultBinding;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.fragment.PayResultShowFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;

public class PayResultShowFragmentViewModel extends BaseViewModel {

    private FragmentPayResultBinding binding;
    public TitleViewModel titleViewModel;
    private PayResultShowFragment fragment;

    public PayResultShowFragmentViewModel(PayResultShowFragment fragment) {
        super(fragment);
        this.fragment = fragment;
        binding = fragment.getBinding();

        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("");


    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    /**
     * The broadcast goes out before `MainActivity` starts, carrying "0" as its extra value.
     */
    public BindingCommand onClick1 = new BindingCommand(() -> {
        BroadcastKeys.sendBroadcast(fragment.getActivity(), "action_skip_home_frag", "0");
        startActivity(MainActivity.class);
    });

    /**
     * Finishes the whole host activity, not just this fragment; `getActivity()` must not be null
     * when tapped.
     */
    public BindingCommand onClick2 = new BindingCommand(() -> {
        fragment.getActivity().finish();
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
