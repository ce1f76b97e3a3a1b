/*
 * Runs the four-tab main screen. The constructor takes the MainActivity and its binding. onCreate
 * registers a receiver for "action_skip_home_frag" and adds four tab fragments to the activity's
 * fragment manager. Radio-button checks (through mBindingCommand) and that broadcast both end in
 * showCurrentFragment, which records curIndex and shows one fragment while hiding the rest. The
 * receiver also checks the matching radio button so the bar agrees with the visible page, and
 * onDestroy drops the fragment array and unregisters the receiver.
 */
package com.obrorex.dmmc.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingCommand;
import com.obrorex.dmmc.databinding.ActivityMainBinding;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.fragment.HomeFragment;
import com.obrorex.dmmc.ui.fragment.MineFragment;
import com.obrorex.dmmc.ui.fragment.SecondFragment;
import com.obrorex.dmmc.ui.fragment.ThirdFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;

public class MainViewModel extends BaseViewModel {

    /**
     * Slots 0 to 3 hold home, second, third and mine, and mBindingCommand, initFragments and the
     * receiver all use this same order.
     */
    public Fragment[] mFragments = new Fragment[4];
    public ObservableBoolean mHomeObservable = new ObservableBoolean(false);
    /**
     * Read by initFragments as the fragment shown first, so it is 0 (home) unless set before
     * onCreate.
     */
    public int curIndex;
    private MainActivity mActivity;
    private ActivityMainBinding binding;

    public MainViewModel(Context context) {
        super(context);
        // The cast requires the context to be a MainActivity, or construction throws
        // ClassCastException.
        mActivity = (MainActivity) context;
        binding = mActivity.getBinding();
    }

    /**
     * Maps each radio id to its slot in mFragments; an id outside the four cases changes nothing.
     */
    public BindingCommand<Integer> mBindingCommand = new BindingCommand<>((Integer checkId) -> {
        switch (checkId) {
            case R.id.rb_home:
                showCurrentFragment(0);
                break;
            case R.id.rb_second:
                showCurrentFragment(1);
                break;
            case R.id.rb_third:
                showCurrentFragment(2);
                break;
            case R.id.rb_mine:
                showCurrentFragment(3);
                break;
        }
    });

    public void showCurrentFragment(int index) {
        curIndex = index;
        FragmentUtils.showHide(index, mFragments);
    }

    private void initFragments() {
        mFragments[0] = HomeFragment.newInstance(context.getString(R.string.navigation_home));
        mFragments[1] = SecondFragment.newInstance(context.getString(R.string.navigation_second));
        mFragments[2] = ThirdFragment.newInstance(context.getString(R.string.navigation_third));
        mFragments[3] = MineFragment.newInstance(context.getString(R.string.navigation_mine));
        // Adds all four fragments into R.id.fragment_content in one call, with curIndex picking
        // the one left visible.
        FragmentUtils.add(((MainActivity) context).getSupportFragmentManager(), mFragments, R.id.fragment_content, curIndex);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BroadcastKeys.registerReceiver(mActivity, mBroadcastReceiver, "action_skip_home_frag");

        mHomeObservable.set(true);
        initFragments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mFragments = null;
        BroadcastKeys.unregisterReceiver(mActivity,mBroadcastReceiver);
    }

    public BindingCommand mClickNologin = new BindingCommand(() -> {
        startActivity(LoginActivity.class);
    });

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("action_skip_home_frag")) {
                // 根据传过来的页面下标直接切换到对应页面
                String type = intent.getStringExtra(intent.getAction());
                if (!TextUtils.isEmpty(type)) {
                    // A non-numeric extra makes parseInt throw, and a number outside 0 to 3
                    // matches no case below, so no button is checked.
                    curIndex = Integer.parseInt(type);
                    showCurrentFragment(curIndex);
                    switch (curIndex) {
                        case 0:
                            binding.rbHome.setChecked(true);
                            break;
                        case 1:
                            binding.rbSecond.setChecked(true);
                            break;
                        case 2:
                            binding.rbThird.setChecked(true);
                            break;
                        case 3:
                            binding.rbMine.setChecked(true);
                            break;
                    }
                }
            }
        }
    };
}
