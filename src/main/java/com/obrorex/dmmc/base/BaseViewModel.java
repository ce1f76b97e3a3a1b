/*
 * Base view model holding the Context used to open screens. startActivity opens a given activity
 * class; startContainerActivity opens ContainerActivity and passes the fragment's canonical name
 * under ContainerActivity.FRAGMENT. Both put a non-null bundle under ContainerActivity.BUNDLE;
 * onCreate and onDestroy are empty hooks that BaseActivity and BaseFragment call.
 */
package com.obrorex.dmmc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseViewModel {
    protected Context context;

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public BaseViewModel(Fragment fragment) {
        // The fragment must already be attached here, since getContext returns null otherwise and
        // later starts would have no context.
        this(fragment.getContext());
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面，参数放在"bundle"中
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        context.startActivity(intent);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
