/*
 * Drives CustomWebViewActivity, which takes a title and a page URL in its bundle. Robolectric's
 * WebView never loads anything, so load() fetches the last loaded URL with OkHttp and calls the
 * WebViewClient and WebChromeClient the activity registered. The tests then check the title bar,
 * the progress bar, the error view with its retry, and back handling against the shadow's
 * counters.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.obrorex.dmmc.backend.BackendServer;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.widget.webview.NativeInterface;

import java.io.IOException;
import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

public class WebViewTest extends AppTest {

    private CustomWebViewActivity open(String title, String page) {
        // The URL is the backend base plus the relative page path.
        return start(CustomWebViewActivity.class, bundle("title", title, "url", backend.url() + page));
    }

    /** Plays the browser engine Robolectric lacks: fetches the last loaded url and reports to the page's clients. */
    private static String load(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        String html;
        try {
            // The whole body is read as a string; a connection failure is reported to the client
            // as ERROR_CONNECT and load returns null.
            html = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        } catch (IOException e) {
            shadow.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, e.getMessage(), url);
            idle();
            return null;
        }
        // Callbacks follow a real load's order: page started, progress 100, then the title.
        shadow.getWebViewClient().onPageStarted(web, url, null);
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        // (?s) lets the pattern span lines; a page without a title tag would hand the whole HTML
        // over as its title.
        shadow.getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*?)</title>.*", "$1"));
        idle();
        return html;
    }

    @Test
    public void showsTheAgreementPageFromTheShop() {
        CustomWebViewActivity activity = open("用户协议", "h5/agreement/yhxy.html");
        TextView title = activity.findViewById(R.id.title);
        assertEquals("用户协议", title.getText().toString());
        WebView web = activity.findViewById(R.id.safeWebView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page's script reaches the native side under the name "javaobj".
        assertTrue(shadowOf(web).getJavascriptInterface("javaobj") instanceof NativeInterface);

        String html = load(web);
        assertTrue(html.contains("注册或登录即表示您同意本协议"));
        assertTrue(web.isShown());
        assertFalse(activity.findViewById(R.id.progressBar).isShown());
        assertEquals("用户协议", title.getText().toString());
    }

    @Test
    public void loadErrorShowsErrorViewAndRetryReloads() throws Exception {
        // The port is kept so the server restarted below answers the same URL the WebView already
        // holds, which retry reloads.
        int port = URI.create(backend.url()).getPort();
        backend.close();
        CustomWebViewActivity activity = open("隐私政策", "h5/agreement/ysxy.html");
        WebView web = activity.findViewById(R.id.safeWebView);
        assertNull(load(web));
        View root = activity.getWindow().getDecorView();
        assertTrue(findText(root, "网络不给力，加载失败").isShown());
        assertFalse(web.isShown());

        backend = BackendServer.start(port);
        clickText(root, "重新加载");
        assertTrue(load(web).contains("<title>隐私政策</title>"));
        assertTrue(web.isShown());
        assertNull(findText(root, "网络不给力，加载失败"));
    }

    @Test
    public void backGoesBackInThePageThenLeaves() {
        CustomWebViewActivity activity = open("秒杀规则", "h5/agreement/seckill.html");
        WebView web = activity.findViewById(R.id.safeWebView);
        // The toolbar's back button is taken as the first child of the title's parent.
        View back = ((ViewGroup) activity.findViewById(R.id.title).getParent()).getChildAt(0);
        shadowOf(web).setCanGoBack(true);
        // the browser engine Robolectric lacks hands each key event of one press to the view's key listener
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // A press sends both DOWN and UP, yet goBack must run only once, as the count of 1
        // asserts.
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // While the page can go back, the toolbar button goes back in the page and leaves the
        // activity open; once it cannot, the same click finishes the activity.
        back.performClick();
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(web).setCanGoBack(false);
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
