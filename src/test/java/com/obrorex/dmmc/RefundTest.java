/*
 * Robolectric tests for the refund flow: choosing a reason for a whole-order refund, choosing
 * goods and quantities for a partial one, attaching photos, the refund list, and the refund detail
 * as the backend approves, refuses or asks for goods back. Each test starts logged in with a
 * default address from shopper. It builds paid or finished orders, and where needed refunds,
 * through the API, then drives the screens and reads the backend back through refund and detail.
 * Screens are chained by hand: a click records an activity start, and follow checks its class and
 * builds it. Order details are parsed with Gson into OrderDetailEntity, so they can go into a
 * bundle as a Serializable.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.ui.activity.OrderDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundDetailActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsActivity;
import com.obrorex.dmmc.ui.activity.RefundGoodsNextActivity;
import com.obrorex.dmmc.ui.activity.RefundListActivity;
import com.obrorex.dmmc.ui.activity.RefundReasonActivity;
import com.obrorex.dmmc.ui.activity.SeeRefundGoodsActivity;
import com.obrorex.dmmc.widget.LineBreakLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class RefundTest extends AppTest {

    @Before
    public void shopper() throws Exception {
        // Runs before each test: logs in and adds a default address, and data asserts that the
        // call returned status 200.
        login("13800000016");
        data(call("POST", "api/address/edit", new JSONObject().put("real_name", "王芳").put("phone", "13800000016")
                .put("address", new JSONObject().put("province", "北京市").put("city", "北京市").put("district", "朝阳区"))
                .put("detail", "建国路1号").put("is_default", 1)));
    }

    private static JSONObject data(String answer) throws Exception {
        JSONObject json = new JSONObject(answer);
        // Fails with the whole response as the message when status is not 200. Otherwise returns
        // the data object, or null when there is none.
        assertEquals(answer, 200, json.getInt("status"));
        return json.optJSONObject("data");
    }

    /** A paid order of these goods: product id, quantity, ... */
    private int paidOrder(int... goods) throws Exception {
        int id = order(goods);
        backend.markPaid(id);
        return id;
    }

    private int finishedOrder(int... goods) throws Exception {
        // Delivered and then finished, the state in which these tests choose goods for a partial
        // refund.
        int id = paidOrder(goods);
        backend.deliverOrder(id);
        backend.finishOrder(id);
        return id;
    }

    private OrderDetailEntity.DataBean detail(int orderId) throws Exception {
        // Parsed into OrderDetailEntity rather than kept as JSON, so the DataBean can go into a
        // bundle as a Serializable.
        return new Gson().fromJson(call("GET", "api/shop/order/detail?order_id=" + orderId, null), OrderDetailEntity.class).getData();
    }

    private JSONObject refund(String id) throws Exception {
        return data(call("GET", "api/order/refund/detail?refund_id=" + id, null));
    }

    /**
     * Each cartInfo entry has the form lineId,quantity, e.g. lineId,2 for two units, and the
     * reason is fixed to 商品破损.
     */
    private String applyPartial(int orderId, String... cartInfo) throws Exception {
        return data(call("POST", "api/order/refund/apply", new JSONObject().put("order_id", orderId).put("refund_type", "商品破损")
                .put("cart_info", new JSONArray(cartInfo)))).getString("refund_id");
    }

    /**
     * The bundle shape the reason and goods screens read: the order under data, plus an empty
     * reason.
     */
    private static Bundle dataBundle(OrderDetailEntity.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataBean);
        bundle.putString("reason", "");
        return bundle;
    }

    /**
     * Lets a test follow a click to the next screen: takes the next recorded start, checks its
     * class and builds that activity from the same intent.
     */
    private <T extends Activity> T follow(Class<T> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the text as a finger does: the nearest clickable view around it takes the click. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        // Climbs to the first clickable view, since the matched text usually sits inside a row or
        // container that holds the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The row of a list that shows this text. */
    private static View row(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no row shows " + text, view);
        // Stops at the direct child of the RecyclerView, so callers can look up views inside that
        // one row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void wholeOrderRefundWithAListedReasonOpensItsDetail() throws Exception {
        // Two of product 1 and one of product 2, paid but not delivered.
        int orderId = paidOrder(1, 2, 2, 1);
        RefundReasonActivity activity = start(RefundReasonActivity.class, dataBundle(detail(orderId)));
        View root = root(activity);
        // The first reason, 不想要了, starts checked, and the free-text area is hidden.
        assertTrue(((CheckBox) row(root, "不想要了").findViewById(R.id.cb)).isChecked());
        assertFalse(((CheckBox) row(root, "商品买错了").findViewById(R.id.cb)).isChecked());
        assertFalse(activity.findViewById(R.id.layout_other).isShown());

        // Reasons are single choice: clicking another row unchecks the default.
        row(root, "商品买错了").performClick();
        idle();
        assertTrue(((CheckBox) row(root, "商品买错了").findViewById(R.id.cb)).isChecked());
        assertFalse(((CheckBox) row(root, "不想要了").findViewById(R.id.cb)).isChecked());
        clickText(root, "提交申请");

        assertTrue(toasted("退款申请已提交"));
        assertTrue(activity.isFinishing());
        RefundDetailActivity detail = follow(RefundDetailActivity.class);
        // The detail screen holds the refund id in its id field, which is used to read the refund
        // from the backend.
        JSONObject refund = refund(detail.id);
        assertEquals("商品买错了", refund.getString("refund_type"));
        // Type 1 marks a whole-order refund; the partial test below expects 2.
        assertEquals(1, refund.getInt("type"));
        assertEquals("待审核", text(detail, R.id.tv_status));
        assertEquals("商品买错了", text(detail, R.id.tv_refund_reason));
        assertEquals("¥" + refund.getString("refund_price"), text(detail, R.id.tv_price));
        // The bottom bar carries the cancel action and shows while the refund is pending.
        assertTrue(detail.findViewById(R.id.layout_bottom).isShown());
        assertNotNull(findText(root(detail), "烟台红富士苹果"));
        assertNotNull(findText(root(detail), "数量：2"));
    }

    @Test
    public void otherReasonNeedsItsText() throws Exception {
        int orderId = paidOrder(1, 1);
        RefundReasonActivity activity = start(RefundReasonActivity.class, dataBundle(detail(orderId)));
        View root = root(activity);
        // Choosing 其他原因 shows the text input and clears the default choice.
        tap(root, "其他原因");
        assertTrue(activity.findViewById(R.id.layout_other).isShown());
        assertFalse(((CheckBox) row(root, "不想要了").findViewById(R.id.cb)).isChecked());

        clickText(root, "提交申请");
        assertTrue(toasted("请输入退款原因"));
        // With no reason text, submitting gives a toast and starts no screen.
        assertNull(nextStarted());

        ((EditText) activity.findViewById(R.id.et_input)).setText("  买多了  ");
        clickText(root, "提交申请");
        RefundDetailActivity detail = follow(RefundDetailActivity.class);
        // The spaces around the text are trimmed before it is sent.
        assertEquals("买多了", refund(detail.id).getString("refund_type"));
    }

    @Test
    public void partialRefundWithQuantitiesReasonDescriptionAndPhotos() throws Exception {
        // Three each of products 1 and 2, finished so that goods can be chosen.
        int orderId = finishedOrder(1, 3, 2, 3);
        RefundGoodsActivity goods = start(RefundGoodsActivity.class, dataBundle(detail(orderId)));
        View root = root(goods);
        clickText(root, "下一步");
        assertTrue(toasted("请先选择要退款的商品"));
        assertNull(nextStarted());

        View apple = row(root, "烟台红富士苹果");
        // Each line starts at its full quantity. Plus at that maximum leaves 3, so plus then
        // reduce ends at 2.
        assertEquals("3", ((TextView) apple.findViewById(R.id.tv_num)).getText().toString());
        apple.findViewById(R.id.tv_plus).performClick();
        apple.findViewById(R.id.tv_reduce).performClick();
        idle();
        assertEquals("2", ((TextView) apple.findViewById(R.id.tv_num)).getText().toString());
        apple.findViewById(R.id.layout_cb).performClick();
        row(root, "砀山酥梨").findViewById(R.id.layout_cb).performClick();
        idle();
        // Checking every line one by one also checks select-all.
        assertTrue(((CheckBox) goods.findViewById(R.id.cb_all)).isChecked());
        clickText(root, "下一步");

        RefundGoodsNextActivity next = follow(RefundGoodsNextActivity.class);
        root = root(next);
        // The total equals the two per-line amounts shown: 25.8 + 29.7 = 55.50.
        assertEquals("¥55.50", text(next, R.id.tv_price));
        assertNotNull(findText(root, "实付：¥25.8"));
        assertNotNull(findText(root, "实付：¥29.7"));
        clickText(root, "提交申请");
        assertTrue(toasted("请选择退款原因"));

        tap(root, "退款原因");
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 3 of the reason picker is 商品破损.
        shadowOf(picker).clickOnItem(3);
        idle();
        assertEquals("商品破损", text(next, R.id.tv_reason));
        ((EditText) next.findViewById(R.id.et_input)).setText("两个苹果压坏了");

        LineBreakLayout photos = next.findViewById(R.id.line_break_layout);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        pickPhoto(next, photos, "photo1.jpg");
        pickPhoto(next, photos, "photo2.jpg");
        // Each upload adds a URL to mTempUpDataList and a tile to the layout, and the add tile
        // stays as the last child. Two photos therefore give three children.
        assertEquals(2, next.mTempUpDataList.size());
        assertEquals(3, photos.getChildCount());
        // The first photo's URL comes from the backend's uploads/comment path, and it must end up
        // as the only saved image.
        String first = next.mTempUpDataList.get(0);
        assertTrue(first, first.startsWith(backend.url() + "uploads/comment/"));

        ((ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
        // A tile's first child, the image, opens a preview; its second child removes that photo.
        assertTrue(nextStarted().getComponent().getClassName().endsWith("ImagePreviewActivity"));
        ((ViewGroup) photos.getChildAt(1)).getChildAt(1).performClick();
        // Removing the second photo leaves one URL and two children.
        assertEquals(1, next.mTempUpDataList.size());
        assertEquals(2, photos.getChildCount());
        // A mixed pick: the text file is rejected with a toast while photo3 is uploaded, bringing
        // the count back to two URLs.
        pickPhoto(next, photos, "photo3.jpg", "notes.txt");
        assertTrue(toasted("只能上传图片文件"));
        assertEquals(2, next.mTempUpDataList.size());
        assertEquals(3, photos.getChildCount());
        ((ViewGroup) photos.getChildAt(1)).getChildAt(1).performClick();

        clickText(root, "提交申请");
        // Submitting finishes both the goods screen and this one.
        assertTrue(goods.isFinishing() && next.isFinishing());
        RefundDetailActivity detail = follow(RefundDetailActivity.class);
        JSONObject refund = refund(detail.id);
        assertEquals(2, refund.getInt("type"));
        assertEquals("商品破损", refund.getString("refund_type"));
        assertEquals("两个苹果压坏了", refund.getString("refund_info"));
        // Removing the second tile again leaves only the first upload, so it is images[0].
        assertEquals(first, refund.getJSONArray("images").getString(0));
        assertEquals("55.50", refund.getString("refund_price"));
        // The first product line keeps the reduced quantity of 2.
        assertEquals(2, refund.getJSONArray("refund_proudct").getJSONObject(0).getInt("refund_num"));
        assertEquals("¥55.50", text(detail, R.id.tv_price));
        // For this partial refund the separate reason row is hidden, and the reason appears as
        // plain text instead.
        assertFalse(detail.findViewById(R.id.layout_refund_reason).isShown());
        assertNotNull(findText(root(detail), "退款原因：商品破损"));
    }

    /**
     * Clicks the add tile, which must request ACTION_GET_CONTENT, then answers that request with
     * one ClipData holding one URI per name.
     */
    private void pickPhoto(RefundGoodsNextActivity activity, LineBreakLayout photos, String... names) throws Exception {
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        ClipData picked = null;
        for (String name : names) {
            File file = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Every file gets the same few fixed bytes and only the names differ. The test
                // above expects the .txt file to be rejected.
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3});
            }
            if (picked == null) {
                // The first file creates the ClipData with an empty label; the later files are
                // added as items.
                picked = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Delivers the picked files as the result of the recorded request, then idles so the
        // uploads complete.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void onlyWhatIsNotYetRefundedCanBeChosen() throws Exception {
        // Three of product 1 and one each of products 2 and 5. Two of product 1 and the single
        // product 2 are refunded first.
        int orderId = finishedOrder(1, 3, 2, 1, 5, 1);
        applyPartial(orderId, detail(orderId).getPackageX().get(0).getProduct_list().get(0).getId() + ",2",
                detail(orderId).getPackageX().get(0).getProduct_list().get(1).getId() + ",1");
        RefundGoodsActivity goods = start(RefundGoodsActivity.class, dataBundle(detail(orderId)));
        View root = root(goods);
        View apple = row(root, "烟台红富士苹果");
        // Only the quantity not yet refunded can be chosen, 3 − 2 = 1, so plus stays at 1.
        assertEquals("数量：1", ((TextView) apple.findViewById(R.id.tv_goods_num)).getText().toString());
        apple.findViewById(R.id.tv_plus).performClick();
        idle();
        assertEquals("1", ((TextView) apple.findViewById(R.id.tv_num)).getText().toString());

        View pear = row(root, "砀山酥梨");
        pear.findViewById(R.id.layout_cb).performClick();
        idle();
        // A line with nothing left to refund is refused with a toast and stays unchecked.
        assertTrue(toasted("该商品目前不能进行选择退款"));
        assertFalse(((CheckBox) ((ViewGroup) pear.findViewById(R.id.layout_cb)).getChildAt(0)).isChecked());

        // Select-all takes only the lines still refundable: the remaining product 1 and product 5.
        tap(root, "全选");
        assertTrue(((CheckBox) goods.findViewById(R.id.cb_all)).isChecked());
        clickText(root, "下一步");
        RefundGoodsNextActivity next = follow(RefundGoodsNextActivity.class);
        assertEquals(2, next.listBeans.size());
        assertEquals("¥16.40", text(next, R.id.tv_price));
    }

    @Test
    public void refundListOpensTheRefundAndItsOrder() throws Exception {
        // Before any refund exists, the list shows its no-data view.
        RefundListActivity empty = start(RefundListActivity.class, null);
        assertTrue(empty.findViewById(R.id.layout_nodata).isShown());

        int paid = paidOrder(1, 1);
        // Applied without cart_info, for the whole paid order.
        String whole = data(call("POST", "api/order/refund/apply", new JSONObject().put("order_id", paid).put("refund_type", "不想要了")))
                .getString("refund_id");
        int finished = finishedOrder(2, 2);
        String partial = applyPartial(finished, detail(finished).getPackageX().get(0).getProduct_list().get(0).getId() + ",1");
        // Approving the partial refund gives its row the success status.
        backend.approveRefund(Integer.parseInt(partial));

        RefundListActivity list = start(RefundListActivity.class, null);
        View root = root(list);
        assertFalse(list.findViewById(R.id.layout_nodata).isShown());
        assertNotNull(findText(root, "待审核"));
        assertNotNull(findText(root, "退款成功"));

        // Only the refund on the paid order covers product 1, so that row's item area opens this
        // refund's detail.
        row(root, "烟台红富士苹果").findViewById(R.id.layout_item).performClick();
        Intent intent = nextStarted();
        assertEquals(RefundDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(whole, intent.getBundleExtra("bundle").getString("id"));

        // The status text opens the order's detail instead, with the finished order's id.
        clickText(root, "退款成功");
        intent = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(String.valueOf(finished), intent.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void refundDetailFollowsTheStaffAndCanBeCancelledWhilePending() throws Exception {
        int orderId = finishedOrder(1, 2, 2, 1);
        OrderDetailEntity.DataBean.PackageBean pack = detail(orderId).getPackageX().get(0);
        String cancelled = applyPartial(orderId, pack.getProduct_list().get(0).getId() + ",1");
        RefundDetailActivity detail = start(RefundDetailActivity.class, bundle("id", cancelled));
        clickText(root(detail), "取消退款");
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(toasted("已取消退款申请"));
        // A cancelled refund has status -1 on the backend. The screen shows it as cancelled, with
        // no bottom bar.
        assertEquals(-1, refund(cancelled).getJSONObject("refund_status").getInt("status"));
        assertEquals("已取消", text(detail, R.id.tv_status));
        assertFalse(detail.findViewById(R.id.layout_bottom).isShown());
        assertEquals("退款失败", text(detail, R.id.tv_refund_status));

        // The same line can be applied for again after the cancellation.
        String refused = applyPartial(orderId, pack.getProduct_list().get(0).getId() + ",1");
        backend.refuseRefund(Integer.parseInt(refused));
        detail = start(RefundDetailActivity.class, bundle("id", refused));
        assertEquals("退款失败", text(detail, R.id.tv_status));
        assertEquals("商家未通过您的退款申请", text(detail, R.id.tv_status_info));
        // For a refused refund, the third time slot shows the backend's examine_time.
        assertEquals(refund(refused).getString("examine_time"), text(detail, R.id.tv_time3));
        assertFalse(detail.findViewById(R.id.layout_bottom).isShown());

        // Asks for both units of product 1, so the quantity held by the cancelled and refused
        // refunds must be free again.
        String returned = applyPartial(orderId, pack.getProduct_list().get(0).getId() + ",2", pack.getProduct_list().get(1).getId() + ",1");
        backend.askReturnGoods(Integer.parseInt(returned));
        detail = start(RefundDetailActivity.class, bundle("id", returned));
        assertEquals("待取回", text(detail, R.id.tv_status));
        clickText(root(detail), "查看待退回商品");
        SeeRefundGoodsActivity see = follow(SeeRefundGoodsActivity.class);
        // The return-goods screen lists both lines of this refund.
        assertEquals(2, see.list.size());
        assertNotNull(findText(root(see), "砀山酥梨"));
        assertNotNull(findText(root(see), "数量:2"));

        // Approving after the return request ends in success, with refund_time in the third time
        // slot.
        backend.approveRefund(Integer.parseInt(returned));
        detail = start(RefundDetailActivity.class, bundle("id", returned));
        assertEquals("退款成功", text(detail, R.id.tv_status));
        assertEquals("退款已原路退回，请注意查收", text(detail, R.id.tv_status_info));
        assertEquals(refund(returned).getString("refund_time"), text(detail, R.id.tv_time3));
        assertFalse(detail.findViewById(R.id.layout_bottom).isShown());
    }
}
