/*
 * Robolectric tests for the address list, the add/edit form, the map picker and the
 * delivery-location chooser. The platform geocoder is replaced by a shadow that answers with
 * whatever places a test sets, and a fake contacts provider serves the phone picker. Tests log in
 * and save addresses through the backend and fix the device position with standAt, then drive the
 * screens by their visible text. They check the backend's address list, the address_id, cangku_id
 * and home_show_address preferences, and the refresh broadcasts. next, pickOnMap and receiveResult
 * chain the screens the way started intents and returned results would.
 */
package com.obrorex.dmmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obrorex.dmmc.ui.activity.AddressActivity;
import com.obrorex.dmmc.ui.activity.AddressAddActivity;
import com.obrorex.dmmc.ui.activity.AddressMapSelectActivity;
import com.obrorex.dmmc.ui.activity.LoginActivity;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.SelectAddressActivity;
import com.yanzhenjie.permission.PermissionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Every test in the class runs with Places standing in for the platform Geocoder.
 */
@Config(shadows = AddressTest.Places.class)
public class AddressTest extends AppTest {

    /** The platform geocoder answers every query with the places a test gives, and keeps the last name asked. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static so the shadow instances see what the test sets; it is reset before every test.
         */
        static List<Address> found = new ArrayList<>();
        /**
         * Lets a test check the query the app built, which the tests expect to begin with the city
         * name.
         */
        static String asked;

