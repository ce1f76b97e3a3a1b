/*
 * Robolectric tests that drive the order screens (the My Orders tabs, order search, order detail
 * and order modification) against the backend inherited from AppTest. Each test builds server
 * state first, through login, address and order calls plus backend.markPaid, deliverOrder and
 * finishOrder. It then starts activities, clicks views found by their text, answers dialogs, and
 * checks both the screens and the backend through detail and status. Under Robolectric a started
 * activity is only recorded, so started, openModify and pickAddress take the recorded intent and
 * build the next screen from it by hand. The detailScreen controller is shared between openDetail,
 * reopenDetail and openModify within one test.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obrorex.dmmc.base.Constants;
import com.obrorex.dmmc.base.ContainerActivity;
import com.obrorex.dmmc.databinding.ActivityOrderDetailBinding;
import com.obrorex.dmmc.databinding.FragmentOrderListBinding;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.IssueInvoiceActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.MyOrderActivity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.activity.OrderModifyActivity;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsActivity;
import com.obrorex.dmmc.ui.activity.RefundReasonActivity;
import com.obrorex.dmmc.ui.activity.SearchOrderActivity;
import com.obrorex.dmmc.ui.fragment.OrderListFragment;
import com.obrorex.dmmc.ui.fragment.PayResultShowFragment;
import com.xgr.easypay.EasyPay;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class OrdersTest extends AppTest {
    /**
     * Controller of the detail screen last opened by openDetail. reopenDetail pauses and resumes
     * this same instance, so openDetail must have run earlier in the same test.
     */
    private ActivityController<OrderDetailActivity> detailScreen;

    /**
     * The province is sent as the city too, and the response is not checked. The detail screen
     * later shows province, district and detail joined, e.g. 北京市朝阳区建国路88号 for setUpUser's address.
     */
    private void address(String province, String district, String detail) throws Exception {
        call("POST", "api/address/edit", new JSONObject().put("real_name", "王芳").put("phone", "13800138000")
                .put("sex", "女士").put("label", "家").put("detail", detail)
                .put("address", new JSONObject().put("province", province).put("city", province).put("district", district)));
    }

    /**
     * Every test calls this; the paging test calls it only after its guest check.
     */
    private void setUpUser() throws Exception {
        login("13800138000");
        address("北京市", "朝阳区", "建国路88号");
    }

    private JSONObject detail(int id) throws Exception {
        // optJSONObject yields null when the response carries no data object, and status turns
        // that null into -1.
        return new JSONObject(call("GET", "api/shop/order/detail?order_id=" + id, null)).optJSONObject("data");
    }

    /** The order's status type, or -1 when the backend no longer shows it. */
    private int status(int id) throws Exception {
        JSONObject detail = detail(id);
        return detail == null ? -1 : detail.getJSONObject("status").getInt("type");
    }

    /**
     * The index picks the starting page; the first test shows that index 1 opens the unpaid tab.
     */
    private MyOrderActivity myOrders(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        return start(MyOrderActivity.class, bundle);
    }

    private static View tab(MyOrderActivity activity, String title) {
        // Tabs are matched by the arg_param argument each OrderListFragment carries, not by
        // position, and only fragments already added to the manager are searched.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (title.equals(f.getArguments().getString("arg_param"))) {
                return ((OrderListFragment) f).getBinding().getRoot();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static int rows(View root) {
        // The order count is the adapter's item count less one. The assertions depend on this
        // offset: a tab holding one unpaid order gives 1.
        return ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter().getItemCount() - 1;
    }

    /** Clicks the list row (the child of a RecyclerView) that shows this text. */
    private static void clickRow(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no row shows " + text, view);
        // Climbs from the matched text to the direct child of the RecyclerView, because that row
        // view is the one that takes the click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Clicks a button of the SimpleDialog on top, after checking its message. */
    private static void answer(String message, String button) {
        // Reads the most recently shown dialog, so this must follow straight after the click that
        // opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), message));
        clickText(dialog.getWindow().getDecorView(), button);
    }

    private static void swipe(View view, float fromY, float toY) {
        // Builds one gesture: a down, twenty evenly spaced moves 10 ms apart, and an up at 220 ms.
        // For fromY 300 and toY 100, the tenth move lands at y 200.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 20, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, toY, 0));
        // Lets a second of delayed work run, so scroll, refresh and load-more callbacks finish
        // before the caller asserts.
        idleFor(1000);
    }

    private Intent started(Class<?> cls) {
        // Checks that the next recorded start is the expected activity, and returns its intent so
        // callers can read extras or build that activity.
        Intent intent = nextStarted();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private ActivityOrderDetailBinding openDetail(int id) {
        // The detail screen reads the order id as a string under id, inside a bundle extra named
        // bundle. The list sends the same shape in the first test.
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra("bundle", bundle("id", String.valueOf(id)));
        detailScreen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        idle();
        return detailScreen.get().getBinding();
    }

    private ActivityOrderDetailBinding reopenDetail() {
        // Pausing and resuming the same controller makes the screen reload on resume. Tests use
        // this to see backend changes made after openDetail.
        detailScreen.pause().resume();
        idle();
        return detailScreen.get().getBinding();
    }

    private OrderModifyActivity openModify(int id) {
        // The edit button only records an OrderModifyActivity start, so the activity is built here
        // from that intent.
        openDetail(id).tvEdit.performClick();
        idle();
        OrderModifyActivity modify = Robolectric.buildActivity(OrderModifyActivity.class, started(OrderModifyActivity.class)).setup().get();
        idle();
        return modify;
    }

    /** Picks a delivery day and time in the time dialog (CustomAlertView type 7). */
    private static void pickTime(OrderModifyActivity modify, String day, String time) {
        // The time picker is found inside the activity's content view, so its title and rows are
        // searched there.
        View content = modify.findViewById(android.R.id.content);
        assertNotNull(findText(content, "选择送达时间"));
        clickRow(content, day);
        clickRow(content, time);
        // Gives delayed picker work a second to finish before the caller reads the time label.
        idleFor(1000);
    }

    private void pickAddress(OrderModifyActivity modify, String address) {
        // The address row records an AddressActivity start. Its itemClick flag is checked before
        // the list is built from that intent.
        modify.findViewById(R.id.layout_address).performClick();
        idle();
        Intent intent = started(AddressActivity.class);
        assertEquals("itemClick", intent.getBundleExtra("bundle").getString("flag"));
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        idle();
        // Clicking a row must finish the list. The caller then expects the modify screen's address
        // to have changed, with no activity result delivered here.
        clickRow(list.getWindow().getDecorView(), address);
        assertTrue(list.isFinishing());
    }

    /**
     * Sets up one order per state (unpaid, paid, delivering and finished), then checks what each
     * tab lists and which actions it offers.
     */
    @Test
    public void myOrdersShowsEachTabWithTheButtonsOfEachStatus() throws Exception {
        setUpUser();
        // order takes pairs of product id and quantity, so this is two of product 1. That is the
        // 烟台红富士苹果 row clicked at the end.
        int unpaid = order(1, 2);
        backend.markPaid(order(6, 1));
        int delivering = order(5, 3);
        backend.markPaid(delivering);
        backend.deliverOrder(delivering);
        int finished = order(8, 1);
        backend.markPaid(finished);
        backend.deliverOrder(finished);
        backend.finishOrder(finished);

        MyOrderActivity activity = myOrders(1);
        // The search box only records a SearchOrderActivity start, and the pager must still sit on
        // page 1.
        activity.getBinding().layoutInput.performClick();
        started(SearchOrderActivity.class);
        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        View unpaidTab = tab(activity, "待付款");
        assertEquals(1, rows(unpaidTab));
        assertNotNull(findText(unpaidTab, "共2件 实付:"));
        assertNotNull(findText(unpaidTab, "去支付"));

        clickText(activity.getBinding().magicIndicator, "全部");
        View all = tab(activity, "全部");
        // All four orders are listed. The loop checks each status label, the finished order's
        // delete button and the end-of-list text.
        assertEquals(4, rows(all));
        for (String shown : new String[]{"商品已送达", "骑手配送中", "商品备货中", "删除订单", "没有更多数据"}) {
            assertNotNull(shown, findText(all, shown));
        }

        clickText(activity.getBinding().magicIndicator, "待收货");
        View coming = tab(activity, "待收货");
        // Two orders count in this tab, and confirming receipt of the delivering one drops the
        // count to 1.
        assertEquals(2, rows(coming));
        clickText(coming, "确认收货");
        answer("确定已经收到了商品", "确定");
        // The backend reports type 5 once receipt is confirmed.
        assertEquals(5, status(delivering));
        assertTrue(toasted("已确认收货"));
        assertEquals(1, rows(coming));

        clickText(activity.getBinding().magicIndicator, "全部");
        clickText(all, "删除订单");
        answer("您确定要删除订单吗？", "确定");
        // A deleted order has no detail any more, so status gives -1 and the all tab loses one
        // row.
        assertEquals(-1, status(finished));
        assertEquals(3, rows(all));

        clickRow(all, "烟台红富士苹果");
        // Only the unpaid order holds product 1, so its row opens that order's detail, with the id
        // passed as a string.
        assertEquals(String.valueOf(unpaid), started(OrderDetailActivity.class).getBundleExtra("bundle").getString("id"));
    }

    /**
     * Pays from the unpaid tab twice. The first payment reports failure; after
     * EasyPay.setTestResult(true) the second succeeds.
     */
    @Test
    public void payingFromTheListGoesThroughTheChooserAndReloadsWhenPaid() throws Exception {
        setUpUser();
        int unpaid = order(1, 1);
        MyOrderActivity activity = myOrders(1);
        View tab = tab(activity, "待付款");
        View content = activity.findViewById(android.R.id.content);
        clickText(tab, "去支付");
        assertNotNull(findText(content, "选择支付方式"));
        activity.findViewById(R.id.layout_alipay).performClick();
        clickText(content, "确认支付");
        assertTrue(toasted("支付失败"));
        // Even the failed attempt must store the chosen pay type on the order.
        assertEquals("alipay", detail(unpaid).getJSONObject("info").getString("pay_type"));

        EasyPay.setTestResult(true);
        clickText(tab, "去支付");
        findText(content, "确认支付").performClick();
        // The backend is marked paid before idle runs. The reload that follows success therefore
        // finds the order paid: the unpaid tab shows its no-data view, and the all tab shows the
        // order being prepared.
        backend.markPaid(unpaid);
        idle();
        assertTrue(toasted("支付成功"));
        assertTrue(tab.findViewById(R.id.layout_nodata).isShown());
        assertNotNull(findText(tab(activity, "全部"), "商品备货中"));
    }

    @Test
    public void listPagesAtTheBottomRefreshesOnPullAndSendsGuestsToLogin() throws Exception {
        // Without a login, My Orders sends the user to LoginActivity.
        myOrders(0);
        started(LoginActivity.class);

        setUpUser();
        // Eleven orders are one more than the ten rows of the first page, so the load-more text
        // shows.
        for (int i = 0; i < 11; i++) {
            order(5, 1);
        }
        View all = tab(myOrders(0), "全部");
        assertEquals(10, rows(all));
        assertNotNull(findText(all, "正在加载更多…"));
        PullToRefreshScrollView pull = all.findViewById(R.id.pull_refresh_scrollview);
        ScrollView scroll = pull.getRefreshableView();
        // Scrolling to the end and swiping up triggers load more, which adds the eleventh row.
        scroll.scrollTo(0, 100000);
        swipe(scroll, 300, 100);
        assertEquals(11, rows(all));

        // A new order followed by a pull-down refresh reloads the first page only. The tab is back
        // to ten rows, and the new order's goods are among them.
        order(6, 1);
        scroll.scrollTo(0, 0);
        swipe(pull, 50, 400);
        assertEquals(10, rows(all));
        assertNotNull(findText(all, "黄心土豆"));

        // With the backend closed, a refresh must still stop its spinner, and a failed load more
        // must leave the view model's page at 1.
        backend.close();
        swipe(pull, 50, 400);
        assertFalse(pull.isRefreshing());
        scroll.scrollTo(0, 100000);
        swipe(scroll, 300, 100);
        assertEquals(1, DataBindingUtil.<FragmentOrderListBinding>getBinding(all).getViewModel().page);
    }

    @Test
    public void searchFindsOrdersByGoodsOrNumberAndActsOnThem() throws Exception {
        setUpUser();
        int greens = order(5, 2);
        backend.markPaid(greens);
        backend.deliverOrder(greens);
        // Order number of a second, unpaid order, used further down as search text.
        String sn = detail(order(1, 1)).getJSONObject("info").getString("order_sn");
        SearchOrderActivity activity = start(SearchOrderActivity.class, null);
        View root = activity.getWindow().getDecorView();
        EditText input = activity.getBinding().etInput;

        // Searching with an empty box only shows a toast and leaves the adapter empty.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(toasted("请输入商品名称/订单号"));
        assertEquals(0, activity.getBinding().recycler.getAdapter().getItemCount());

        input.setText("上海青");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, rows(root));
        // With a single result, swiping up must not move the view model past page 1.
        swipe(activity.getBinding().pullRefreshScrollview, 200, 20);
        assertEquals(1, activity.getBinding().getViewModel().page);
        clickText(root, "确认收货");
        answer("确定已经收到了商品", "确定");
        assertEquals(5, status(greens));
        // After receipt is confirmed, the row is drawn again with the delete action.
        assertNotNull(findText(root, "删除订单"));

        activity.getBinding().ivClear.performClick();
        assertEquals("", input.getText().toString());
        assertFalse(activity.getBinding().ivClear.isShown());

        // Searching by order number finds the unpaid order together with its pay button.
        input.setText(sn);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, rows(root));
        assertNotNull(findText(root, "去支付"));

        input.setText("榴莲");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(activity.getBinding().layoutNodata.isShown());
        clickText(root, "去逛逛");
        started(MainActivity.class);
        // Any recorded broadcast carrying action_skip_home_frag with value 0 counts, since the
        // flag is ORed over all of them.
        boolean sent = false;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            sent |= "0".equals(broadcast.getStringExtra("action_skip_home_frag"));
        }
        assertTrue(sent);

        backend.close();
        // With the backend closed, a pull-down refresh must still end.
        swipe(activity.getBinding().pullRefreshScrollview, 50, 400);
        assertFalse(activity.getBinding().pullRefreshScrollview.isRefreshing());
    }

    @Test
    public void unpaidOrderDetailCountsDownAndIsPaidCancelledOrDeleted() throws Exception {
        setUpUser();
        int id = order(1, 2, 10, 1);
        String sn = detail(id).getJSONObject("info").getString("order_sn");
        ActivityOrderDetailBinding b = openDetail(id);
        OrderDetailActivity activity = detailScreen.get();
        View content = activity.findViewById(android.R.id.content);
        assertEquals("待付款", b.tvStatus.getText().toString());
        assertTrue(b.countDownTimerView.isShown());
        assertEquals("剩余支付时间为", b.tvStatusInfo.getText().toString());
        assertEquals("北京市朝阳区建国路88号", b.tvAddress.getText().toString());
        assertEquals("微信支付", b.tvPayType.getText().toString());
        for (String shown : new String[]{"包裹1", "烟台红富士苹果", "包裹2", "阳澄湖大闸蟹"}) {
            assertNotNull(shown, findText(b.recycler, shown));
        }
        assertTrue(b.tvPay.isShown() && b.tvCancel.isShown() && b.tvEdit.isShown());
        assertFalse(b.tvRefund.isShown() || b.tvDelete.isShown());

        b.tvStatus.performClick();
        idle();
        assertNotNull(findText(content, "订单已提交，等待支付"));
        activity.findViewById(R.id.iv_close).performClick();

        clickText(content, "复制");
        // Copy places the backend's order_sn on the clipboard.
        assertEquals(sn, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertTrue(toasted("已经复制到粘贴板"));

        b.tvPay.performClick();
        idle();
        clickText(content, "确认支付");
        Intent result = started(ContainerActivity.class);
        assertEquals(PayResultShowFragment.class.getCanonicalName(), result.getStringExtra("fragment"));
        // getBoolean defaults to true here, so this passes only if the pay result screen received
        // an explicit false flag.
        assertFalse(result.getBundleExtra("bundle").getBoolean("flag", true));

        b.tvCancel.performClick();
        answer("您确定要取消订单吗？", "确定");
        // Cancelling gives type 7 and hides both pay and the countdown, after which delete becomes
        // available.
        assertEquals(7, status(id));
        assertEquals("已取消", b.tvStatus.getText().toString());
        assertFalse(b.tvPay.isShown() || b.countDownTimerView.isShown());

        b.tvDelete.performClick();
        answer("您确定要删除订单吗？", "确定");
        assertEquals(-1, status(id));
        // Deleting the order finishes the detail screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailOffersRefundRiderCallAndInvoiceByStatus() throws Exception {
        setUpUser();
        // Granted before the rider and hotline buttons are pressed. Both calls must end in a tel:
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        int paid = order(6, 1);
        backend.markPaid(paid);
        ActivityOrderDetailBinding b = openDetail(paid);
        // A paid order that is not yet delivered offers refund, but not pay, edit or the rider
        // call.
        assertFalse(b.tvPay.isShown() || b.tvEdit.isShown() || b.layoutCallRider.isShown());
        b.tvRefund.performClick();
        idle();
        assertNotNull(started(RefundReasonActivity.class).getBundleExtra("bundle").getSerializable("data"));

        int delivering = order(5, 1);
        backend.markPaid(delivering);
        backend.deliverOrder(delivering);
        b = openDetail(delivering);
        assertFalse(b.tvRefund.isShown());
        b.layoutCallRider.performClick();
        // The phone number is read from the backend's delivery_boy, so the dialog text and the
        // tel: URI are compared against that same value.
        String riderPhone = detail(delivering).getJSONObject("delivery_boy").getString("phone");
        answer("骑手：张师傅 电话：" + riderPhone, "呼叫");
        assertEquals("tel:" + riderPhone, nextStarted().getDataString());

        int finished = order(1, 1, 2, 1);
        backend.markPaid(finished);
        backend.deliverOrder(finished);
        backend.finishOrder(finished);
        b = openDetail(finished);
        b.tvInvoice.performClick();
        idle();
        started(IssueInvoiceActivity.class);
        b.tvRefund.performClick();
        idle();
        // For a finished order, refund leads to goods selection with an empty reason.
        assertEquals("", started(RefundGoodsActivity.class).getBundleExtra("bundle").getString("reason"));

        // Id of the first goods line in the first package. The refund API takes cart_info entries
        // in the form id,quantity.
        int line = detail(finished).getJSONArray("package").getJSONObject(0).getJSONArray("product_list").getJSONObject(0).getInt("id");
        String refundId = new JSONObject(call("POST", "api/order/refund/apply", new JSONObject().put("order_id", finished)
                .put("refund_type", "商品质量问题").put("cart_info", new JSONArray().put(line + ",1"))))
                .getJSONObject("data").getString("refund_id");
        // While a refund is open, the button switches to viewing the refund. Both the button and
        // the refund row open that refund.
        b = reopenDetail();
        assertEquals("查看退款详情", b.tvRefund.getText().toString());
        b.tvRefund.performClick();
        idle();
        assertEquals(refundId, started(RefundDetailActivity.class).getBundleExtra("bundle").getString("id"));
        clickRow(b.recyclerRefund, "待审核");
        assertEquals(refundId, started(RefundDetailActivity.class).getBundleExtra("bundle").getString("id"));

        // Cancelling the refund through the API brings back the apply-refund button on the next
        // reload.
        call("POST", "api/order/refund/cancel", new JSONObject().put("refund_id", refundId));
        b = reopenDetail();
        assertNotNull(findText(b.recyclerRefund, "已取消"));
        assertEquals("申请退款", b.tvRefund.getText().toString());
        b.tvRefund.performClick();
        idle();
        started(RefundGoodsActivity.class);

        // the customer-service line, as the Mine tab leaves it after loading the user
        Constants.CUSTOMER_PHONE = "4008001234";
        Constants.CUSTOMER_TIME_RANGE = "08:00-22:00";
        b.layoutCallDmmc.performClick();
        answer("热线服务时间：08:00-22:00", "呼叫");
        assertEquals("tel:4008001234", nextStarted().getDataString());
        // Clears the shared static fields, so later tests do not see these values.
        Constants.CUSTOMER_PHONE = Constants.CUSTOMER_TIME_RANGE = "";
    }

    @Test
    public void modifyOrderSavesNewAddressTimeAndRemarkAndTheDetailReloads() throws Exception {
        setUpUser();
        address("天津市", "河西区", "友谊路2号");
        address("北京市", "海淀区", "中关村大街1号");
        int id = order(1, 1, 10, 1);
        OrderModifyActivity modify = openModify(id);
        View root = modify.getWindow().getDecorView();
        RecyclerView packages = modify.getBinding().recycler;
        // One of product 1 and one of product 10 give two packages, one recycler row each.
        assertEquals(2, packages.getAdapter().getItemCount());

        pickAddress(modify, "天津市河西区友谊路2号");
        // The field shows only district and detail, while the list row shows the full address.
        assertEquals("河西区友谊路2号", modify.getBinding().tvAddress.getText().toString());
        clickText(root, "确认修改");
        // The Tianjin address is refused as outside the delivery range, and the screen stays open.
        assertTrue(toasted("收货地址不在当前仓库的配送范围内"));
        assertFalse(modify.isFinishing());

        pickAddress(modify, "北京市海淀区中关村大街1号");
        // LocalDate.toString gives yyyy-MM-dd, the form used by the picker rows and the saved
        // delivery_time. Four days ahead is picked for the presale package.
        String day = LocalDate.now().plusDays(4).toString();
        // The second package row holds the presale time label.
        TextView presaleTime = packages.getChildAt(1).findViewById(R.id.tv_time);
        presaleTime.performClick();
        idle();
        pickTime(modify, day, "09:00-18:00");
        assertEquals("预售(" + day + " 09:00-18:00)", presaleTime.getText().toString());
        ((EditText) packages.getChildAt(0).findViewById(R.id.et_remark)).setText("放门口");
        clickText(root, "确认修改");
        assertTrue(modify.isFinishing());

        // The backend keeps the address text, the remark on package 0 and the new time on package
        // 1.
        JSONObject saved = detail(id);
        assertEquals("北京市海淀区中关村大街1号", saved.getJSONObject("delivery_info").getString("user_address"));
        assertEquals("放门口", saved.getJSONArray("package").getJSONObject(0).getString("mark"));
        assertEquals(day + " 09:00-18:00", saved.getJSONArray("package").getJSONObject(1).getString("delivery_time"));
        ActivityOrderDetailBinding b = reopenDetail();
        assertEquals("北京市海淀区中关村大街1号", b.tvAddress.getText().toString());
        assertNotNull(findText(b.recycler, "放门口"));
    }

    @Test
    public void modifyingTheTimeOfASinglePackageKeepsItsRemark() throws Exception {
        setUpUser();
        int id = order(6, 1);
        // Sets a remark on the only package directly through the API, with an empty address id and
        // no time change, so the modify screen has a remark to keep.
        call("POST", "api/shop/order/updateDeliveryInfo", new JSONObject().put("order_id", id).put("address_id", "")
                .put("delivery_time_attach", new JSONObject()).put("mark", new JSONArray().put("少放辣")));
        OrderModifyActivity modify = openModify(id);
        // With a single package, the screen uses its own remark and time fields instead of the
        // recycler.
        assertEquals("少放辣", modify.getBinding().etRemark.getText().toString());
        modify.getBinding().layoutTime.performClick();
        idle();
        String day = LocalDate.now().plusDays(2).toString();
        pickTime(modify, day, "10:00-12:00");
        // This package's label prefix differs from the presale one in the test above.
        assertEquals("次日达(" + day + " 10:00-12:00)", modify.getBinding().tvTime.getText().toString());
        clickText(modify.getWindow().getDecorView(), "确认修改");
        assertTrue(toasted("修改成功"));
        JSONObject pack = detail(id).getJSONArray("package").getJSONObject(0);
        assertEquals(day + " 10:00-12:00", pack.getString("delivery_time"));
        // Saving only a new time must leave the remark unchanged.
        assertEquals("少放辣", pack.getString("mark"));
    }
}
