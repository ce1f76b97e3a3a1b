/*
 * Hosts one Fragment inside the window content area. The Fragment's class name comes from the
 * launching Intent under the FRAGMENT key, and its arguments come under the BUNDLE key.
 */
package com.obrorex.dmmc.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 盛装Fragment的一个容器(代理)Activity
 */
public class ContainerActivity extends RxAppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation, because after recreation the
        // FragmentManager restores it itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra(BUNDLE));
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A BaseFragment that returns true from onBackPressed consumes the press; otherwise
        // default back handling runs.
        if (fragment instanceof BaseFragment && ((BaseFragment<?, ?>) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