        /**
         * The listener form of the lookup answers at once on the calling thread with the whole
         * list, ignoring max.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            asked = name;
            listener.onGeocode(found);
        }

        /**
         * Reverse lookups ignore the coordinates and return the same list, so whatever the test
         * set answers for any position.
         */
        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(found);
        }
    }

    /** The contacts provider: the picked contact (its id from the picked uri) has the phone "137 0000 0002". */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Without selection args the query is the lookup of the picked contact and returns the
            // uri's last segment as its id, so a uri ending in /7 yields "7". With args it returns
            // the phone, spaces included.
            cursor.addRow(new Object[]{args == null ? uri.getLastPathSegment() : "137 0000 0002"});
            return cursor;
        }

        /**
         * Returning true marks the provider as started.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The login and every address saved here use this number.
     */
    private static final String PHONE = "13900000018";

    @Before
    public void noPlaces() {
        // Places.found is static, so it is emptied before each test; a test that never sets it
        // gets no geocoder results.
        Places.found = new ArrayList<>();
    }

    private static Address place(String title, String province, String district, double lat, double lng) {
        // The address line joins province, district and title, e.g. 北京市朝阳区望京SOHO, which the map
        // rows are expected to show.
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(title);
        a.setAddressLine(0, province + district + title);
        a.setAdminArea(province);
        a.setSubLocality(district);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    /**
     * The tests expect the two Beijing places in warehouse 1, the Tianjin place in warehouse 2 and
     * the Shanghai place outside the delivery range.
     */
    private static final Address WANGJING = place("望京SOHO", "北京市", "朝阳区", 39.9966, 116.4806);
    private static final Address GUOMAO = place("国贸大厦", "北京市", "朝阳区", 39.9087, 116.4597);
    private static final Address HEXI = place("天津文化中心", "天津市", "河西区", 39.0842, 117.2089);
    private static final Address BUND = place("外滩", "上海市", "黄浦区", 31.2400, 121.4900);

    private void standAt(double lat, double lng) {
        // Grants both location permissions, enables GPS and hands the manager a fix stamped with
        // the current time, so a location request made afterwards can receive this position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    /** Saves an address through the backend as the logged-in user; returns its id. */
    private String saveAddress(String name, String label, Address at, String detail) throws Exception {
        // The city repeats the province, and the district joins sub-locality and title, e.g.
        // 朝阳区望京SOHO. The list row is expected to read province, district and detail together.
        JSONObject where = new JSONObject().put("province", at.getAdminArea()).put("city", at.getAdminArea())
                .put("district", at.getSubLocality() + at.getFeatureName());
        // An empty id is sent for a new address.
        JSONObject body = new JSONObject().put("address", where).put("lat", at.getLatitude()).put("lng", at.getLongitude())
                .put("detail", detail).put("is_default", 0).put("real_name", name).put("phone", PHONE)
                .put("sex", "先生").put("label", label).put("id", "");
        return new JSONObject(call("POST", "api/address/edit", body)).getJSONObject("data").getString("id");
    }

    private JSONArray addresses() throws Exception {
        // The backend's current list for the logged-in user, in the order it returns them.
        return new JSONObject(call("GET", "api/address/list", null)).getJSONArray("data");
    }

    private JSONObject address(String id) throws Exception {
        JSONArray list = addresses();
        // Linear search by id; null means the address no longer exists, which the delete test
        // relies on.
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    private static int rows(Activity activity, int recycler) {
        // Counts adapter items, including rows not laid out on screen, whereas row() searches only
        // attached children.
        return ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount();
    }

    /** The list row showing this text (the row is the recycler's direct child). */
    private static View row(Activity activity, int recycler, String text) {
        RecyclerView list = activity.findViewById(recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails the test, naming the text, when no attached row shows it.
        throw new AssertionError("no row shows \"" + text + "\"");
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String sp(String key) {
        return SPUtils.getInstance().getString(key);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private <T extends Activity> T next(Class<T> cls) {
        // Consumes the next started intent, checks its target and launches that screen with the
        // intent and its extras.
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private boolean broadcast(String action) {
        // Looks through every broadcast sent since the last clear, so checking that one was not
        // sent needs clearBroadcastIntents first.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    /** A finger pulls the list down past its header (slop, pull, release-to-refresh) and lets go. */
    private static void pullDown(View view) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        // A 290 px drag in total, with events 20 ms apart, followed by a second of idle time for
        // the reload.
        float[] ys = {10, 40, 80, 300, 300};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idleFor(1000);
    }

    private static void tapCurrentPosition(SelectAddressActivity select) {
        ((View) select.findViewById(R.id.tv_re_loc).getParent()).performClick();
        idle();
    }

    /** Opens the map screen from the form, picks the place titled so, and hands the result back to the form. */
    private void pickOnMap(AddressAddActivity form, String title) {
        form.findViewById(R.id.et_address).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The form asks for the map result with request code 1.
        assertEquals(1, asked.requestCode);
        AddressMapSelectActivity map = Robolectric.buildActivity(AddressMapSelectActivity.class, asked.intent).setup().get();
        idle();
        row(map, R.id.recycler, title).performClick();
        idle();
        assertTrue(map.isFinishing());
        // Passes the map's result code and data back to the form, as returning from the map would.
        shadowOf(form).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
    }

    /**
     * Lists one saved address, then adds a second through the form. The phone comes from a picked
     * contact with its spaces removed, and the place comes from the map. The save is expected to
     * store sex, label, district and warehouse 1, and to refresh the list to two rows.
     */
    @Test
    public void listShowsTheAddressesAndAddsOneWithAPlacePickedOnTheMap() throws Exception {
        login(PHONE);
        saveAddress("张三", "家", WANGJING, "1号楼1单元101");
        AddressActivity list = start(AddressActivity.class, null);
        View first = row(list, R.id.recycler, "张三");
        assertNotNull(findText(first, PHONE));
        assertNotNull(findText(first, "家"));
        assertNotNull(findText(first, "北京市朝阳区望京SOHO1号楼1单元101"));

        clickText(root(list), "新增收货地址");
        AddressAddActivity form = next(AddressAddActivity.class);
        type(form, R.id.et_name, "李四");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the fake provider under the contacts authority so the form's contact queries
        // reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        clickText(root(form), "通讯录");
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        // The contact picker is asked for with request code 0.
        assertEquals(0, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("13700000002", text(form, R.id.et_phone));
        clickText(root(form), "女士");
        clickText(root(form), "公司");
        // Standing at 望京SOHO with two places found, the map lists both; picking 国贸大厦 fills the
        // address field with its title.
        standAt(39.9966, 116.4806);
        Places.found = Arrays.asList(GUOMAO, WANGJING);
        pickOnMap(form, "国贸大厦");
        assertEquals("国贸大厦", text(form, R.id.et_address));
        type(form, R.id.et_detail, "A座2层");
        clickText(root(form), "保存地址");

        assertTrue(toasted("添加成功"));
        assertTrue(form.isFinishing());
        JSONArray saved = addresses();
        assertEquals(2, saved.length());
        // The added address is expected second in the list, after the one saved first.
        JSONObject added = saved.getJSONObject(1);
        assertEquals("李四", added.getString("real_name"));
        assertEquals("女士", added.getString("sex"));
        assertEquals("公司", added.getString("label"));
        assertEquals("朝阳区国贸大厦", added.getString("district"));
        assertEquals("1", added.getString("cangku_id"));
        assertEquals(2, rows(list, R.id.recycler));
        assertNotNull(row(list, R.id.recycler, "北京市朝阳区国贸大厦A座2层"));
    }

    /**
     * Edits the Tianjin address, then deletes the address stored as current. That delete must
     * clear the three stored location preferences and broadcast a home and cart refresh. The test
     * then checks a pull-to-refresh reload, that deleting other addresses sends no home refresh,
     * the empty state, and that a failed reload still ends refreshing.
     */
    @Test
    public void editsAnAddressDeletesTheCurrentOneAndRefreshes() throws Exception {
        login(PHONE);
        String home = saveAddress("张三", "家", WANGJING, "1号楼1单元101");
        String office = saveAddress("张三", "公司", HEXI, "B座1201室");
        // Marks the home address as the current delivery address, which is the state that deleting
        // it must clear.
        SPUtils.getInstance().put("address_id", home);
        SPUtils.getInstance().put("cangku_id", "1");
        SPUtils.getInstance().put("home_show_address", "朝阳区望京SOHO1号楼1单元101");
        AddressActivity list = start(AddressActivity.class, null);
        assertEquals(2, rows(list, R.id.recycler));

        clickText(row(list, R.id.recycler, "天津市河西区天津文化中心B座1201室"), "编辑");
        AddressAddActivity form = next(AddressAddActivity.class);
        assertEquals("张三", text(form, R.id.et_name));
        assertEquals("河西区天津文化中心", text(form, R.id.et_address));
        // The test expects rb_4 checked for an address labelled 公司.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_4)).isChecked());
        type(form, R.id.et_name, "张三丰");
        type(form, R.id.et_detail, "B座1202室");
        clickText(root(form), "保存地址");
        assertTrue(toasted("修改成功"));
        JSONObject edited = address(office);
        assertEquals("张三丰", edited.getString("real_name"));
        assertEquals("B座1202室", edited.getString("detail"));
        assertEquals("河西区天津文化中心", edited.getString("district"));
        assertNotNull(row(list, R.id.recycler, "张三丰"));

        clickText(row(list, R.id.recycler, "北京市朝阳区望京SOHO1号楼1单元101"), "删除");
        assertTrue(toasted("删除成功"));
        assertNull(address(home));
        assertEquals("", sp("address_id"));
        assertEquals("", sp("cangku_id"));
        assertEquals("", sp("home_show_address"));
        assertTrue(broadcast("action_refresh_home_data"));
        assertTrue(broadcast("action_refresh_cart_data"));
        assertEquals(1, rows(list, R.id.recycler));

        // Saved through the API rather than the screen, so the row count below depends on the pull
        // reload.
        saveAddress("王五", "学校", GUOMAO, "3号门");
        pullDown(list.findViewById(R.id.pull_refresh_scrollview));
        assertEquals(2, rows(list, R.id.recycler));

        // Clearing first lets the next check show that these deletions send no home refresh.
        shadowOf(app).clearBroadcastIntents();
        clickText(row(list, R.id.recycler, "王五"), "删除");
        clickText(row(list, R.id.recycler, "张三丰"), "删除");
        assertFalse(broadcast("action_refresh_home_data"));
        assertEquals(0, addresses().length());
        assertTrue(findText(root(list), "暂无收货地址").isShown());

        // With the backend closed the reload fails, and the pull must still end its refreshing
        // state.
        backend.close();
        PullToRefreshScrollView pull = list.findViewById(R.id.pull_refresh_scrollview);
        pullDown(pull);
        assertFalse(pull.isRefreshing());
    }

    /**
     * Saves are refused in a fixed order: name, phone present, place picked, house number, label,
     * detail of at least 4 characters, phone format, and finally delivery range, here Shanghai.
     * Nothing is saved and the form stays open.
     */
    @Test
    public void formRefusesWhatTheCodeChecks() throws Exception {
        login(PHONE);
        AddressAddActivity form = start(AddressAddActivity.class, null);
        clickText(root(form), "保存地址");
        assertTrue(toasted("请填写收货人姓名"));
        type(form, R.id.et_name, "李四");
        clickText(root(form), "保存地址");
        assertTrue(toasted("请填写收货人手机号"));
        type(form, R.id.et_phone, "1370000");
        clickText(root(form), "保存地址");
        assertTrue(toasted("请选择收货人地址"));
        standAt(31.2400, 121.4900);
        Places.found = Arrays.asList(BUND);
        pickOnMap(form, "外滩");
        clickText(root(form), "保存地址");
        assertTrue(toasted("请输入门牌号，例如：1号楼1单元101"));
        // "1号" has 2 characters, fewer than 4, so the length check fires once a label is chosen.
        type(form, R.id.et_detail, "1号");
        clickText(root(form), "保存地址");
        assertTrue(toasted("请选择标签"));
        clickText(root(form), "家");
        clickText(root(form), "保存地址");
        assertTrue(toasted("请填写详细地址，不少于4个字"));
        type(form, R.id.et_detail, "1号楼101");
        clickText(root(form), "保存地址");
        // A seven-digit phone passes the presence check but fails the format check, which comes
        // only after the detail checks.
        assertTrue(toasted("请输入正确的手机号"));
        type(form, R.id.et_phone, "13700000002");
        clickText(root(form), "保存地址");
        assertTrue(toasted("您的地址不在配送范围内"));
        assertFalse(form.isFinishing());
        assertEquals(0, addresses().length());
    }

    /**
     * Tapping a row on the plain list changes nothing. With flag itemClick the tap chooses the
     * address for an order: it becomes the default, its warehouse, id and display text are stored,
     * and the screen finishes. Order-confirmation and home refresh broadcasts go out.
     */
    @Test
    public void choosingForAnOrderChecksTheWarehouseAndMakesTheAddressCurrent() throws Exception {
        login(PHONE);
        String home = saveAddress("张三", "家", WANGJING, "1号楼1单元101");
        String office = saveAddress("张三", "公司", HEXI, "B座1201室");
        SPUtils.getInstance().put("cangku_id", "1");
        SPUtils.getInstance().put("address_id", home);

        AddressActivity plain = start(AddressActivity.class, null);
        row(plain, R.id.recycler, "天津市河西区天津文化中心B座1201室").performClick();
        idle();
        assertFalse(plain.isFinishing());
        // The plain tap leaves the home address as default and the screen open.
        assertEquals(1, address(home).getInt("is_default"));

        AddressActivity choose = start(AddressActivity.class, bundle("flag", "itemClick"));
        row(choose, R.id.recycler, "天津市河西区天津文化中心B座1201室").performClick();
        idle();
        assertTrue(choose.isFinishing());
        assertEquals(1, address(office).getInt("is_default"));
        assertEquals(0, address(home).getInt("is_default"));
        assertEquals("2", sp("cangku_id"));
        assertEquals(office, sp("address_id"));
        // The display text joins district and detail, without the province.
        assertEquals("河西区天津文化中心B座1201室", sp("home_show_address"));
        assertTrue(broadcast("action_refresh_orderconfirm_address"));
        assertTrue(broadcast("action_refresh_home_data"));
    }

    /**
     * Starting empty, the map screen shows its no-result text and refuses other cities and an
     * empty search. A search then sends the typed text prefixed with the city and lists each place
     * with its distance from the device.
     */
    @Test
    public void mapScreenFindsPlacesByNameWithTheirDistance() throws Exception {
        standAt(39.9219, 116.4436);
        AddressMapSelectActivity map = start(AddressMapSelectActivity.class, null);
        assertEquals(0, rows(map, R.id.recycler));
        assertTrue(findText(root(map), "没有找到相关地址").isShown());

        clickText(root(map), "北京市");
        assertTrue(toasted("目前只开通了北京市"));
        clickText(root(map), "搜索");
        assertTrue(toasted("请输入要查找的地址"));

        Places.found = Arrays.asList(WANGJING, GUOMAO);
        type(map, R.id.et_input, "SOHO");
        clickText(root(map), "搜索");
        assertEquals("北京市SOHO", Places.asked);
        assertEquals(2, rows(map, R.id.recycler));
        assertNull(findText(root(map), "没有找到相关地址"));
        // Matches the straight-line distance in km to one decimal. 国贸大厦 is about 1.47 km south and
        // 1.37 km east of the standing point, about 2.0 km; 望京SOHO is about 8.3 km north and 3.2
        // km east, about 8.9 km.
        assertNotNull(findText(row(map, R.id.recycler, "望京SOHO"), "8.9km"));
        assertNotNull(findText(row(map, R.id.recycler, "望京SOHO"), "北京市朝阳区望京SOHO"));
        assertNotNull(findText(row(map, R.id.recycler, "国贸大厦"), "2.0km"));
    }

    /**
     * The home address bar opens the chooser with nothing selected. Choosing the current position
     * stores its warehouse and title and clears the saved address id. Choosing a saved address
     * stores its warehouse, its id and the district-plus-detail text, and each choice shows on the
     * home screen. Adding an address opens the form when logged in.
     */
    @Test
    public void homeAddressBarChoosesTheDeliveryLocationByPositionOrSavedAddress() throws Exception {
        login(PHONE);
        String office = saveAddress("张三", "公司", HEXI, "B座1201室");
        standAt(39.9966, 116.4806);
        Places.found = Arrays.asList(WANGJING);
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tv_address).performClick();
        SelectAddressActivity select = next(SelectAddressActivity.class);
        assertEquals("暂未选择", text(select, R.id.tv_curr_loc));
        assertNotNull(row(select, R.id.recycler_address, "天津市河西区天津文化中心B座1201室"));

        tapCurrentPosition(select);
        assertTrue(select.isFinishing());
        assertEquals("1", sp("cangku_id"));
        assertEquals("望京SOHO", sp("home_show_address"));
        // A position choice is not a saved address, so address_id is emptied.
        assertEquals("", sp("address_id"));
        assertTrue(broadcast("action_refresh_cate_data"));
        assertTrue(broadcast("action_refresh_cart_data"));
        assertEquals("望京SOHO", text(main, R.id.tv_address));

        select = start(SelectAddressActivity.class, null);
        // The chooser now shows the position chosen before as the current location.
        assertEquals("望京SOHO", text(select, R.id.tv_curr_loc));
        row(select, R.id.recycler_address, "张三").performClick();
        idle();
        assertTrue(select.isFinishing());
        assertEquals("2", sp("cangku_id"));
        assertEquals(office, sp("address_id"));
        assertEquals("河西区天津文化中心B座1201室", text(main, R.id.tv_address));

        select = start(SelectAddressActivity.class, null);
        clickText(root(select), "新增地址");
        assertEquals(AddressAddActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Logged out and without location permission, the chooser shows no position, hides saved
     * addresses and sends adding to login. Relocating shows a permission explanation popup and
     * asks through PermissionActivity. Once both permissions are granted, a Shanghai position is
     * refused as outside delivery, and a searched Tianjin place is accepted as warehouse 2.
     */
    @Test
    public void deliveryLocationOutsideTheWarehousesWithoutPermissionOrLoggedOut() throws Exception {
        SelectAddressActivity select = start(SelectAddressActivity.class, null);
        assertEquals("未获取到定位信息", text(select, R.id.tv_re_loc));
        assertFalse(select.findViewById(R.id.recycler_address).isShown());
        tapCurrentPosition(select);
        assertFalse(select.isFinishing());
        clickText(root(select), "新增地址");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        Places.found = Arrays.asList(BUND);
        clickText(root(select), "重新定位");
        PopupWindow tip = shadowOf(app).getLatestPopupWindow();
        assertNotNull(findText(tip.getContentView(), "定位权限使用说明"));
        Intent ask = nextStarted();
        // The test answers the permission request with both permissions granted, 0 being
        // PERMISSION_GRANTED.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // The position is set before the grant so the location request that follows can receive
        // it.
        standAt(31.2400, 121.4900);
        permission.onRequestPermissionsResult(1, ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS"), new int[]{0, 0});
        idleFor(500);
        assertFalse(tip.isShowing());
        assertEquals("外滩", text(select, R.id.tv_re_loc));
        tapCurrentPosition(select);
        assertTrue(toasted("您的地址不在配送范围内"));
        assertFalse(select.isFinishing());
        assertEquals("", sp("cangku_id"));

        Places.found = Arrays.asList(HEXI);
        type(select, R.id.et_input, "文化中心");
        ((EditText) select.findViewById(R.id.et_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The search action queries the geocoder with the city prefix, and the results list
        // replaces the address section.
        assertEquals("北京市文化中心", Places.asked);
        assertFalse(select.findViewById(R.id.layout_address).isShown());
        row(select, R.id.recycler, "天津文化中心").performClick();
        idle();
        assertTrue(select.isFinishing());
        assertEquals("2", sp("cangku_id"));
        assertEquals("天津文化中心", sp("home_show_address"));
    }
}
