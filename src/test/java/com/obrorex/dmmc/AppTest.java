package com.obrorex.dmmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.obrorex.dmmc.backend.BackendServer;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.entity.UserEntity;
import com.obrorex.dmmc.service.RetrofitClient;
import com.xgr.easypay.EasyPay;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against a fresh shop backend stand-in on 127.0.0.1. Requests run on the test thread (RxJava's
 * io scheduler is trampolined); their results come back through the paused main looper as in the app, so a test
 * calls idle() (start and clickText do) to deliver them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // Trampolining the io scheduler runs each request on the calling thread, so it has
        // finished when the call returns. Only the main-thread callbacks wait for idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Port 0 asks for any free port, so tests never collide on a fixed one.
        backend = BackendServer.start(0);
        RetrofitClient.baseUrl = backend.url();
        app = RuntimeEnvironment.getApplication();
        // Cleared so values an earlier test stored, such as cangku_id, don't carry into this one.
        SPUtils.getInstance().clear();
        UserManager.setFirstEnter(true);
    }

    @After
    public void stopBackend() {
        backend.close();
        // Paying fails unless a test sets true. This reset keeps that default for the next test.
        EasyPay.setTestResult(false);
        // Undoes the scheduler handler set in startBackend, which would otherwise stay global.
        RxJavaPlugins.reset();
    }

    /** Logs in through the backend's SMS login, as LoginActivity does, and keeps the session. */
    protected void login(String phone) throws Exception {
        String key = new JSONObject(call("GET", "api/verify_code", null)).getJSONObject("data").getString("key");
        call("POST", "api/register/verify", new JSONObject().put("phone", phone).put("key", key).put("type", "login"));
        // The SMS code requested by the previous call is read back from the backend.
        String user = call("POST", "api/login/mobile", new JSONObject().put("phone", phone).put("captcha", backend.lastSmsCode(phone)));
        UserManager.saveUser(new Gson().fromJson(user, UserEntity.class));
        UserManager.setPhone(phone);
    }

    /** Places an unpaid order of goods (product id, count, ...) as the app does: cart, confirm, create (WeChat). */
    protected int order(int... goods) throws Exception {
        StringBuilder cartIds = new StringBuilder();
        // goods holds pairs, so an odd length throws on goods[i + 1]. The cart ids are joined as
        // "a,b", the form the confirm call takes.
        for (int i = 0; i < goods.length; i += 2) {
            cartIds.append(i == 0 ? "" : ",").append(new JSONObject(call("POST", "api/cart/add", new JSONObject()
                    .put("productId", goods[i]).put("cartNum", goods[i + 1]))).getJSONObject("data").getString("cartId"));
        }
        JSONObject confirm = new JSONObject(call("POST", "api/shop/order/confirm",
                new JSONObject().put("cartId", cartIds))).getJSONObject("data");
        // Creating the order needs the orderKey and the default address from confirm, so a test
        // must add an address first.
        return new JSONObject(call("POST", "api/shop/order/create/" + confirm.getString("orderKey"),
                new JSONObject().put("addressId", confirm.getJSONObject("address").get("id")).put("payType", "weixin")))
                .getJSONObject("data").getJSONObject("result").getInt("id");
    }

    /** Calls the backend as the logged-in user (or as a guest). */
    protected String call(String method, String path, JSONObject body) throws Exception {
        Request.Builder request = new Request.Builder().url(backend.url() + path)
                .header("Authori-zation", "Bearer " + UserManager.getToken());
        // Without a body the builder keeps its default GET, so method only counts when a body is
        // given.
        if (body != null) {
            request.method(method, RequestBody.create(MediaType.parse("application/json"), body.toString()));
        }
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        return client.newCall(request.build()).execute().body().string();
    }

    protected <T extends Activity> T start(Class<T> cls, Bundle bundle) {
        Intent intent = new Intent(app, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // setup() takes the activity through create, start and resume. idle() then delivers the
        // responses its requests posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static Bundle bundle(String... keyValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return bundle;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** The next activity the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Whether a toast showed this text (utilcode's toasts are custom views, plain ones have a text). */
    protected static boolean toasted(String text) {
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // A toast with no view, or whose view lacks android.R.id.message, falls through to
            // Robolectric's record of plain toast text.
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null && text.contentEquals(message.getText())) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    /** Taps the first visible view under root showing exactly this text (its nearest clickable view, as a finger). */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        // Climbs to the nearest clickable ancestor. If there is none, the topmost view gets the
        // click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected static TextView findText(View root, String text) {
        // isShown() also needs every ancestor visible, so text in hidden layouts never matches.
        // The search is depth-first and returns the first hit.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
