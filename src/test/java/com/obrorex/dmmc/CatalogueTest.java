/*
 * Robolectric UI tests for browsing goods and adding them to the cart, covering the main screen's
 * category tab, promotion goods lists, goods detail, search and seckill screens. Each test starts
 * a screen, reads the laid-out rows of its RecyclerViews through rows and row, and clicks views.
 * It then checks the intent taken from nextStarted, the toasts shown, and the cart count held on
 * the server, read through inCart. Tests that add to the cart log in with their own number and
 * expect a count of exactly 1 afterwards. The category position lives in statics on
 * BaseApplication, so the @Before hook resets it before every test.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.GoodsDetailActivity;
import com.obrorex.dmmc.ui.activity.GoodsListActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.SearchActivity;
import com.obrorex.dmmc.ui.activity.SeckillActivity;
import com.obrorex.dmmc.ui.fragment.SecondFragment;
import com.obrorex.dmmc.utils.BroadcastKeys;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CatalogueTest extends AppTest {

    @Before
    public void firstCategory() {
        // Both fields are static and outlive a test: the all-categories test leaves the position
        // at 3. Without this reset the next test's tab would not open on the first category.
        BaseApplication.mGoodsCatePosition = 0;
        BaseApplication.isSkipGoodsCatePosition = false;
    }

    /**
     * Starts MainActivity, switches to the second bottom tab and returns the SecondFragment the
     * fragment manager then holds. The 100 ms idle lets the fragment attach and load before its
     * lists are read. If no SecondFragment is found it throws rather than returning null, so the
     * test fails at this call.
     */
    private SecondFragment categoryTab() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_second).performClick();
        idleFor(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecondFragment) {
                return (SecondFragment) f;
            }
        }
        throw new AssertionError("no category tab");
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Reads through getView, so it works only once the fragment's view has been created.
     */
    private static RecyclerView list(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** The trimmed texts of view textId in each laid-out row. */
    private static List<String> rows(RecyclerView rv, int textId) {
        // Idles first so pending adapter updates and layout settle. Only laid-out children are
        // visited, so rows scrolled away or never bound are missing from the result, and rows
        // without a textId view are skipped.
        idleFor(100);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString().trim());
            }
        }
        return texts;
    }

    /** The item view of the list row under root that shows this text (names may be padded with tabs). */
    private static View row(View root, String text) {
        // Finds the first TextView with this trimmed text, then climbs parents up to the direct
        // child of a RecyclerView, which is the row view. The text must therefore sit inside a
        // RecyclerView row.
        idleFor(100);
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no row shows \"" + text + "\"");
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Pre-order, depth-first: the view itself is tested before its children, and the first match
     * in child order wins, so with duplicate texts the earliest in the tree is returned. A view
     * that is not a ViewGroup ends the loop at once through the instanceof check in the loop
     * condition.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The id, when given, must be the "id" string inside the "bundle" extra, which is how these
     * screens pass a goods id. Passing null skips that check, as for LoginActivity.
     */
    private void assertStarted(Class<?> cls, String id) {
        Intent intent = nextStarted();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (id != null) {
            assertEquals(id, intent.getBundleExtra("bundle").getString("id"));
        }
    }

    /** The logged-in user's cart: product id → count. */
    private int inCart(int productId) throws Exception {
        // Returns cart_num of the first data.valid entry whose product_id matches. An absent
        // product gives 0, which is how a refused add is asserted.
        JSONArray valid = new JSONObject(call("GET", "api/cart/list", null)).getJSONObject("data").getJSONArray("valid");
        for (int i = 0; i < valid.length(); i++) {
            if (valid.getJSONObject(i).getInt("product_id") == productId) {
                return valid.getJSONObject(i).getInt("cart_num");
            }
        }
        return 0;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Submits through onEditorAction with IME_ACTION_SEARCH, as the keyboard's search key would,
     * then idles so results are bound before rows are read.
     */
    private static void search(Activity activity, String keyword) {
        EditText input = activity.findViewById(R.id.et_input);
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    @Test
    public void categoryTabShowsTheChosenChildsGoodsAndAddsToCart() throws Exception {
        login("13800138131");
        SecondFragment tab = categoryTab();
        // The first of the four categories is shown because of the @Before reset. Its two groups
        // are listed, and the goods list holds the apples and the pear.
        assertEquals(Arrays.asList("新鲜水果", "时令蔬菜", "肉禽蛋品", "海鲜水产"), rows(list(tab, R.id.recycler), R.id.tv_item));
        assertEquals(Arrays.asList("苹果梨", "柑橘橙柚"), rows(list(tab, R.id.rv_primary), R.id.tv_group));
        assertEquals(Arrays.asList("烟台红富士苹果", "砀山酥梨"), rows(list(tab, R.id.rv_secondary), R.id.tv_goods_name));

        RecyclerView goods = list(tab, R.id.rv_secondary);
        View oranges = row(list(tab, R.id.rv_primary), "柑橘橙柚");
        // scrollBy moves to the end of the current goods, and the smooth scroll is still running
        // when the 柑橘橙柚 group click is handled. This covers a group switch during a running
        // scroll.
        goods.scrollBy(0, 1000);
        goods.smoothScrollBy(0, 100);
        oranges.performClick();
        goods.stopScroll(); // the goods list comes to rest at its bottom before the oranges arrive
        assertEquals(Arrays.asList("赣南脐橙", "广西沃柑"), rows(goods, R.id.tv_goods_name));
        click(row(goods, "广西沃柑"));
        // 广西沃柑 has goods id 4, the same product later counted with inCart(4).
        assertStarted(GoodsDetailActivity.class, "4");

        click(row(goods, "广西沃柑").findViewById(R.id.iv_goods_add));
        assertEquals(1, inCart(4));
        // The server count is checked straight after the click. The toast and the tab's
        // tv_cart_num badge are read only after a 1.5 s idle, so delayed UI updates have run.
        idleFor(1500);
        assertTrue(toasted("加入购物车成功"));
        assertEquals("1", text(tab.getActivity(), R.id.tv_cart_num));
    }

    @Test
    public void allCategoriesDialogHomeLabelRefreshPagingAndLoggedOutAdd() {
        // Runs logged out, so the add near the end must open LoginActivity instead of changing a
        // cart.
        SecondFragment tab = categoryTab();
        click(tab.getView().findViewById(R.id.layout_all));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 海鲜水产 is the fourth entry, so picking it closes the dialog and stores index 3 in the
        // static position. The tab's groups then follow it.
        click(row(dialog.getWindow().getDecorView(), "海鲜水产"));
        assertTrue(!dialog.isShowing());
        assertEquals(3, BaseApplication.mGoodsCatePosition);
        assertEquals(Arrays.asList("鱼虾", "蟹贝"), rows(list(tab, R.id.rv_primary), R.id.tv_group));
        RecyclerView goods = list(tab, R.id.rv_secondary);
        assertEquals(Arrays.asList("鲜活基围虾"), rows(goods, R.id.tv_goods_name));

        // A small scroll on a one-item list loads the next page. page becomes 2 while the rows
        // stay the same, so that page added nothing.
        goods.smoothScrollBy(0, 100);
        idleFor(1000);
        assertEquals(2, tab.page);
        assertEquals(Arrays.asList("鲜活基围虾"), rows(goods, R.id.tv_goods_name));

        click(row(goods, "鲜活基围虾").findViewById(R.id.iv_goods_add));
        assertStarted(LoginActivity.class, null);

        // Changes the stored cangku_id and broadcasts the refresh action. The test expects the
        // groups to stay the same while the goods list empties.
        SPUtils.getInstance().put("cangku_id", "2");
        BroadcastKeys.sendBroadcast(app, "action_refresh_cate_data");
        idle();
        assertEquals(Arrays.asList("鱼虾", "蟹贝"), rows(list(tab, R.id.rv_primary), R.id.tv_group));
        assertEquals(0, rows(goods, R.id.tv_goods_name).size());

        // Picking a category in the left list replaces both the groups and the goods.
        click(row(list(tab, R.id.recycler), "时令蔬菜"));
        assertEquals(Arrays.asList("叶菜类", "根茎类"), rows(list(tab, R.id.rv_primary), R.id.tv_group));
        assertEquals(Arrays.asList("上海青"), rows(goods, R.id.tv_goods_name));

        Activity main = tab.getActivity();
        // A category label on the home tab switches to the category tab. After 400 ms the second
        // radio button must be checked and the tab must show 肉禽蛋品's groups and goods.
        click(main.findViewById(R.id.rb_home));
        click(row(list(main, R.id.recycler_lable), "肉禽蛋品"));
        idleFor(400);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_second)).isChecked());
        assertEquals(Arrays.asList("猪肉", "禽蛋"), rows(list(tab, R.id.rv_primary), R.id.tv_group));
        assertEquals(Arrays.asList("精品五花肉"), rows(goods, R.id.tv_goods_name));
    }

    @Test
    public void promotionListsItsGoodsAndAddsToCart() throws Exception {
        login("13800138132");
        // Promotion 1 has five goods, which may not all be laid out. The count is therefore read
        // from the adapter, and the visible rows are only checked to contain two names.
        GoodsListActivity activity = start(GoodsListActivity.class, bundle("id", "1"));
        assertEquals("夏日鲜果节", text(activity, R.id.tv_title));
        RecyclerView goods = list(activity, R.id.recycler);
        assertEquals(5, goods.getAdapter().getItemCount());
        assertTrue(rows(goods, R.id.tv_goods_name).containsAll(Arrays.asList("烟台红富士苹果", "砀山酥梨")));

        // layout_item opens the detail and iv_add_cart adds to the cart. Both sit inside the row,
        // so they are clicked directly instead of the row view.
        click(row(goods, "砀山酥梨").findViewById(R.id.layout_item));
        assertStarted(GoodsDetailActivity.class, "2");
        click(row(goods, "砀山酥梨").findViewById(R.id.iv_add_cart));
        assertEquals(1, inCart(2));
        assertTrue(toasted("加入购物车成功"));
    }

    @Test
    public void promotionWithoutGoodsUnknownOrLoggedOut() {
        // Promotion 2 has no goods, so the no-data layout replaces the list. Id 9 only produces a
        // toast. The last part runs logged out, and adding here asks for login by toast instead of
        // starting LoginActivity.
        GoodsListActivity empty = start(GoodsListActivity.class, bundle("id", "2"));
        assertTrue(shown(empty, R.id.layout_nodata));
        assertEquals(View.GONE, empty.findViewById(R.id.recycler).getVisibility());

        start(GoodsListActivity.class, bundle("id", "9"));
        assertTrue(toasted("活动不存在或已结束"));

        GoodsListActivity activity = start(GoodsListActivity.class, bundle("id", "1"));
        click(row(list(activity, R.id.recycler), "烟台红富士苹果").findViewById(R.id.iv_add_cart));
        assertTrue(toasted("请登录"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndAddsToCart() throws Exception {
        login("13800138133");
        GoodsDetailActivity activity = start(GoodsDetailActivity.class, bundle("id", "1"));
        assertEquals("烟台红富士苹果", text(activity, R.id.tv_goods_name));
        assertEquals("¥12.90", text(activity, R.id.tv_price));
        assertEquals("脆甜多汁，果香浓郁", text(activity, R.id.tv_goods_desc));
        // The delivery date depends on the current day, so only its date shape is matched.
        assertTrue(text(activity, R.id.tv_delivery).matches("立即下单，预计\\d{4}-\\d\\d-\\d\\d送达"));
        assertEquals(Arrays.asList("规格", "产地"), rows(list(activity, R.id.recycler_spec), R.id.tv_title));
        assertEquals(Arrays.asList("约1kg", "山东烟台"), rows(list(activity, R.id.recycler_spec), R.id.tv_info));
        RecyclerView description = list(activity, R.id.recycler);
        assertEquals("烟台红富士苹果，脆甜多汁，果香浓郁。", rows(description, R.id.tv_goods).get(0));
        // The second description item is an image row that may not be laid out. A holder is
        // created and bound by hand to check that iv_goods is visible.
        RecyclerView.Adapter adapter = description.getAdapter();
        RecyclerView.ViewHolder image = adapter.createViewHolder(description, adapter.getItemViewType(1));
        adapter.bindViewHolder(image, 1);
        assertEquals(View.VISIBLE, image.itemView.findViewById(R.id.iv_goods).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_seckill).getVisibility());

        // The counter reads current page plus one over the image count, so setCurrentItem(1) turns
        // 1/2 into 2/2.
        assertEquals("1/2", text(activity, R.id.tv_curr_page));
        ViewPager banner = activity.findViewById(R.id.banner);
        banner.setCurrentItem(1, false);
        idle();
        assertEquals("2/2", text(activity, R.id.tv_curr_page));
        // Each banner child is clicked. The first preview taken must carry index 1, the current
        // page, and both images; the following nextStarted call discards the next recorded intent.
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
        }
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        assertEquals(2, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).size());
        nextStarted();
        // The bound description image opens a preview of its own image, goods-1-detail.png.
        click(image.itemView.findViewById(R.id.iv_goods));
        preview = nextStarted();
        assertTrue(preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).get(0).endsWith("img/goods-1-detail.png"));

        clickText(activity.getWindow().getDecorView(), "加入购物车");
        assertEquals(1, inCart(1));
        idleFor(1500);
        assertTrue(toasted("加入购物车成功"));
        assertEquals("1", text(activity, R.id.tv_cart_num));

        // Logged in, tv_cart starts MainActivity. The next test checks that logged out it starts
        // LoginActivity instead.
        click(activity.findViewById(R.id.tv_cart));
        assertStarted(MainActivity.class, null);
    }

    @Test
    public void goodsDetailSeckillShareLoggedOutAndOffSale() {
        // Goods 3 is in a seckill: the seckill strip is shown and the normal price is hidden, and
        // either of two seckill prices is accepted.
        GoodsDetailActivity activity = start(GoodsDetailActivity.class, bundle("id", "3"));
        assertTrue(shown(activity, R.id.layout_seckill));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_price).getVisibility());
        assertTrue(text(activity, R.id.tv_price_seckill).matches("¥1[34]\\.90"));
        click(activity.findViewById(R.id.layout_seckill));
        assertStarted(SeckillActivity.class, null);

        // Logged out, both the add-to-cart button and tv_cart start LoginActivity.
        clickText(activity.getWindow().getDecorView(), "加入购物车");
        assertStarted(LoginActivity.class, null);
        click(activity.findViewById(R.id.tv_cart));
        assertStarted(LoginActivity.class, null);

        // Goods 11 only gives the off-sale toast. The rest of the test keeps using the first
        // activity.
        start(GoodsDetailActivity.class, bundle("id", "11"));
        assertTrue(toasted("商品不存在或已下架"));

        // The share button has no id. It is reached as the second child of layout_main's second
        // child, and the test expects the share-failure toast.
        View share = ((ViewGroup) activity.findViewById(R.id.layout_main)).getChildAt(1);
        click(((ViewGroup) share).getChildAt(1));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsGoodsAndAddsToCart() throws Exception {
        login("13800138134");
        SearchActivity activity = start(SearchActivity.class, null);
        search(activity, "脐橙");
        RecyclerView goods = list(activity, R.id.recycler);
        assertTrue(goods.isShown());
        assertEquals(Arrays.asList("赣南脐橙"), rows(goods, R.id.tv_goods_name));
        // After one search the stored history is just that keyword.
        assertEquals("脐橙", SPUtils.getInstance().getString("search_histroy"));

        click(row(goods, "赣南脐橙").findViewById(R.id.iv_add_cart));
        assertEquals(1, inCart(3));
        assertTrue(toasted("加入购物车成功"));
        assertEquals("1", text(activity, R.id.tv_cart_num));
        click(row(goods, "赣南脐橙").findViewById(R.id.layout_item));
        assertStarted(GoodsDetailActivity.class, "3");

        // Logged in, iv_cart finishes the search screen. The logged-out test shows it starting
        // LoginActivity instead.
        click(activity.findViewById(R.id.iv_cart));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchHistoryEmptyKeywordNoResultAndLoggedOut() {
        SearchActivity activity = start(SearchActivity.class, null);
        // A keyword of only a space is refused by toast and is not saved; the history later holds
        // only 苹果 and 榴莲.
        search(activity, " ");
        assertTrue(toasted("请输入商品名称"));
        search(activity, "榴莲");
        assertTrue(shown(activity, R.id.layout_nodata));
        search(activity, "苹果");
        click(row(list(activity, R.id.recycler), "烟台红富士苹果").findViewById(R.id.iv_add_cart));
        assertTrue(toasted("请登录"));
        click(activity.findViewById(R.id.iv_cart));
        assertStarted(LoginActivity.class, null);

        // A fresh SearchActivity shows the saved keywords as chips. Rerunning 榴莲 from its chip
        // leaves the stored order 苹果,榴莲 unchanged.
        activity = start(SearchActivity.class, null);
        assertTrue(shown(activity, R.id.layout_search_his));
        View chips = activity.findViewById(R.id.line_break_layout);
        clickText(chips, "榴莲");
        assertEquals("榴莲", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
        assertTrue(shown(activity, R.id.layout_nodata));
        assertEquals("苹果,榴莲", SPUtils.getInstance().getString("search_histroy"));

        // iv_clear brings the history back into view. iv_delete asks for confirmation, and
        // confirming hides the history, stores an empty string and removes the chips.
        click(activity.findViewById(R.id.iv_clear));
        assertTrue(shown(activity, R.id.layout_search_his));
        click(activity.findViewById(R.id.iv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确定要清空搜索历史吗？"));
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertEquals(View.GONE, activity.findViewById(R.id.layout_search_his).getVisibility());
        assertEquals("", SPUtils.getInstance().getString("search_histroy"));
        assertNull(findText(chips, "苹果"));
    }

    @Test
    public void seckillShowsTheRunningSlotAndBuysFromIt() throws Exception {
        login("13800138135");
        SeckillActivity activity = start(SeckillActivity.class, null);
        RecyclerView slots = list(activity, R.id.recycler);
        // The running slot is first and selected on start, so the label reads 本场仅剩 and each goods
        // row shows the buy button. 精品五花肉 is product 7.
        assertEquals("抢购中", rows(slots, R.id.tv_item).get(0));
        assertEquals(2, slots.getAdapter().getItemCount());
        assertEquals("本场仅剩", text(activity, R.id.tv_txt));
        RecyclerView goods = list(activity, R.id.recycler_goods);
        assertEquals(Arrays.asList("赣南脐橙", "精品五花肉"), rows(goods, R.id.tv_goods));
        assertEquals(Arrays.asList("立即抢购", "立即抢购"), rows(goods, R.id.tv_commit));

        click(row(goods, "精品五花肉").findViewById(R.id.tv_commit));
        assertEquals(1, inCart(7));
        assertTrue(toasted("加入购物车成功"));
        assertEquals("1", text(activity, R.id.tv_cart_num));
        click(row(goods, "精品五花肉"));
        assertStarted(GoodsDetailActivity.class, "7");
    }

    @Test
    public void seckillOtherSlotRulePageShareAndCart() throws Exception {
        login("13800138136");
        SeckillActivity activity = start(SeckillActivity.class, null);
        RecyclerView slots = list(activity, R.id.recycler);
        String state = rows(slots, R.id.tv_item).get(1); // 即将开始 before noon, 已结束 after (backend clock)
        // Selecting the second slot shows its goods as 即将开始. Buying from it leaves product 3's
        // cart count at 0, and the countdown label is checked only when the slot has not yet
        // started.
        click(slots.getChildAt(1));
        RecyclerView goods = list(activity, R.id.recycler_goods);
        assertEquals(Arrays.asList("即将开始", "即将开始"), rows(goods, R.id.tv_commit));
        if ("即将开始".equals(state)) {
            assertEquals("距离开始", text(activity, R.id.tv_txt));
        }
        click(row(goods, "赣南脐橙").findViewById(R.id.tv_commit));
        assertEquals(0, inCart(3));

        clickText(activity.getWindow().getDecorView(), "活动规则");
        Intent rule = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The rule page URL is the backend's base URL followed by h5/agreement/seckill.html,
        // passed as "url" in the bundle.
        assertEquals(backend.url() + "h5/agreement/seckill.html", rule.getBundleExtra("bundle").getString("url"));

        click(activity.findViewById(R.id.iv_share));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_cart));
        assertTrue(activity.isFinishing());
    }
}
