/*
 * Helpers for a web page screen. One method turns on JavaScript, DOM storage and wide-viewport
 * layout with file access off. A WebViewClient forwards page starts and load errors to a listener.
 * A WebChromeClient drives a progress bar and a title view. The settings method does not attach
 * either client; the caller does.
 */
package com.obrorex.dmmc.widget.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebConstantsUtil {

    public interface OnWebViewClientListener {
        void onReceivedError();

        void onPageStarted(String url);
    }

    public static void initWebSettings(Activity activity, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(false);
    }

    public static class SafeWebViewClient extends WebViewClient {
        private final OnWebViewClientListener mListener;

        public SafeWebViewClient(Activity activity, OnWebViewClientListener listener) {
            mListener = listener;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The listener must be non-null, or this callback and the error callback throw.
            mListener.onPageStarted(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mListener.onReceivedError();
        }
    }

    public static class SafeWebChromeClient extends WebChromeClient {
        private final ProgressBar mProgressBar;
        private final TextView mTitle;

        public SafeWebChromeClient(ProgressBar progressBar, TextView title) {
            mProgressBar = progressBar;
            mTitle = title;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            // Hides the bar at 100 and shows it for any lower value, so a new load brings it back.
            mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Ignores null or empty titles and any title that appears inside the current URL, such
            // as a bare address, so the view keeps its previous text.
            if (title != null && !title.isEmpty() && (view.getUrl() == null || !view.getUrl().contains(title))) {
                mTitle.setText(title);
            }
        }
    }
}
