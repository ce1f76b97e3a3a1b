/*
 * Robolectric tests that drive the cart tab, the order confirmation screen, address picking, the
 * package goods list and the payment result screen against the backend started by AppTest. Each
 * test logs in, seeds cart lines and an address over HTTP, then opens a screen, taps views and
 * checks both what is shown and what the backend now holds, re-read over HTTP. Activities the app
 * launches are only recorded by Robolectric, so tests take them from nextStarted() and build them
 * with built(). Payment outcomes come from EasyPay.setTestResult and the backend's pay channel
 * switch.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.MyOrderActivity;
import com.obrorex.dmmc.ui.activity.OrderConfirmActivity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.activity.SeeOrderGoodsActivity;
import com.obrorex.dmmc.ui.fragment.PayResultShowFragment;
import com.obrorex.dmmc.ui.fragment.ThirdFragment;
import com.xgr.easypay.EasyPay;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CartOrderTest extends AppTest {

    /**
     * Product names as the backend returns them; rows and views are found by this exact text.
     */
    private static final String APPLE = "烟台红富士苹果", PEAR = "砀山酥梨", GREENS = "上海青";

    /**
     * Adds a line for the given warehouse and returns the backend's cartId, which is the same id
     * the app later passes on to OrderConfirmActivity.
     */
    private String addToCart(int productId, int num, int cangku) throws Exception {
        JSONObject answer = new JSONObject(call("POST", "api/cart/add",
                new JSONObject().put("productId", productId).put("cartNum", num).put("cangku_id", cangku)));
        return answer.getJSONObject("data").getString("cartId");
    }

    /**
     * Reads the cart for whatever warehouse id is stored under cangku_id in SPUtils, so its valid
     * and invalid arrays match what the cart screen shows after a test switches that value.
     */
    private JSONObject cart() throws Exception {
        return new JSONObject(call("GET", "api/cart/list?cangku_id=" + SPUtils.getInstance().getString("cangku_id"), null))
                .getJSONObject("data");
    }

    /**
     * Saves one address for the logged-in user; its name, 王芳, is what address rows are later found
     * by.
     */
    private void addAddress() throws Exception {
        call("POST", "api/address/edit", new JSONObject().put("real_name", "王芳").put("phone", "13900001111")
                .put("sex", "女士").put("label", "家").put("detail", "建国路88号").put("lat", 39.92).put("lng", 116.44)
                .put("address", new JSONObject().put("province", "北京市").put("city", "北京市").put("district", "朝阳区")));
    }

    /**
     * Takes the first entry of the unfiltered order list and loads its detail; each test that
     * calls this has placed exactly one order, so that entry is the order under test.
     */
    private JSONObject lastOrder() throws Exception {
        JSONArray list = new JSONObject(call("GET", "api/order/list?type=", null)).getJSONArray("data");
        String id = list.getJSONObject(0).getString("id");
        return new JSONObject(call("GET", "api/shop/order/detail?order_id=" + id, null)).getJSONObject("data");
    }

    /**
     * Starts MainActivity, switches to the third tab and returns the ThirdFragment's view; the
     * idle lets the cart request deliver before the view is read.
     */
    private View openCart() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.rb_third).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThirdFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    private OrderConfirmActivity confirm(String cartId) {
        return start(OrderConfirmActivity.class, bundle("cartId", cartId));
    }

    /** The list row (a RecyclerView child) that shows this text. */
    private static View row(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no row shows \"" + text + "\"", view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The total in the bottom bar only, since rows may contain their own tv_price.
     */
    private static String total(View cart) {
        return text(cart.findViewById(R.id.layout_bottom), R.id.tv_price);
    }

    private static int rows(View root) {
        return ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Requires the newest dialog to still be showing before tapping the button with this label
     * inside it.
     */
    private static void clickDialog(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickText(dialog.getWindow().getDecorView(), button);
    }

    /**
     * Builds the activity named by a recorded intent with that intent, taking it through setup,
     * and idles so its first requests deliver.
     */
    private Activity built(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Resource id the result image was loaded from, compared with the success and failure mipmaps.
     */
    private static int imageRes(View root) {
        return shadowOf(((ImageView) root.findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cartShowsItsLinesAndChecksOutTheSelectedOnes() throws Exception {
        // Lines are added in warehouse 1, then warehouse 2 is stored; after that switch the pear
        // line is listed as invalid while apples and greens stay valid.
        login("13800138014");
        String apples = addToCart(1, 2, 1);
        addToCart(5, 1, 1);
        addToCart(2, 1, 1);
        SPUtils.getInstance().put("cangku_id", "2");
        View root = openCart();

        assertNotNull(findText(root, APPLE));
        assertNotNull(findText(root, GREENS));
        assertNotNull(findText(row(root, PEAR), "失效商品1件"));
        assertEquals("¥29.30", total(root));
        assertTrue(((CheckBox) root.findViewById(R.id.cb_all)).isChecked());
        // The badge counts the three added lines, the invalid one included.
        assertEquals("3", text(root.getRootView(), R.id.tv_cart_num));

        click(row(root, GREENS), R.id.layout_cb);
        assertEquals("¥25.80", total(root));
        assertFalse(((CheckBox) root.findViewById(R.id.cb_all)).isChecked());

        click(root, R.id.tv_commit);
        Intent next = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Only the apple line stays checked, so the cartId passed on is that single id.
        assertEquals(apples, next.getBundleExtra("bundle").getString("cartId"));
    }

    @Test
    public void quantitiesAndDeletesGoToTheBackendAndAnEmptyChoiceIsRefused() throws Exception {
        login("13800138014");
        addToCart(1, 1, 1);
        addToCart(5, 2, 1);
        addToCart(2, 1, 1);
        SPUtils.getInstance().put("cangku_id", "2");
        View root = openCart();

        // Apples go from 1 to 2; with 2 greens at 3.50 the total becomes 25.80 + 7.00 = 32.80, and
        // the backend cart already holds the new count.
        click(row(root, APPLE), R.id.tv_plus);
        assertEquals("2", text(row(root, APPLE), R.id.tv_num));
        assertEquals(2, cart().getJSONArray("valid").getJSONObject(0).getInt("cart_num"));
        assertEquals("¥32.80", total(root));

        click(row(root, GREENS), R.id.tv_reduce);
        assertEquals(1, cart().getJSONArray("valid").getJSONObject(1).getInt("cart_num"));
        // Reducing greens at a count of 1 does not go to zero; it asks to delete the line instead.
        click(row(root, GREENS), R.id.tv_reduce);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除商品吗？"));
        clickDialog("确定");
        assertEquals(1, cart().getJSONArray("valid").length());
        assertEquals(2, rows(root));

        clickText(root, "清空失效商品");
        clickDialog("确定");
        assertEquals(0, cart().getJSONArray("invalid").length());
        assertEquals(1, rows(root));

        // Tapping select-all while all are checked unchecks them, leaving a zero total and a
        // commit that is refused with a toast and no started activity.
        click(root, R.id.cb_all);
        assertEquals("¥0.00", total(root));
        click(root, R.id.tv_commit);
        assertTrue(toasted("请选择要结算的商品"));
        assertNull(nextStarted());

        // Checks all again so the bottom delete removes every valid line, after which the
        // empty-cart layout is shown.
        click(root, R.id.cb_all);
        click(root, R.id.tv_delete);
        clickDialog("确定");
        assertEquals(0, cart().getJSONArray("valid").length());
        assertTrue(root.findViewById(R.id.layout_nodata).isShown());
    }

    @Test
    public void confirmOrderSubmitsTwoPackagesAndGoesOnUnpaid() throws Exception {
        login("13800138014");
        addAddress();
        // Two cartIds joined with a comma, the same form the cart screen passes on.
        OrderConfirmActivity activity = confirm(addToCart(1, 2, 1) + "," + addToCart(10, 1, 1));
        View root = activity.getWindow().getDecorView();

        assertEquals("北京市朝阳区建国路88号", text(root, R.id.tv_address));
        assertTrue(text(root, R.id.tv_name).startsWith("王芳"));
        assertEquals("¥158.80", text(root, R.id.tv_pay_price));
        click(root, R.id.layout_address_has); // choosing the address again reloads the packages into the same rows
        // The address list is built from the recorded intent and tapping the 王芳 row returns the
        // choice to the confirmation screen.
        row(built(nextStarted()).getWindow().getDecorView(), "王芳").performClick();
        idle();
        View first = row(root, "包裹1");
        assertNotNull(findText(root, "包裹2"));
        assertEquals("共2件", text(first, R.id.tv_num));

        click(first, R.id.tv_time);
        row(root, "14:00-16:00").performClick();
        // Moves the paused looper clock a second ahead so work the time picker posted with a delay
        // runs before the row label is read.
        idleFor(1000);
        assertTrue(text(first, R.id.tv_time).endsWith("14:00-16:00)"));
        ((EditText) first.findViewById(R.id.et_input)).setText("放门口");

        click(first, R.id.tv_info);
        assertNotNull(findText(root, "配送费说明"));

        // Submitting creates the order, clears the ordered lines from the cart and goes on to
        // payment; the EasyPay test result is not set to true here, so the failure toast follows.
        clickText(root, "提交订单");
        JSONObject order = lastOrder();
        assertEquals("weixin", order.getJSONObject("info").getString("pay_type"));
        assertEquals(0, order.getJSONObject("status").getInt("type"));
        JSONObject pack = order.getJSONArray("package").getJSONObject(0);
        assertEquals("放门口", pack.getString("mark"));
        // Only the first package got a note; the second is sent with an empty mark.
        assertEquals("", order.getJSONArray("package").getJSONObject(1).getString("mark"));
        assertTrue(pack.getString("delivery_time").endsWith("14:00-16:00"));
        assertEquals(0, cart().getJSONArray("valid").length());

        assertTrue(toasted("支付失败"));
        Intent next = nextStarted();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        // After payment the app opens the order list at tab 0 and finishes the confirmation
        // screen.
        assertEquals(0, next.getBundleExtra("bundle").getInt("index"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withWeChatClosedTheOrderIsPaidByAlipay() throws Exception {
        login("13800138014");
        addAddress();
        // With the WeChat channel closed the WeChat row is hidden and Alipay starts checked, so
        // the order is created with alipay.
        backend.setPayChannel("weixin", false);
        EasyPay.setTestResult(true);
        OrderConfirmActivity activity = confirm(addToCart(5, 1, 1));
        View root = activity.getWindow().getDecorView();
        assertFalse(root.findViewById(R.id.layout_wxpay).isShown());
        assertTrue(((CheckBox) root.findViewById(R.id.cb_ali)).isChecked());

        clickText(root, "提交订单");
        assertEquals("alipay", lastOrder().getJSONObject("info").getString("pay_type"));
        assertTrue(toasted("支付成功"));
        assertEquals(MyOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutAnAddressTheOrderWaitsForOneChosenFromTheList() throws Exception {
        login("13800138014");
        OrderConfirmActivity activity = confirm(addToCart(1, 1, 1));
        View root = activity.getWindow().getDecorView();
        // No address is saved, so the empty-address layout is shown and submitting is refused
        // before any order reaches the backend.
        assertTrue(root.findViewById(R.id.layout_address_no).isShown());
        ((EditText) root.findViewById(R.id.et_input)).setText("放门口");

        clickText(root, "提交订单");
        assertTrue(toasted("请添加收货地址"));
        assertEquals(0, new JSONObject(call("GET", "api/order/list?type=", null)).getJSONArray("data").length());

        click(root, R.id.layout_address_no);
        Intent pick = nextStarted();
        assertEquals(AddressActivity.class.getName(), pick.getComponent().getClassName());
        // The itemClick flag makes the address list return the tapped row instead of opening it
        // for editing.
        assertEquals("itemClick", pick.getBundleExtra("bundle").getString("flag"));
        // The address is saved only now, after the pick intent was recorded but before the list is
        // built, so the list's own request finds it.
        addAddress();
        Activity list = built(pick);
        row(list.getWindow().getDecorView(), "王芳").performClick();
        idle();

        assertTrue(list.isFinishing());
        assertTrue(root.findViewById(R.id.layout_address_has).isShown());
        assertEquals("北京市朝阳区建国路88号", text(root, R.id.tv_address));
        // The note typed before picking the address survives the address reload.
        assertEquals("放门口", text(root, R.id.et_input));
    }

    @Test
    public void goodsShortInTheWarehouseAskToAdjustTheCart() throws Exception {
        login("13800138014");
        String cartId = addToCart(1, 1, 1) + "," + addToCart(2, 3, 1);
        SPUtils.getInstance().put("cangku_id", "2");

        OrderConfirmActivity first = confirm(cartId);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商品调整"));
        // Going back to the cart finishes the screen and leaves the short line marked invalid in
        // the backend.
        clickDialog("返回购物车");
        assertTrue(first.isFinishing());
        assertEquals(1, cart().getJSONArray("invalid").length());

        OrderConfirmActivity second = confirm(cartId);
        // Continuing instead drops the short line from the backend cart and keeps the confirmation
        // screen open with only the apple line.
        clickDialog("继续下单");
        View root = second.getWindow().getDecorView();
        assertEquals("共1件", text(root, R.id.tv_num));
        assertEquals(0, cart().getJSONArray("invalid").length());
        assertFalse(second.isFinishing());
    }

    @Test
    public void seeOrderGoodsListsAPackage() throws Exception {
        login("13800138014");
        OrderConfirmActivity activity = confirm(addToCart(1, 2, 1) + "," + addToCart(5, 1, 1));
        // Tapping the package count opens the goods list of that package.
        click(activity.getWindow().getDecorView(), R.id.tv_num);
        Intent intent = nextStarted();
        assertEquals(SeeOrderGoodsActivity.class.getName(), intent.getComponent().getClassName());

        View root = built(intent).getWindow().getDecorView();
        assertNotNull(findText(root, "共2件商品"));
        assertNotNull(findText(row(root, APPLE), "数量:2"));
        assertNotNull(findText(row(root, GREENS), "数量:1"));
    }

    @Test
    public void payChooserWithWeChatClosedPaysByAlipayAndShowsTheFailure() throws Exception {
        login("13800138014");
        addAddress();
        String orderId = String.valueOf(order(1, 1));
        backend.setPayChannel("weixin", false);
        Activity detail = start(OrderDetailActivity.class, bundle("id", orderId));
        View root = detail.getWindow().getDecorView();

        click(root, R.id.tv_pay);
        // The pay chooser is added as the last child of the content view, so it is read from there
        // rather than from a dialog.
        ViewGroup content = detail.findViewById(android.R.id.content);
        View chooser = content.getChildAt(content.getChildCount() - 1);
        assertNull(findText(chooser, "微信支付"));
        assertNotNull(findText(chooser, "支付宝支付"));
        clickText(chooser, "确认支付");
        assertEquals("alipay", lastOrder().getJSONObject("info").getString("pay_type"));

        // The result screen is a fragment host; the fragment class name and the flag extra decide
        // what it shows, false giving the failure picture and text.
        Intent intent = nextStarted();
        assertEquals(PayResultShowFragment.class.getCanonicalName(), intent.getStringExtra("fragment"));
        assertFalse(intent.getBundleExtra("bundle").getBoolean("flag"));
        View result = built(intent).getWindow().getDecorView();
        assertNotNull(findText(result, "支付失败"));
        assertEquals(R.mipmap.ic_result_fail, imageRes(result));
        // Returning home starts MainActivity.
        clickText(result, "返回首页");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void paidOrderShowsSuccessAndFinishCloses() throws Exception {
        login("13800138014");
        addAddress();
        String orderId = String.valueOf(order(1, 1));
        // A true test result makes the payment succeed, so the result intent carries flag true.
        EasyPay.setTestResult(true);
        Activity detail = start(OrderDetailActivity.class, bundle("id", orderId));
        View root = detail.getWindow().getDecorView();

        click(root, R.id.tv_pay);
        clickText(root, "确认支付");
        assertEquals("weixin", lastOrder().getJSONObject("info").getString("pay_type"));

        Intent intent = nextStarted();
        assertTrue(intent.getBundleExtra("bundle").getBoolean("flag"));
        Activity result = built(intent);
        assertNotNull(findText(result.getWindow().getDecorView(), "支付成功"));
        assertEquals(R.mipmap.ic_result_success, imageRes(result.getWindow().getDecorView()));
        // The finish button closes the result screen and starts nothing.
        clickText(result.getWindow().getDecorView(), "完成");
        assertTrue(result.isFinishing());
    }
}
