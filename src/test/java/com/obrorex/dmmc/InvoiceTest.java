/*
 * Robolectric tests for the invoice flow: picking finished orders on IssueInvoiceActivity, filling
 * InvoiceAddActivity, and reading records in InvoiceListActivity and InvoiceDetailActivity. Before
 * each test a user logs in, saves a default address and gets two orders that the backend marks
 * paid, delivered and finished; their ids are kept in apples and potatoes. Screens are read
 * through their view bindings, and submissions are cross-checked against the backend's invoice
 * list and detail answers. Intents taken from nextStarted are run with follow to continue into the
 * next screen.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrorex.dmmc.databinding.ActivityInvoiceAddBinding;
import com.obrorex.dmmc.databinding.ActivityInvoiceDetailBinding;
import com.obrorex.dmmc.databinding.ActivityInvoiceListBinding;
import com.obrorex.dmmc.databinding.ActivityIssueInvoiceBinding;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.activity.InvoiceAddActivity;
import com.obrorex.dmmc.ui.activity.InvoiceDetailActivity;
import com.obrorex.dmmc.ui.activity.InvoiceListActivity;
import com.obrorex.dmmc.ui.activity.InvoiceSeeOrderActivity;
import com.obrorex.dmmc.ui.activity.IssueInvoiceActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class InvoiceTest extends AppTest {
    /**
     * An 18-character duty number that the form accepts, unlike a short value such as 123.
     */
    private static final String DUTY = "91110105MA01ABCD2X";
    /** 烟台红富士苹果 ×1 (12.90 + 5.00 delivery) and 黄心土豆 ×3 (14.70 + 5.00), both delivered. */
    private int apples, potatoes;

    /**
     * apples is ordered first, so potatoes is the newer order and comes first in lists. Its amount
     * is 14.70 + 5.00 = 19.70, and the apples' is 12.90 + 5.00 = 17.90.
     */
    @Before
    public void twoFinishedOrders() throws Exception {
        login("13800138017");
        data(call("POST", "api/address/edit", new JSONObject().put("real_name", "李雷").put("phone", "13800138017")
                .put("address", new JSONObject().put("province", "北京市").put("city", "北京市").put("district", "朝阳区"))
                .put("detail", "建国路1号").put("is_default", 1)));
        apples = finishedOrder(1, 1);
        potatoes = finishedOrder(6, 3);
    }

    /**
     * Fails with the whole answer as its message unless status is 200. Otherwise it returns data,
     * or null when data is missing or is not an object.
     */
    private static JSONObject data(String answer) throws Exception {
        JSONObject json = new JSONObject(answer);
        assertEquals(answer, 200, json.getInt("status"));
        return json.optJSONObject("data");
    }

    /**
     * Steps the order through paid, delivered and finished, in that order, so it appears in the
     * invoice picker.
     */
    private int finishedOrder(int productId, int num) throws Exception {
        int id = order(productId, num);
        backend.markPaid(id);
        backend.deliverOrder(id);
        backend.finishOrder(id);
        return id;
    }

    /**
     * Creates an invoice straight through the API and returns its id. Header 2 is the company
     * header and gets DUTY; any other header sends an empty duty number.
     */
    private int invoice(String orderIds, int header, String name) throws Exception {
        return data(call("POST", "api/invoice/create", new JSONObject().put("order_id", orderIds).put("header_type", header)
                .put("name", name).put("duty_number", header == 2 ? DUTY : "").put("content_type", 1).put("phone", "010-88886666")
                .put("address", "北京市朝阳区建国路1号").put("card_number", "招商银行 6225880000000000").put("remark", "办公用品")))
                .getInt("id");
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Started intents are only recorded under Robolectric. This checks the target, then builds and
     * sets up that activity with the intent so the test can continue in it.
     */
    private <T extends Activity> T follow(Intent intent, Class<T> cls) {
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void clickId(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Clicks the row around the label, where the screen's click handler sits. */
    private static void clickRow(View root, String label) {
        ((View) findText(root, label).getParent()).performClick();
        idle();
    }

    private static void pullDown(View view) {
        // One gesture, all events stamped at the same time: down at y 10, moves to 40, 60 and 800,
        // up at 800. The long drag pulls the scroll view down, and the 1 s idle lets the refresh
        // finish.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y : new int[] {40, 60, 800}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        idleFor(1000);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void pickOrdersOneOrAllThenOpenTheForm() throws Exception {
        IssueInvoiceActivity activity = start(IssueInvoiceActivity.class, null);
        ActivityIssueInvoiceBinding binding = activity.getBinding();
        View root = root(activity);
        // Two orders, newest first: 19.7 and then 17.9, each with one goods row in its inner list.
        // With nothing picked the total reads ¥00.00, and 去开票 only toasts and starts nothing.
        assertEquals("可开票订单共2个", text(binding.tvNum));
        assertEquals(2, binding.recycler.getChildCount());
        View newest = binding.recycler.getChildAt(0);
        assertNotNull(findText(newest, "开票金额 ¥19.7"));
        assertEquals(1, ((RecyclerView) newest.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertNotNull(findText(binding.recycler.getChildAt(1), "开票金额 ¥17.9"));
        assertTrue(text(binding.tvPrice).contains("¥00.00"));

        clickText(root, "去开票");
        assertTrue(toasted("请先选择去开票的订单"));
        assertNull(nextStarted());

        // Ticking only the second order gives 17.90 for 1 order. Select-all stays off because not
        // every order is ticked.
        clickId(binding.recycler.getChildAt(1), R.id.layout_cb);
        assertTrue(((CheckBox) binding.recycler.getChildAt(1).findViewById(R.id.cb_all)).isChecked());
        assertEquals("合计 ¥17.90\n共1个订单", text(binding.tvPrice));
        assertFalse(binding.cbAll.isChecked());

        // Select-all sums both orders, 17.90 + 19.70 = 37.60. The ids passed on follow list order,
        // potatoes then apples.
        clickRow(root, "全选");
        assertTrue(binding.cbAll.isChecked());
        assertEquals("合计 ¥37.60\n共2个订单", text(binding.tvPrice));
        clickText(root, "去开票");
        Intent next = nextStarted();
        Bundle extras = next.getBundleExtra("bundle");
        assertEquals(potatoes + "," + apples, extras.getString("ids"));
        InvoiceAddActivity form = follow(next, InvoiceAddActivity.class);
        assertEquals("¥37.60", text(form.getBinding().tvPrice));

        // Unticking select-all clears every order and resets the total to ¥00.00 for 0 orders.
        clickRow(root, "全选");
        assertFalse(binding.cbAll.isChecked());
        assertEquals("合计 ¥00.00\n共0个订单", text(binding.tvPrice));

        clickText(root, "开票说明");
        CustomWebViewActivity page = follow(nextStarted(), CustomWebViewActivity.class);
        assertEquals("开票说明", text(page.findViewById(R.id.title)));
        assertEquals(backend.url() + "h5/agreement/invoice.html", page.getIntent().getBundleExtra("bundle").getString("url"));

        clickText(root, "开票记录");
        assertEquals(InvoiceListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void companyInvoiceIsSubmittedAndThePickerEmpties() throws Exception {
        // The picker is kept open with both orders ticked, so once the form submits, its refreshed
        // state can be checked: no orders left, the no-data layout shown and select-all off.
        IssueInvoiceActivity picker = start(IssueInvoiceActivity.class, null);
        clickRow(root(picker), "全选");
        // Opens the form directly with the ids and value the picker would pass.
        InvoiceAddActivity activity = start(InvoiceAddActivity.class, bundle("ids", potatoes + "," + apples, "value", "37.60"));
        ActivityInvoiceAddBinding binding = activity.getBinding();
        View root = root(activity);
        assertEquals("¥37.60", text(binding.tvPrice));
        assertTrue(binding.layoutDutyNumber.isShown());
        assertFalse(binding.layoutMore.isShown());
        binding.etName.setText("北京大美科技有限公司");
        binding.etDutyNumber.setText(DUTY);
        // rbRight1 selects content type 2, as the submitted detail shows.
        binding.rbRight1.performClick();
        clickRow(root, "更多信息（选填）");
        assertTrue(binding.layoutMore.isShown());
        binding.etAddress.setText("北京市朝阳区建国路1号");
        binding.etPhone.setText("010-88886666");
        binding.etCardNumber.setText("招商银行 6225880000000000");
        binding.etRemark.setText("办公用品");
        clickText(root, "提交申请");

        // A successful submit swaps the scrolling form for the status layout.
        assertTrue(binding.layoutStatus.isShown());
        assertFalse(binding.layoutScroll.isShown());
        JSONArray list = data(call("GET", "api/invoice/list", null)).getJSONArray("list");
        assertEquals(1, list.length());
        assertEquals("37.60", list.getJSONObject(0).getString("money"));
        JSONObject detail = data(call("GET", "api/invoice/detail?id=" + list.getJSONObject(0).getInt("id"), null));
        assertEquals(2, detail.getInt("header_type"));
        assertEquals(2, detail.getInt("content_type"));
        assertEquals(DUTY, detail.getString("duty_number"));
        assertEquals("招商银行 6225880000000000", detail.getString("card_number"));
        assertEquals(2, detail.getInt("order_num"));

        assertEquals("可开票订单共0个", text(picker.getBinding().tvNum));
        assertTrue(picker.getBinding().layoutNodata.isShown());
        assertFalse(picker.getBinding().cbAll.isChecked());
        clickText(root(picker), "去开票");
        assertTrue(toasted("请先选择去开票的订单"));

        clickText(root, "查看开票记录");
        assertEquals(InvoiceListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formChecksTheHeaderFieldsItNeeds() throws Exception {
        InvoiceAddActivity activity = start(InvoiceAddActivity.class, bundle("ids", String.valueOf(apples), "value", "17.9"));
        ActivityInvoiceAddBinding binding = activity.getBinding();
        View root = root(activity);
        // Checks run in order, header name, then duty number, then its format, and none of these
        // failures submits.
        clickText(root, "提交申请");
        assertTrue(toasted("请填写发票抬头"));
        binding.etName.setText("北京大美科技有限公司");
        clickText(root, "提交申请");
        assertTrue(toasted("请填写纳税人识别号"));
        binding.etDutyNumber.setText("123");
        clickText(root, "提交申请");
        assertTrue(toasted("请填写正确的税号"));
        assertFalse(binding.layoutStatus.isShown());

        // rbRight hides the duty number and submits header type 1 with the default content type 1.
        binding.rbRight.performClick();
        assertFalse(binding.layoutDutyNumber.isShown());
        binding.etName.setText("李雷");
        clickText(root, "提交申请");
        assertTrue(binding.layoutStatus.isShown());
        JSONObject detail = data(call("GET", "api/invoice/detail?id=" + data(call("GET", "api/invoice/list", null))
                .getJSONArray("list").getJSONObject(0).getInt("id"), null));
        assertEquals(1, detail.getInt("header_type"));
        assertEquals(1, detail.getInt("content_type"));

        clickText(root, "返回首页");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordsShowStatusesAndRefresh() throws Exception {
        InvoiceListActivity activity = start(InvoiceListActivity.class, null);
        ActivityInvoiceListBinding binding = activity.getBinding();
        assertTrue(binding.layoutNodata.isShown());

        // One invoice is issued and one left pending. After the pull the list is newest first: the
        // pending potato invoice at ¥19.70 is row 0 and the issued one row 1. The adapter holds
        // one item beyond the two invoices.
        int issued = invoice(String.valueOf(apples), 1, "李雷");
        backend.issueInvoice(issued);
        int pending = invoice(String.valueOf(potatoes), 2, "北京大美科技有限公司");
        pullDown(binding.pullRefreshScrollview);
        assertFalse(binding.layoutNodata.isShown());
        assertEquals(2, binding.recycler.getAdapter().getItemCount() - 1);
        View first = binding.recycler.getChildAt(0);
        assertEquals("待开票", text(first.findViewById(R.id.tv_status)));
        assertEquals("¥19.70", text(first.findViewById(R.id.tv_price)));
        assertEquals("商品大类", text(first.findViewById(R.id.tv_type)));
        assertEquals("已开票", text(binding.recycler.getChildAt(1).findViewById(R.id.tv_status)));

        first.performClick();
        idle();
        Intent next = nextStarted();
        assertEquals(String.valueOf(pending), next.getBundleExtra("bundle").getString("id"));
        assertEquals(InvoiceDetailActivity.class.getName(), next.getComponent().getClassName());

        // After logout, and again with the backend closed, a pull must still end with the refresh
        // indicator off.
        call("GET", "api/logout", null);
        pullDown(binding.pullRefreshScrollview);
        assertFalse(binding.pullRefreshScrollview.isRefreshing());
        backend.close();
        pullDown(binding.pullRefreshScrollview);
        assertFalse(binding.pullRefreshScrollview.isRefreshing());
    }

    @Test
    public void detailShowsTheInvoiceItsImagesAndItsOrders() throws Exception {
        // The invoice covers both orders, 19.70 + 17.90 = ¥37.60, with 2 orders.
        int id = invoice(potatoes + "," + apples, 2, "北京大美科技有限公司");
        InvoiceDetailActivity activity = start(InvoiceDetailActivity.class, bundle("id", String.valueOf(id)));
        ActivityInvoiceDetailBinding binding = activity.getBinding();
        View root = root(activity);
        assertEquals("待开票", text(binding.tvStatus));
        assertEquals("企业", text(binding.tvType));
        assertEquals("北京大美科技有限公司", text(binding.tvName));
        assertTrue(binding.layoutDutyNumber.isShown());
        assertEquals(DUTY, text(binding.tvDutyNumber));
        assertEquals("商品大类", text(binding.tvContent));
        assertEquals("¥37.60", text(binding.tvPrice));
        assertEquals("含2个订单", text(binding.tvOrderNum));
        assertFalse(binding.layoutMore.isShown());
        clickRow(root, "更多信息");
        assertTrue(binding.layoutMore.isShown());
        assertEquals("010-88886666", text(binding.tvPhone));
        assertEquals("北京市朝阳区建国路1号", text(binding.tvAddress));
        assertEquals("招商银行 6225880000000000", text(binding.tvBank));
        assertEquals("办公用品", text(binding.tvRemark));
        // Before the invoice is issued, 查看发票 only toasts and starts nothing.
        clickText(root, "查看发票");
        assertTrue(toasted("发票暂未生成，请耐心等待"));
        assertNull(nextStarted());

        // Once the invoice is issued, a reopened detail shows 已开票, and 下载发票 previews the backend's
        // image for this invoice id.
        backend.issueInvoice(id);
        activity = start(InvoiceDetailActivity.class, bundle("id", String.valueOf(id)));
        root = root(activity);
        assertEquals("已开票", text(activity.getBinding().tvStatus));
        clickText(root, "下载发票");
        ImagePreviewActivity preview = follow(nextStarted(), ImagePreviewActivity.class);
        List<String> images = preview.getIntent().getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES);
        assertEquals(List.of(backend.url() + "img/invoice-" + id + ".png"), images);

        // 关联订单 lists both orders newest first; the older apples order has one goods row.
        clickRow(root, "关联订单");
        InvoiceSeeOrderActivity orders = follow(nextStarted(), InvoiceSeeOrderActivity.class);
        RecyclerView recycler = orders.findViewById(R.id.recycler);
        assertEquals(2, recycler.getChildCount());
        assertNotNull(findText(recycler.getChildAt(0), "订单金额 ¥19.7"));
        assertNotNull(findText(recycler.getChildAt(1), "订单金额 ¥17.9"));
        assertEquals(1, ((RecyclerView) recycler.getChildAt(1).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
