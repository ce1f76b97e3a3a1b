/*
 * Exercises the splash consent flow, the main tab host and the home page against the local backend
 * through AppTest helpers. Navigation is checked through the intents recorded by nextStarted, tab
 * state through which top-level fragment is not hidden, and data through what the backend seeds:
 * four category labels, 11 guess-you-like items, three banners and two seckill items. Setting the
 * first-enter flag to false makes the splash show the consent dialog, and accepting sets it to
 * true. Delayed steps are driven by idleFor with looper milliseconds.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ldy.ui.base.core.scrollable.ScrollableContainer;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.SearchActivity;
import com.obrorex.dmmc.ui.activity.SelectAddressActivity;
import com.obrorex.dmmc.ui.activity.SplashActivity;
import com.obrorex.dmmc.ui.fragment.HomeFragment;
import com.obrorex.dmmc.ui.fragment.MineFragment;
import com.obrorex.dmmc.ui.fragment.SecondFragment;
import com.obrorex.dmmc.ui.fragment.ThirdFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create through resume; idle() then drains posted main-thread work so the
        // splash's first state is settled before views are read.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns the single non-hidden fragment among the activity's top-level fragments, or null if
     * none is visible; a tab switch that leaves the previous tab visible fails the assert.
     */
    private static Fragment shown(MainActivity main) {
        Fragment found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull("two tabs shown", found);
                found = f;
            }
        }
        return found;
    }

    private static RecyclerView guessList(MainActivity main) {
        return main.findViewById(R.id.home_bottom_recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so callers
     * may only pass positions currently on screen.
     */
    private static View addButton(MainActivity main, int position) {
        return guessList(main).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_add_cart);
    }

    @Test
    public void firstStartAsksConsentThenOpensMainWithTheHomePage() throws Exception {
        UserManager.setFirstEnter(false);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        View root = splash.getWindow().getDecorView();
        clickText(root, "同意");
        // Accepting starts nothing at once; MainActivity is opened only after a delay, which the
        // 2000 ms of looper time below covers.
        assertNull(nextStarted());
        idleFor(2000);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(UserManager.getFirstEnter());

        // The recorded intent is not launched by Robolectric, so the test builds MainActivity from
        // it itself.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        View home = activity.findViewById(R.id.layout_content);
        assertTrue(home.isShown());
        // Four labels come from the backend's category data.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_lable)).getAdapter().getItemCount());
        assertTrue(activity.findViewById(R.id.layout_seckill).isShown());
        for (String tab : new String[]{"首页", "分类", "购物车", "我的"}) {
            assertNotNull(tab, findText(activity.findViewById(R.id.radio_group), tab));
        }
    }

    @Test
    public void consentDialogLinksOpenThePagesAndDecliningReasksOrExits() throws Exception {
        UserManager.setFirstEnter(false);
        Activity splash = launch();
        View root = splash.getWindow().getDecorView();
        TextView msg = splash.findViewById(R.id.tv_msg);
        // Spans come back in text order, so index 0 is the user agreement link and index 1 the
        // privacy link; each URL is the backend base plus the relative page path.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] pages = {{"用户协议", "h5/agreement/yhxy.html"}, {"隐私政策", "h5/agreement/ysxy.html"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(msg);
            Intent web = nextStarted();
            assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i][0], web.getBundleExtra("bundle").getString("title"));
            assertEquals(backend.url() + pages[i][1], web.getBundleExtra("bundle").getString("url"));
        }

        // Declining replaces the consent dialog with a second dialog; its first button closes that
        // dialog, declining again and taking the exit button finishes the splash without starting
        // main and leaves the flag false.
        clickText(root, "不同意");
        assertNull(findText(root, "同意"));
        clickText(root, "再看看");
        assertNull(findText(root, "退出应用"));
        clickText(root, "不同意");
        clickText(root, "退出应用");
        idleFor(2000);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
        assertFalse(UserManager.getFirstEnter());
    }

    @Test
    public void secondStartGoesStraightToMain() throws Exception {
        Activity splash = launch();
        // With the flag left by AppTest the splash shows no dialog and only opens main after the
        // delay.
        assertNull(findText(splash.getWindow().getDecorView(), "同意"));
        assertNull(nextStarted());
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsSwitchByButtonsBroadcastAndCategoryLabels() throws Exception {
        // Logging in hides the logged-out cart tab, so rb_third handles the cart.
        login("13800000001");
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.rb_third_nologin).getVisibility());

        main.findViewById(R.id.rb_mine).performClick();
        idle();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.rb_third).performClick();
        idle();
        assertTrue(shown(main) instanceof ThirdFragment);

        // The broadcast extra is a tab index as a string: "0" checks the home button and shows
        // home, "2" the third tab.
        BroadcastKeys.sendBroadcast(app, "action_skip_home_frag", "0");
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertTrue(shown(main) instanceof HomeFragment);

        BroadcastKeys.sendBroadcast(app, "action_skip_home_frag", "2");
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_third)).isChecked());
        assertTrue(shown(main) instanceof ThirdFragment);

        main.findViewById(R.id.rb_home).performClick();
        idle();
        RecyclerView labels = main.findViewById(R.id.recycler_lable);
        List<String> names = new ArrayList<>();
        // Reads the label texts in adapter order; clicking index 1 then checks rb_second and shows
        // the category tab.
        for (int i = 0; i < labels.getChildCount(); i++) {
            names.add(((TextView) labels.getChildAt(i).findViewById(R.id.tv_item)).getText().toString());
        }
        assertEquals(List.of("新鲜水果", "时令蔬菜", "肉禽蛋品", "海鲜水产"), names);
        labels.getChildAt(1).performClick();
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_second)).isChecked());
        assertTrue(shown(main) instanceof SecondFragment);
    }

    @Test
    public void loggedOutCartTabAndAddToCartOpenLogin() throws Exception {
        // Without a login the logged-out cart tab is visible; clicking it starts LoginActivity and
        // leaves the home tab shown.
        MainActivity main = start(MainActivity.class, null);
        View cartTab = main.findViewById(R.id.rb_third_nologin);
        assertTrue(cartTab.isShown());
        cartTab.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(shown(main) instanceof HomeFragment);

        addButton(main, 0).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guessYouLikePagesAndAddsToTheCartWhoseBadgeCounts() throws Exception {
        login("13800000002");
        MainActivity main = start(MainActivity.class, null);
        TextView badge = main.findViewById(R.id.tv_cart_num);
        assertFalse(badge.isShown());
        RecyclerView list = guessList(main);
        assertEquals(11, list.getAdapter().getItemCount());

        // Two taps on item 0 make one cart line with cart_num 2, read straight from the backend,
        // and both the badge and the cart_num preference show 2.
        addButton(main, 0).performClick();
        addButton(main, 0).performClick();
        idle();
        assertTrue(toasted("已加入购物车"));
        JSONObject line = new JSONObject(call("GET", "api/cart/list", null)).getJSONObject("data").getJSONArray("valid").getJSONObject(0);
        assertEquals(1, line.getInt("product_id"));
        assertEquals(2, line.getInt("cart_num"));
        assertTrue(badge.isShown());
        assertEquals("2", badge.getText().toString());
        assertEquals(2, SPUtils.getInstance().getInt("cart_num"));

        // Scrolling to position 10 reaches the end; the next page adds nothing, so the count stays
        // 11 and the footer shows its end text.
        list.smoothScrollToPosition(10);
        idleFor(3000);
        assertEquals(11, list.getAdapter().getItemCount());
        assertNotNull(findText(list, "没有更多数据"));

        // stopping mid-list or at the end after the last page asks for no page (offline: no failure)
        backend.close();
        // Each scroll gets 3000 ms of looper time to finish and to trigger any page load before
        // the toast check.
        list.smoothScrollToPosition(0);
        idleFor(3000);
        list.smoothScrollToPosition(10);
        idleFor(3000);
        assertFalse(toasted("请求失败，请稍后重试"));
    }

    @Test
    public void guessYouLikeRebuiltViewStillReachesTheShownList() {
        MainActivity main = start(MainActivity.class, null);
        // Detaching and re-attaching the guess fragment in the home tab's child manager rebuilds
        // its view; its scrollable view must be the same RecyclerView findViewById now finds, with
        // the 11 items loaded again.
        FragmentManager fm = shown(main).getChildFragmentManager();
        Fragment bottom = fm.findFragmentById(R.id.layout_bottom_goods);
        fm.beginTransaction().detach(bottom).commitNow();
        fm.beginTransaction().attach(bottom).commitNow();
        idle();
        assertSame(guessList(main), ((ScrollableContainer) bottom).getScrollableView());
        assertEquals(11, guessList(main).getAdapter().getItemCount());
    }

    @Test
    public void homeShowsAddressSearchBannerAndSeckill() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        TextView address = main.findViewById(R.id.tv_address);
        // The placeholder shows until an address is stored under home_show_address and the refresh
        // broadcast makes the home page read it again.
        assertEquals("选择收货地址", address.getText().toString());
        SPUtils.getInstance().put("home_show_address", "朝阳区建国路88号");
        BroadcastKeys.sendBroadcast(app, "action_refresh_home_data");
        idle();
        assertEquals("朝阳区建国路88号", address.getText().toString());
        address.performClick();
        assertEquals(SelectAddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.search_layout).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Each banner child opens a different page; children are clicked in view order, not page
        // order, so the results are sorted before comparing, and a bundle key a target does not
        // use reads as null.
        ViewGroup pager = main.findViewById(R.id.home_card_banner_viewpager);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            Intent intent = nextStarted();
            opened.add(intent.getComponent().getShortClassName() + " " + intent.getBundleExtra("bundle").getString("id")
                    + " " + intent.getBundleExtra("bundle").getString("url"));
        }
        opened.sort(null);
        assertEquals(List.of(
                ".ui.activity.CustomWebViewActivity null " + backend.url() + "h5/agreement/seckill.html",
                ".ui.activity.GoodsDetailActivity 1 null",
                ".ui.activity.GoodsListActivity 1 null"), opened);
        // a cancelled swipe resumes the auto-scroll
        int item = ((ViewPager) pager).getCurrentItem();
        // DOWN pauses the auto-scroll and CANCEL resumes it; 3500 ms of looper time must then
        // include at least one automatic page change.
        pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        idleFor(3500);
        assertNotEquals(item, ((ViewPager) pager).getCurrentItem());

        RecyclerView seckill = main.findViewById(R.id.recycler_seckill);
        // Both seckill items from the backend are listed and found by name.
        assertEquals(2, seckill.getAdapter().getItemCount());
        assertNotNull(findText(seckill, "赣南脐橙"));
        assertNotNull(findText(seckill, "精品五花肉"));
    }
}
