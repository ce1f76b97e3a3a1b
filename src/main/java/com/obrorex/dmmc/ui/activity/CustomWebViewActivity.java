/*
 * Shows a web page whose url and title come from the launching intent's "bundle" extra, using a
 * SafeWebView with a title bar and a progress bar. onCreate sets the layout, and initView reads
 * the extras and wires the views. It then applies the web settings, installs the clients, the key
 * listener and the "javaobj" JavaScript bridge, and loads the url. The lifecycle callbacks pause
 * and resume the web view and its timers, and onDestroy empties and destroys it. Back navigation,
 * by key or by button, walks back through the page history before leaving the activity.
 */
package com.obrorex.dmmc.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.widget.LoadingLayout;
import com.obrorex.dmmc.widget.webview.NativeInterface;
import com.obrorex.dmmc.widget.webview.SafeWebView;
import com.obrorex.dmmc.widget.webview.WebConstantsUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 自定义WebView
 */
public class CustomWebViewActivity extends RxAppCompatActivity {
    /**
     * Set in initView and nulled in onDestroy; the key listener and the lifecycle callbacks use it
     * in between.
     */
    private SafeWebView mWebView;
    private TextView mTitle;
    private ProgressBar mProgressBar;
    private LinearLayout mRoot;
    private LoadingLayout vLoading;
    private String url, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web_view);
        initView();

    }

    /**
     * 初始化View
     */
    private void initView() {
        // Requires a "bundle" extra holding "url" and "title" strings, in the form LoginActivity
        // builds it.
        url = getIntent().getBundleExtra("bundle").getString("url");
        title = getIntent().getBundleExtra("bundle").getString("title");
        LogUtils.e("url===" + url);
        mRoot = (LinearLayout) findViewById(R.id.webFrameContent);
        mTitle = (TextView) findViewById(R.id.title);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mWebView = (SafeWebView) findViewById(R.id.safeWebView);
        // Wrapped so the page area can switch between the content and an error view with retry.
        vLoading = LoadingLayout.wrap(mWebView);

        SafeWebView.disableAccessibility(getApplicationContext());
        // Settings are applied before the clients, the bridge and the first load, so the first
        // page already gets them.
        WebConstantsUtil.initWebSettings(this, mWebView, url);
        initListener();
        initinject();
        mTitle.setText(title);
        mWebView.loadUrl(url);
        // Content is shown at once; the error view appears only when the client reports a failure.
        vLoading.showContent();
    }

    /***
     * webview的监听
     */
    private void initListener() {
        mWebView.setWebViewClient(new WebConstantsUtil.SafeWebViewClient(this, new WebConstantsUtil.OnWebViewClientListener() {
            @Override
            public void onReceivedError() {
                // The retry reloads the original url, not whichever page failed, and switches back
                // to content.
                vLoading.showError();
                vLoading.setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWebView.loadUrl(url);
                        vLoading.showContent();
                    }
                });
            }

            @Override
            public void onPageStarted(String pageUrl) {
            }

        }));
        // The chrome client gets the progress bar and the title view so it can update them while
        // pages load.
        mWebView.setWebChromeClient(new WebConstantsUtil.SafeWebChromeClient(mProgressBar, mTitle));
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setOnKeyListener(onKeyListener);
    }

    /***
     * 注入本地js
     */
    private void initinject() {
        // Page scripts reach the NativeInterface methods under the global name "javaobj";
        // onDestroy uses the same name.
        mWebView.addJavascriptInterface(new NativeInterface(this), "javaobj");
    }

    /**
     * 点击按钮回退
     */
    public void goBackClick(View view) {
        // The page history is used first, so the button closes the activity only from the first
        // page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, so onResume and
        // onPause must stay paired.
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown detaches the views from the root, stops loading, and clears find matches,
        // history, SSL choices and the cache including disk files. It then loads a blank page,
        // removes the children and destroys the web view; nulling the field marks it gone.
        super.onDestroy();
        if (mRoot != null) {
            mRoot.removeAllViews();
        }

        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.clearMatches();
            mWebView.clearHistory();
            mWebView.clearSslPreferences();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.removeAllViews();
            // Below API 18 the "javaobj" bridge is removed explicitly before destroy.
            if (Build.VERSION.SDK_INT < 18) {
                mWebView.removeJavascriptInterface("javaobj");
            }
            mWebView.destroy();
            mWebView = null;
        }
        if (mProgressBar != null) {
            mProgressBar = null;
        }
    }

    /***
     * 返回键监听处理
     */
    View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only a Back key-down with page history to go back to is consumed. Anything else
            // returns false and falls through to default handling, which for Back leaves the
            // activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack(); // 后退
                    return true;
                }
            }
            return false;
        }
    };
}
