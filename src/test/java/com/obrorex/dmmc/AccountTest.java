/*
 * Robolectric tests that drive the login, mine-tab, profile, settings, text-size, about, account
 * and feedback screens through their views. They check results both on screen and through the
 * backend's API, using inherited helpers such as login, call, start, idle and toasted. The helpers
 * here turn visible text into taps, take started intents in the order they were sent, and open an
 * intent as the next screen. That screen becomes the shared activity field the text helpers act
 * on, so the order of steps inside each test matters.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.obrorex.dmmc.base.Constants;
import com.obrorex.dmmc.base.ContainerActivity;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.entity.OrderConfirmEntity.DataBean.PackagesGroupBean.ProductListBean;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.IssueInvoiceActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.MyInfoActivity;
import com.obrorex.dmmc.ui.activity.MyOrderActivity;
import com.obrorex.dmmc.ui.activity.RefundListActivity;
import com.obrorex.dmmc.ui.activity.SeeOrderGoodsActivity;
import com.obrorex.dmmc.ui.fragment.AboutFragment;
import com.obrorex.dmmc.ui.fragment.AccountFragment;
import com.obrorex.dmmc.ui.fragment.AccountOffFragment;
import com.obrorex.dmmc.ui.fragment.ChangePhoneFragment;
import com.obrorex.dmmc.ui.fragment.FeedBackFragment;
import com.obrorex.dmmc.ui.fragment.SetFragment;
import com.obrorex.dmmc.ui.fragment.TextSizeFragment;
import com.obrorex.dmmc.ui.fragment.VerifyPhoneFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {
    /**
     * Its last four digits make up the default nickname the tests expect ("用户8000"), and the
     * account pages show it masked as 138****8000.
     */
    private static final String PHONE = "13800138000";
    /**
     * The screen the text and tap helpers act on; open, mineTab and the tests replace it as they
     * move between screens.
     */
    private Activity activity;
    /**
     * Kept so the logout test can pause and resume this same MainActivity after logging out.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void notBoundToWechat() {
        // Constants.ISBINDWX is static, so it is reset before every test; the account test expects
        // the unbound label to stay after tapping bind.
        Constants.ISBINDWX = false;
    }

    private Activity open(Intent intent) throws Exception {
        // Loads the target class from the intent's component name, so any started intent can be
        // opened as the next screen with its extras.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume before idling.
        activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private void container(Class<?> fragment) throws Exception {
        // Carries the canonical class name, the same form startedFragment checks on intents the
        // app starts.
        open(new Intent(app, ContainerActivity.class).putExtra("fragment", fragment.getCanonicalName()));
    }

    private void mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        activity.findViewById(R.id.rb_mine).performClick();
        idle();
        // Consumes every intent queued while the tab loaded, so later started() checks see only
        // intents caused by later taps.
        while (nextStarted() != null) {
            idle();
        }
    }

    /** Taps the text as a finger does: the touch goes to the nearest view that handles clicks. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        // Climbs to the first ancestor that has a click listener, so text inside a row or item
        // triggers the row's handler as a real touch would.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // Idles after the click so its effects are in place before the caller asserts.
        view.performClick();
        idle();
    }

    private void tap(String text) {
        // Searches only the activity's own window; dialog text lives in a separate window and is
        // reached through dialog().
        tap(activity.getWindow().getDecorView(), text);
    }

    private static View dialog() {
        // The decor view of the most recently created dialog, so tap(dialog(), ...) finds the
        // buttons inside it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private Intent started(Class<?> cls) {
        // Intents are consumed in the order they were started, so each call checks the one after
        // the last one consumed.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Intent startedFragment(Class<?> fragment) {
        // Every fragment screen starts ContainerActivity, so the fragment extra is what tells them
        // apart.
        Intent intent = started(ContainerActivity.class);
        assertEquals(fragment.getCanonicalName(), intent.getStringExtra("fragment"));
        return intent;
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private JSONObject me() throws Exception {
        // Reads the profile straight from the backend, so tests check what the app saved rather
        // than what it shows.
        return new JSONObject(call("GET", "api/userinfo", null)).getJSONObject("data");
    }

    private static String wrong(String code) {
        // Returns a code that can never match: "000000" becomes "111111", and any other code
        // becomes "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Clicks the first child of the protocol row, which the login tests use to accept the
     * agreement; calling it twice would click it again.
     */
    private void agree() {
        ((ViewGroup) activity.findViewById(R.id.layout_protocol)).getChildAt(0).performClick();
        idle();
    }

    /**
     * Walks through SMS login. The send button shows 60 and is disabled, and one second later it
     * shows 59. The code the backend issued then logs in, LoginActivity finishes, and the home
     * screen's mine tab greets the user by the phone's last four digits.
     */
    @Test
    public void smsCodeLoginOpensMainLoggedIn() throws Exception {
        activity = start(LoginActivity.class, null);
        type(R.id.et_phone, PHONE);
        tap("获取验证码");
        assertTrue(toasted("验证码已发送"));
        assertEquals("重新获取(60s)", text(R.id.tv_send));
        assertFalse(view(R.id.tv_send).isEnabled());
        // Advances the clock by one second, enough for one countdown step from 60 to 59.
        idleFor(1000);
        assertEquals("重新获取(59s)", text(R.id.tv_send));
        type(R.id.et_code, backend.lastSmsCode(PHONE));
        agree();
        tap("登录");

        Intent home = started(MainActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals(PHONE, UserManager.getPhone());
        // Opens the started MainActivity intent to check the greeting on the freshly logged-in
        // home screen.
        open(home).findViewById(R.id.rb_mine).performClick();
        idle();
        assertEquals("用户8000", text(R.id.tv_user));
    }

    /**
     * Checks the refusals in the order the code applies them: empty phone, a ten-digit phone,
     * missing code, unaccepted agreement, and a code that was never requested. After a full 60 s
     * the countdown ends and the button works again, and a wrong code leaves no user id stored.
     */
    @Test
    public void loginRefusesWhatItChecksAndTheCountdownEnds() {
        activity = start(LoginActivity.class, null);
        tap("获取验证码");
        assertTrue(toasted("请输入手机号码"));
        type(R.id.et_phone, "1380013800");
        tap("获取验证码");
        assertTrue(toasted("手机号码格式错误"));
        type(R.id.et_phone, PHONE);
        tap("登录");
        assertTrue(toasted("请输入验证码"));
        type(R.id.et_code, "000000");
        tap("登录");
        assertTrue(toasted("请先阅读并同意协议"));
        agree();
        tap("登录");
        assertTrue(toasted("请先获取验证码"));

        tap("获取验证码");
        idleFor(60000);
        assertEquals("获取验证码", text(R.id.tv_send));
        assertTrue(view(R.id.tv_send).isEnabled());
        type(R.id.et_code, wrong(backend.lastSmsCode(PHONE)));
        tap("登录");
        assertTrue(toasted("验证码错误"));
        assertEquals("", UserManager.getUId());
    }

    /**
     * WeChat login is refused until the agreement is accepted. After that the tap shows no new
     * toast, starts no screen and leaves the login screen open.
     */
    @Test
    public void wechatLoginIsRefusedAndTheAgreementLinksOpenTheWebView() {
        activity = start(LoginActivity.class, null);
        tap("微信登录");
        assertTrue(toasted("请先阅读并同意协议"));
        agree();
        // Counting toasts before and after is how the test shows that the second tap adds none.
        int toasts = ShadowToast.shownToastCount();
        tap("微信登录");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());

        Spanned protocol = (Spanned) view(R.id.tv_protocol).getText();
        // The spans are expected in text order, user agreement first, and each opens the web view
        // with its title and a page under the backend's h5/agreement path.
        ClickableSpan[] links = protocol.getSpans(0, protocol.length(), ClickableSpan.class);
        String[][] pages = {{"《鲜蔬优选用户协议》", "用户协议", "yhxy"}, {"《隐私政策》", "隐私政策", "ysxy"}};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i][0], protocol.subSequence(protocol.getSpanStart(links[i]), protocol.getSpanEnd(links[i])).toString());
            links[i].onClick(view(R.id.tv_protocol));
            Bundle web = started(CustomWebViewActivity.class).getBundleExtra("bundle");
            assertEquals(pages[i][1], web.getString("title"));
            assertEquals(backend.url() + "h5/agreement/" + pages[i][2] + ".html", web.getString("url"));
        }
    }

    /**
     * Creates an address, a cart item and an order through the API before opening the mine tab, so
     * one order exists for the badges. It then taps every entry to check each opens its screen,
     * and finally expects the customer-service dialog to place a call.
     */
    @Test
    public void mineTabShowsTheUserAndBadgesOpensEachEntryAndCallsService() throws Exception {
        login(PHONE);
        JSONObject where = new JSONObject().put("province", "北京市").put("city", "北京市").put("district", "朝阳区");
        int address = new JSONObject(call("POST", "api/address/edit", new JSONObject().put("real_name", "张三")
                .put("phone", PHONE).put("address", where).put("detail", "建国路1号").put("lat", 39.92).put("lng", 116.44)))
                .getJSONObject("data").getInt("id");
        String cart = new JSONObject(call("POST", "api/cart/add", new JSONObject().put("productId", 1)))
                .getJSONObject("data").getString("cartId");
        String key = new JSONObject(call("POST", "api/shop/order/confirm", new JSONObject().put("cartId", cart)))
                .getJSONObject("data").getString("orderKey");
        call("POST", "api/shop/order/create/" + key, new JSONObject().put("addressId", address).put("payType", "weixin"));
        mineTab();
        assertEquals("用户8000", text(R.id.tv_user));
        // The single created order shows as 1 on the first badge, while the second badge stays
        // invisible.
        assertEquals("1", text(R.id.tv_num1));
        assertTrue(view(R.id.tv_num1).isShown());
        assertEquals(View.INVISIBLE, view(R.id.tv_num2).getVisibility());

        tap("用户8000");
        started(MyInfoActivity.class);
        String[] lists = {"全部订单", "待付款", "待收货"};
        for (int i = 0; i < lists.length; i++) {
            tap(lists[i]);
            // Each order entry passes its position as the tab index: 0, 1 and 2.
            assertEquals(i, started(MyOrderActivity.class).getBundleExtra("bundle").getInt("index"));
        }
        tap("退款/售后");
        started(RefundListActivity.class);
        tap("收货地址");
        started(AddressActivity.class);
        tap("开具发票");
        started(IssueInvoiceActivity.class);
        tap("设置");
        startedFragment(SetFragment.class);

        // With CALL_PHONE granted, the test expects an ACTION_CALL to the hotline number and the
        // dialog closed afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap("联系客服");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog(), "热线服务时间：08:00-22:00"));
        tap(dialog(), "呼叫");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Logs out on the server only, so the client's stored session is stale. The mine tab is
     * expected to clear the user id and show the logged-out state. Every entry, including the
     * settings page's account row, then leads to login.
     */
    @Test
    public void staleSessionIsClearedAndEntriesAskForLogin() throws Exception {
        login(PHONE);
        // The client still holds its token, but the server no longer accepts it.
        call("GET", "api/logout", null);
        mineTab();
        assertEquals("登录/注册", text(R.id.tv_user));
        assertEquals("", UserManager.getUId());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_edit).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tv_num1).getVisibility());
        for (String entry : new String[] {"登录/注册", "全部订单", "待收货", "退款/售后", "收货地址", "开具发票", "联系客服"}) {
            tap(entry);
            started(LoginActivity.class);
        }

        container(SetFragment.class);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_loginout).getVisibility());
        tap("账号与安全");
        started(LoginActivity.class);
    }

    /**
     * Grants storage and camera up front, taps the avatar row and expects a content chooser with
     * request code 123, answered with a file in the cache directory. Both tests write the same
     * four bytes; only the file name differs, and the .txt name is expected to be refused.
     */
    private void pick(String name) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap("头像");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        assertEquals(123, chooser.requestCode);
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Delivers the chooser result as if the user had picked this file's uri.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Changes the nickname, birthday and avatar and expects them saved when leaving through the
     * back button. The test checks the backend profile and the cached avatar.
     */
    @Test
    public void myInfoSavesNicknameBirthdayAndUploadedAvatarOnBack() throws Exception {
        login(PHONE);
        activity = start(MyInfoActivity.class, null);
        assertEquals("用户8000", text(R.id.et_nick));
        type(R.id.et_nick, "小美");
        tap("生日");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the field shows 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1990-05-20", text(R.id.tv_birth));
        pick("face.png");
        activity.findViewById(R.id.iv_back).performClick();
        idle();

        assertTrue(activity.isFinishing());
        JSONObject me = me();
        assertEquals("小美", me.getString("nickname"));
        assertEquals("1990-05-20", me.getString("birthday"));
        // The uploaded avatar lies under the server's uploads/avatar path, and UserManager keeps
        // the same URL.
        assertTrue(me.getString("avatar").contains("/uploads/avatar/"));
        assertEquals(me.getString("avatar"), UserManager.getAvatar());
    }

    /**
     * A .txt pick is refused with a toast, and an empty nickname blocks leaving the screen. The
     * backend keeps the default nickname and an empty avatar.
     */
    @Test
    public void myInfoRefusesAnEmptyNicknameAndANonImageAvatar() throws Exception {
        login(PHONE);
        activity = start(MyInfoActivity.class, null);
        pick("notes.txt");
        assertTrue(toasted("只能上传图片文件"));
        type(R.id.et_nick, "");
        activity.onBackPressed();
        idle();
        assertTrue(toasted("请输入昵称"));
        assertFalse(activity.isFinishing());
        assertEquals("用户8000", me().getString("nickname"));
        assertEquals("", me().getString("avatar"));
    }

    @Test
    public void settingsOpenEachPageClearTheCacheAndLogOut() throws Exception {
        login(PHONE);
        // Keeps the token from before the logout so the end of the test can show that the server
        // rejects it with status 410000.
        String token = UserManager.getToken();
        mineTab();
        tap("设置");
        // Opens the started settings intent as the next screen; every row tapped there must start
        // its own fragment.
        open(startedFragment(SetFragment.class));
        assertEquals("V1.1", text(R.id.tv_version));
        Object[][] pages = {{"字体大小", TextSizeFragment.class}, {"账号与安全", AccountFragment.class},
                {"关于我们", AboutFragment.class}, {"意见反馈", FeedBackFragment.class}};
        for (Object[] page : pages) {
            tap((String) page[0]);
            startedFragment((Class<?>) page[1]);
        }
        tap("清除缓存");
        assertNotNull(findText(dialog(), "确定要清除缓存吗？"));
        tap(dialog(), "确定");
        assertTrue(toasted("清除缓存成功"));

        tap("退出登录");
        // Cancelling closes the dialog and keeps the session, so the phone is still stored.
        tap(dialog(), "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PHONE, UserManager.getPhone());
        tap("退出登录");
        assertNotNull(findText(dialog(), "确定要退出登录吗？"));
        tap(dialog(), "退出");
        assertTrue(toasted("退出登录成功"));
        assertEquals("", UserManager.getUId());
        assertTrue(activity.isFinishing());
        List<String> sent = new ArrayList<>();
        // Logging out must announce itself to the home, category and cart screens through these
        // broadcast actions.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            sent.add(intent.getAction());
        }
        assertTrue(sent.containsAll(List.of("action_refresh_home_data", "action_refresh_cate_data", "action_refresh_cart_data")));
        // Pausing and resuming the kept MainActivity makes the mine tab reload and show the
        // logged-out label.
        main.pause().resume();
        idle();
        assertEquals("登录/注册", ((TextView) main.get().findViewById(R.id.tv_user)).getText().toString());
        // Puts the old token back into preferences so the API call sends it and gets rejected.
        SPUtils.getInstance().put("token", token);
        assertEquals(410000, new JSONObject(call("GET", "api/userinfo", null)).getInt("status"));
    }

    /**
     * Moves the font slider to its first and last stops and checks the stored index and the sample
     * text sizes. It then opens an order goods list with one item and checks its price spans.
     */
    @Test
    public void textSizeSliderSetsTheSampleTextsAndTheListPrices() throws Exception {
        container(TextSizeFragment.class);
        // Text sizes are compared in pixels, so the expected sp values are multiplied by the
        // scaled density.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(15 * sp, view(R.id.tv_chatcontent1).getTextSize(), 0.01);
        View bar = activity.findViewById(R.id.fontSliderBar);
        for (int index : new int[] {0, 5}) {
            // The bar is treated as six stops across its width, so a stop sits at index/5 of the
            // width: 0 at the left edge, 5 at the right.
            float x = index * bar.getWidth() / 5f;
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
            assertEquals(index, SPUtils.getInstance().getInt("sp_textsize"));
            // The sample grows by one sp per stop from 14: stop 0 gives 14 sp and stop 5 gives 19
            // sp.
            assertEquals((14 + index) * sp, view(R.id.tv_chatcontent3).getTextSize(), 0.01);
        }

        // A sum_price of 25.8 is expected to show with two decimals as ¥25.80.
        ProductListBean goods = new Gson().fromJson("{\"store_name\":\"烟台红富士苹果\",\"price\":12.9,\"cart_num\":2,"
                + "\"sum_price\":25.8}", ProductListBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", new ArrayList<>(List.of(goods)));
        activity = start(SeeOrderGoodsActivity.class, bundle);
        Spanned price = (Spanned) view(R.id.tv_price).getText();
        assertEquals("¥25.80", price.toString());
        List<Integer> sizes = new ArrayList<>();
        for (AbsoluteSizeSpan span : price.getSpans(0, price.length(), AbsoluteSizeSpan.class)) {
            sizes.add(span.getSize());
        }
        // With the slider left at stop 5 above, the price carries three size spans of 14, 19 and
        // 14.
        assertEquals(List.of(14, 19, 14), sizes);
    }

    /**
     * The about page shows the current version and a NEW badge and opens the three document pages.
     * Its update check offers v1.2: the first confirm queues one DownloadManager request, and a
     * second confirm only reports that the download is running. The later button then closes the
     * dialog.
     */
    @Test
    public void aboutShowsTheNewVersionHandsTheDownloadOnAndOpensThePages() throws Exception {
        container(AboutFragment.class);
        assertEquals("当前版本:V1.1", text(R.id.tv_version));
        assertEquals("NEW", text(R.id.tv_new_version));
        String[][] pages = {{"用户协议", "yhxy"}, {"隐私政策", "ysxy"}, {"营业执照", "yyzz"}};
        for (String[] page : pages) {
            tap(page[0]);
            Bundle web = started(CustomWebViewActivity.class).getBundleExtra("bundle");
            assertEquals(page[0], web.getString("title"));
            assertEquals(backend.url() + "h5/agreement/" + page[1] + ".html", web.getString("url"));
        }

        tap("检查更新");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog(), "发现新版本 v1.2"));
        tap(dialog(), "立即更新");
        assertTrue(toasted("开始下载大美买菜v1.2版本，请耐心等待～"));
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(backend.url() + "app/dmmc-1.2.apk", shadowOf(request).getUri().toString());
        assertEquals("大美买菜v1.2", shadowOf(request).getTitle().toString());
        tap(dialog(), "立即更新");
        assertTrue(toasted("正在下载大美买菜v1.2版本，请耐心等待～"));
        // Still one request, so the second confirm did not queue another download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        tap(dialog(), "以后再说");
        assertFalse(dialog.isShowing());
    }

    /**
     * Binding WeChat starts nothing and keeps its label, and cancelling the account is only an
     * application. Changing the phone first requires an SMS code for the current number, then one
     * for the new number.
     */
    @Test
    public void accountVerifiesThePhoneThenChangesIt() throws Exception {
        login(PHONE);
        container(AccountFragment.class);
        assertEquals("138****8000", text(R.id.tv_phone));
        tap("立即绑定");
        assertEquals("立即绑定", text(R.id.tv_bindwx_status));
        assertNull(nextStarted());
        tap("注销账号");
        // Both intents are taken before either is opened, because started() consumes intents in
        // the order they were sent.
        Intent off = startedFragment(AccountOffFragment.class);
        tap("手机号");
        Intent verify = startedFragment(VerifyPhoneFragment.class);
        open(off);
        tap("申请注销");
        assertTrue(toasted("注销申请已收到，审核通过后完成账号注销"));

        open(verify);
        assertEquals("138****8000", text(R.id.tv_phone));
        tap("下一步");
        assertTrue(toasted("请输入验证码"));
        tap("获取验证码");
        assertTrue(toasted("验证码已发送"));
        assertEquals("重新获取(60s)", text(R.id.tv_send));
        String code = backend.lastSmsCode(PHONE);
        type(R.id.et_code, wrong(code));
        tap("下一步");
        assertTrue(toasted("验证码错误"));
        type(R.id.et_code, code);
        tap("下一步");
        Intent change = startedFragment(ChangePhoneFragment.class);

        String next = "13912345678";
        open(change);
        assertEquals("更换手机号", text(R.id.tv_title));
        // A ten-digit number is refused before any code is requested.
        type(R.id.et_phone, "1391234567");
        tap("获取验证码");
        assertTrue(toasted("手机号码格式错误"));
        type(R.id.et_phone, next);
        tap("获取验证码");
        type(R.id.et_code, wrong(backend.lastSmsCode(next)));
        tap("确定");
        assertTrue(toasted("验证码错误"));
        type(R.id.et_code, backend.lastSmsCode(next));
        tap("确定");
        assertTrue(toasted("手机号修改成功"));
        started(MainActivity.class);
        // The new number is stored both locally and on the server.
        assertEquals(next, UserManager.getPhone());
        assertEquals(next, me().getString("phone"));
    }

    /**
     * An empty submission is refused. Typed text updates the character counter and is sent
     * together with the user's phone, and then the screen closes.
     */
    @Test
    public void feedbackRefusesAnEmptyTextAndSendsTheTyped() throws Exception {
        login(PHONE);
        container(FeedBackFragment.class);
        View root = activity.getWindow().getDecorView();
        assertNotNull(findText(root, "0/150"));
        tap("提交");
        assertTrue(toasted("请输入意见或建议后再提交！"));
        type(R.id.et_input, "希望增加更多水果");
        idle();
        // The text has 8 characters, so the counter reads 8/150.
        assertNotNull(findText(root, "8/150"));
        // Nothing has been recorded yet, so the single record after submitting must come from this
        // submission.
        assertTrue(backend.feedback().isEmpty());
        tap("提交");
        assertTrue(toasted("感谢您的反馈"));
        assertTrue(activity.isFinishing());
        assertEquals(1, backend.feedback().size());
        assertArrayEquals(new String[]{PHONE, "希望增加更多水果"}, backend.feedback().get(0));
    }
}
