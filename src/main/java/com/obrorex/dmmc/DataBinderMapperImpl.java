/*
 * Turns a layout id and an inflated view into the matching typed binding object, and answers two
 * reverse lookups: tag string to layout id, and small variable id to variable name. A layout id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP, which folds each known R.layout value into a
 * dense code from 1 to 60. getDataBinder then switches on that code and checks the view's tag
 * against the one string that layout must carry before it builds the binding class. Two nested
 * holder classes keep the string tables and fill them on first use. Layouts not listed here yield
 * null or 0 rather than an exception, and collectDependencies names the one other mapper returned
 * alongside this one.
 */
package com.obrorex.dmmc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrorex.dmmc.databinding.ActivityAddressAddBindingImpl;
import com.obrorex.dmmc.databinding.ActivityAddressBindingImpl;
import com.obrorex.dmmc.databinding.ActivityAddressMapSelectBindingImpl;
import com.obrorex.dmmc.databinding.ActivityGoodsDetailBindingImpl;
import com.obrorex.dmmc.databinding.ActivityGoodsListBindingImpl;
import com.obrorex.dmmc.databinding.ActivityInvoiceAddBindingImpl;
import com.obrorex.dmmc.databinding.ActivityInvoiceDetailBindingImpl;
import com.obrorex.dmmc.databinding.ActivityInvoiceListBindingImpl;
import com.obrorex.dmmc.databinding.ActivityInvoiceSeeOrderBindingImpl;
import com.obrorex.dmmc.databinding.ActivityIssueInvoiceBindingImpl;
import com.obrorex.dmmc.databinding.ActivityLoginBindingImpl;
import com.obrorex.dmmc.databinding.ActivityMainBindingImpl;
import com.obrorex.dmmc.databinding.ActivityMyinfoBindingImpl;
import com.obrorex.dmmc.databinding.ActivityMyorderBindingImpl;
import com.obrorex.dmmc.databinding.ActivityOrderConfirmBindingImpl;
import com.obrorex.dmmc.databinding.ActivityOrderDetailBindingImpl;
import com.obrorex.dmmc.databinding.ActivityOrderModifyBindingImpl;
import com.obrorex.dmmc.databinding.ActivityRefundDetailBindingImpl;
import com.obrorex.dmmc.databinding.ActivityRefundGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ActivityRefundGoodsNextBindingImpl;
import com.obrorex.dmmc.databinding.ActivityRefundListBindingImpl;
import com.obrorex.dmmc.databinding.ActivityRefundReasonBindingImpl;
import com.obrorex.dmmc.databinding.ActivitySearchBindingImpl;
import com.obrorex.dmmc.databinding.ActivitySearchOrderBindingImpl;
import com.obrorex.dmmc.databinding.ActivitySeckillBindingImpl;
import com.obrorex.dmmc.databinding.ActivitySeeOrderGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ActivitySeeRefundGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ActivitySplashBindingImpl;
import com.obrorex.dmmc.databinding.ActivtySelectAddressBindingImpl;
import com.obrorex.dmmc.databinding.FragmentAboutBindingImpl;
import com.obrorex.dmmc.databinding.FragmentAccountBindingImpl;
import com.obrorex.dmmc.databinding.FragmentAccountOffBindingImpl;
import com.obrorex.dmmc.databinding.FragmentChangePhoneBindingImpl;
import com.obrorex.dmmc.databinding.FragmentFeedbackBindingImpl;
import com.obrorex.dmmc.databinding.FragmentHomeBindingImpl;
import com.obrorex.dmmc.databinding.FragmentMineBindingImpl;
import com.obrorex.dmmc.databinding.FragmentOrderListBindingImpl;
import com.obrorex.dmmc.databinding.FragmentPayResultBindingImpl;
import com.obrorex.dmmc.databinding.FragmentSecondBindingImpl;
import com.obrorex.dmmc.databinding.FragmentSetBindingImpl;
import com.obrorex.dmmc.databinding.FragmentTextsizeBindingImpl;
import com.obrorex.dmmc.databinding.FragmentThirdBindingImpl;
import com.obrorex.dmmc.databinding.FragmentVerifyPhoneBindingImpl;
import com.obrorex.dmmc.databinding.ItemAddressBindingImpl;
import com.obrorex.dmmc.databinding.ItemCart1BindingImpl;
import com.obrorex.dmmc.databinding.ItemCartBindingImpl;
import com.obrorex.dmmc.databinding.ItemCartNewBindingImpl;
import com.obrorex.dmmc.databinding.ItemInvoiceSeeOrderBindingImpl;
import com.obrorex.dmmc.databinding.ItemIssueInvoiceBindingImpl;
import com.obrorex.dmmc.databinding.ItemIssueInvoiceGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ItemOrderBindingImpl;
import com.obrorex.dmmc.databinding.ItemRefundBindingImpl;
import com.obrorex.dmmc.databinding.ItemRefundGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ItemRefundGoodsNextBindingImpl;
import com.obrorex.dmmc.databinding.ItemSeeOrderGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ItemSeeRefundGoodsBindingImpl;
import com.obrorex.dmmc.databinding.ItemSelectAddressBindingImpl;
import com.obrorex.dmmc.databinding.LayoutToolbarBindingImpl;
import com.obrorex.dmmc.databinding.LayoutToolbarDetailBindingImpl;
import com.obrorex.dmmc.databinding.LayoutToolbarSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables here must stay in step for each layout: a code constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, and a key in InnerLayoutIdLookup whose string equals
 * the tag that case expects. Leaving a layout out of the lookup makes getDataBinder return null
 * for it. Leaving its key out of InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 * Neither gap raises an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so
   * getDataBinder reads 0 as "not listed here" and no layout may use it. Codes must also be
   * distinct: two equal constants would give the switch duplicate case labels, which Java rejects.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSADD = 2;

  private static final int LAYOUT_ACTIVITYADDRESSMAPSELECT = 3;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 5;

  private static final int LAYOUT_ACTIVITYINVOICEADD = 6;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYINVOICELIST = 8;

  private static final int LAYOUT_ACTIVITYINVOICESEEORDER = 9;

  private static final int LAYOUT_ACTIVITYISSUEINVOICE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMYINFO = 13;

  private static final int LAYOUT_ACTIVITYMYORDER = 14;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYORDERMODIFY = 17;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 18;

  private static final int LAYOUT_ACTIVITYREFUNDGOODS = 19;

  private static final int LAYOUT_ACTIVITYREFUNDGOODSNEXT = 20;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 21;

  private static final int LAYOUT_ACTIVITYREFUNDREASON = 22;

  private static final int LAYOUT_ACTIVITYSEARCH = 23;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 24;

  private static final int LAYOUT_ACTIVITYSECKILL = 25;

  private static final int LAYOUT_ACTIVITYSEEORDERGOODS = 26;

  private static final int LAYOUT_ACTIVITYSEEREFUNDGOODS = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVTYSELECTADDRESS = 29;

  private static final int LAYOUT_FRAGMENTABOUT = 30;

  private static final int LAYOUT_FRAGMENTACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTACCOUNTOFF = 32;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 33;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTMINE = 36;

  private static final int LAYOUT_FRAGMENTORDERLIST = 37;

  private static final int LAYOUT_FRAGMENTPAYRESULT = 38;

  private static final int LAYOUT_FRAGMENTSECOND = 39;

  private static final int LAYOUT_FRAGMENTSET = 40;

  private static final int LAYOUT_FRAGMENTTEXTSIZE = 41;

  private static final int LAYOUT_FRAGMENTTHIRD = 42;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 43;

  /**
   * The numeric values mean nothing beyond being positive and distinct, because every use goes
   * through the constant names. A new layout therefore only needs an unused positive code, and the
   * existing codes can keep theirs.
   */
  private static final int LAYOUT_ITEMADDRESS = 44;

  private static final int LAYOUT_ITEMCART = 45;

  private static final int LAYOUT_ITEMCART1 = 46;

  private static final int LAYOUT_ITEMCARTNEW = 47;

  private static final int LAYOUT_ITEMINVOICESEEORDER = 48;

  private static final int LAYOUT_ITEMISSUEINVOICE = 49;

  private static final int LAYOUT_ITEMISSUEINVOICEGOODS = 50;

  private static final int LAYOUT_ITEMORDER = 51;

  private static final int LAYOUT_ITEMREFUND = 52;

  private static final int LAYOUT_ITEMREFUNDGOODS = 53;

  private static final int LAYOUT_ITEMREFUNDGOODSNEXT = 54;

  private static final int LAYOUT_ITEMSEEORDERGOODS = 55;

  private static final int LAYOUT_ITEMSEEREFUNDGOODS = 56;

  private static final int LAYOUT_ITEMSELECTADDRESS = 57;

  private static final int LAYOUT_LAYOUTTOOLBAR = 58;

  private static final int LAYOUT_LAYOUTTOOLBARDETAIL = 59;

  /**
   * The highest code, 60, equals the number of layouts listed and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 60;

  /**
   * Keyed by the R.layout value a caller passes in and valued by the codes above. It is filled
   * once in the static block when the class initializes and only read afterwards. The 60 is an
   * initial capacity, and SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Entries are put in code order, but SparseIntArray keeps its keys sorted and finds them by
    // binary search, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, LAYOUT_ACTIVITYADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_map_select, LAYOUT_ACTIVITYADDRESSMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_add, LAYOUT_ACTIVITYINVOICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_list, LAYOUT_ACTIVITYINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_see_order, LAYOUT_ACTIVITYINVOICESEEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_invoice, LAYOUT_ACTIVITYISSUEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myinfo, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myorder, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_modify, LAYOUT_ACTIVITYORDERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_goods, LAYOUT_ACTIVITYREFUNDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_goods_next, LAYOUT_ACTIVITYREFUNDGOODSNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_list, LAYOUT_ACTIVITYREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_reason, LAYOUT_ACTIVITYREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill, LAYOUT_ACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_order_goods, LAYOUT_ACTIVITYSEEORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_refund_goods, LAYOUT_ACTIVITYSEEREFUNDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_select_address, LAYOUT_ACTIVTYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_off, LAYOUT_FRAGMENTACCOUNTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_result, LAYOUT_FRAGMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_textsize, LAYOUT_FRAGMENTTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third, LAYOUT_FRAGMENTTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart1, LAYOUT_ITEMCART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_new, LAYOUT_ITEMCARTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_see_order, LAYOUT_ITEMINVOICESEEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issue_invoice, LAYOUT_ITEMISSUEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issue_invoice_goods, LAYOUT_ITEMISSUEINVOICEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund, LAYOUT_ITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_goods, LAYOUT_ITEMREFUNDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_goods_next, LAYOUT_ITEMREFUNDGOODSNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_order_goods, LAYOUT_ITEMSEEORDERGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_see_refund_goods, LAYOUT_ITEMSEEREFUNDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_detail, LAYOUT_LAYOUTTOOLBARDETAIL);
    // Sixtieth and last entry. A layout missing from this block makes getDataBinder return null
    // for it, even if a switch case for its code exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
  }

  /**
   * Builds the binding for a single view. The steps are: map layoutId to a local code, require a
   * non-null tag, switch on the code, then accept only the exact tag string for that layout. For
   * example, R.layout.item_order gives code 51, and case LAYOUT_ITEMORDER compares the tag with
   * "layout/item_order_0". On a match it returns a new ItemOrderBindingImpl built from component
   * and view. An unlisted layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an R.layout value not put in the static block, get returns 0, and the test below turns
    // that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only listed layouts have their tag checked. A layout not listed here returns null even when
    // its view has no tag, so the tag rules below never apply to it.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same value is compared in whichever case the switch selects.
      final Object tag = view.getTag();
      // For a listed layout, an untagged view is a thrown error rather than a null result, so a
      // caller cannot confuse it with an unlisted layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default, but each of the 60 codes has a case and each case returns or
      // throws. Any value taken from the lookup therefore ends inside the switch and never reaches
      // the final return.
      switch(localizedLayoutId) {
        // Each case sits in its own braces and ends in return or throw, so no case falls through
        // into the next one.
        case  LAYOUT_ACTIVITYADDRESS: {
          // The literal is the receiver of equals, so the match is by string content, and a tag
          // that is not a String simply fails to match.
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag it got. For example, pairing
          // the activity_address id with a view tagged "layout/activity_login_0" throws "The tag
          // for activity_address is invalid. Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSADD: {
          if ("layout/activity_address_add_0".equals(tag)) {
            return new ActivityAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMAPSELECT: {
          if ("layout/activity_address_map_select_0".equals(tag)) {
            return new ActivityAddressMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          // The expected string is the same key that InnerLayoutIdLookup maps back to
          // R.layout.activity_goods_detail, so getLayoutId and this case agree on one tag per
          // layout.
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            return new ActivityGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEADD: {
          if ("layout/activity_invoice_add_0".equals(tag)) {
            return new ActivityInvoiceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICELIST: {
          if ("layout/activity_invoice_list_0".equals(tag)) {
            return new ActivityInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESEEORDER: {
          if ("layout/activity_invoice_see_order_0".equals(tag)) {
            return new ActivityInvoiceSeeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_see_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUEINVOICE: {
          if ("layout/activity_issue_invoice_0".equals(tag)) {
            return new ActivityIssueInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issue_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // component is passed to the constructor unchanged; this method neither reads nor
            // checks it.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The view handed to the constructor is the same object whose tag was just matched.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_myinfo_0".equals(tag)) {
            return new ActivityMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_myorder_0".equals(tag)) {
            return new ActivityMyorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMODIFY: {
          if ("layout/activity_order_modify_0".equals(tag)) {
            return new ActivityOrderModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAIL: {
          if ("layout/activity_refund_detail_0".equals(tag)) {
            return new ActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDGOODS: {
          if ("layout/activity_refund_goods_0".equals(tag)) {
            return new ActivityRefundGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDGOODSNEXT: {
          if ("layout/activity_refund_goods_next_0".equals(tag)) {
            return new ActivityRefundGoodsNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_goods_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDLIST: {
          if ("layout/activity_refund_list_0".equals(tag)) {
            return new ActivityRefundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDREASON: {
          if ("layout/activity_refund_reason_0".equals(tag)) {
            return new ActivityRefundReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        // Every expected tag follows one pattern, "layout/" plus the layout name plus "_0". Here
        // that gives "layout/activity_seckill_0" for activity_seckill.
        case  LAYOUT_ACTIVITYSECKILL: {
          if ("layout/activity_seckill_0".equals(tag)) {
            return new ActivitySeckillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seckill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEORDERGOODS: {
          if ("layout/activity_see_order_goods_0".equals(tag)) {
            return new ActivitySeeOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEREFUNDGOODS: {
          if ("layout/activity_see_refund_goods_0".equals(tag)) {
            return new ActivitySeeRefundGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_refund_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYSELECTADDRESS: {
          if ("layout/activty_select_address_0".equals(tag)) {
            return new ActivtySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_select_address is invalid. Received: " + tag);
        }
        // From here through code 43, the cases cover the fragment_ layouts with the same
        // match-or-throw steps; only the tag string and the binding class change.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTOFF: {
          if ("layout/fragment_account_off_0".equals(tag)) {
            return new FragmentAccountOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPHONE: {
          if ("layout/fragment_change_phone_0".equals(tag)) {
            return new FragmentChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        // A view tagged for a different fragment, such as "layout/fragment_mine_0", fails here and
        // throws rather than falling on to the fragment_mine case, because the switch chose this
        // case by layoutId, not by tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRESULT: {
          if ("layout/fragment_pay_result_0".equals(tag)) {
            return new FragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECOND: {
          if ("layout/fragment_second_0".equals(tag)) {
            return new FragmentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTSIZE: {
          if ("layout/fragment_textsize_0".equals(tag)) {
            return new FragmentTextsizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_textsize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRD: {
          if ("layout/fragment_third_0".equals(tag)) {
            return new FragmentThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        // Codes 44 through 57 are the item_ layouts and follow the same steps.
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        // item_cart1 and item_cart are separate layouts with separate codes (46 and 45).
        // "layout/item_cart1_0" does not equal "layout/item_cart_0", so a view tagged for one
        // cannot be bound as the other.
        case  LAYOUT_ITEMCART1: {
          if ("layout/item_cart1_0".equals(tag)) {
            return new ItemCart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart1 is invalid. Received: " + tag);
        }
        // item_cart_new, code 47, is a third distinct tag; its string shares the item_cart prefix
        // but must match in full.
        case  LAYOUT_ITEMCARTNEW: {
          if ("layout/item_cart_new_0".equals(tag)) {
            return new ItemCartNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICESEEORDER: {
          if ("layout/item_invoice_see_order_0".equals(tag)) {
            return new ItemInvoiceSeeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_see_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISSUEINVOICE: {
          if ("layout/item_issue_invoice_0".equals(tag)) {
            return new ItemIssueInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_issue_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISSUEINVOICEGOODS: {
          if ("layout/item_issue_invoice_goods_0".equals(tag)) {
            return new ItemIssueInvoiceGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_issue_invoice_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUND: {
          if ("layout/item_refund_0".equals(tag)) {
            return new ItemRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDGOODS: {
          if ("layout/item_refund_goods_0".equals(tag)) {
            return new ItemRefundGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDGOODSNEXT: {
          if ("layout/item_refund_goods_next_0".equals(tag)) {
            return new ItemRefundGoodsNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_goods_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEORDERGOODS: {
          if ("layout/item_see_order_goods_0".equals(tag)) {
            return new ItemSeeOrderGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_order_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEEREFUNDGOODS: {
          if ("layout/item_see_refund_goods_0".equals(tag)) {
            return new ItemSeeRefundGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_see_refund_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESS: {
          if ("layout/item_select_address_0".equals(tag)) {
            return new ItemSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
        }
        // Codes 58 to 60 are the layout_toolbar layouts, handled the same way as every case above.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARDETAIL: {
          if ("layout/layout_toolbar_detail_0".equals(tag)) {
            return new LayoutToolbarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_detail is invalid. Received: " + tag);
        }
        // Last case, code 60. A new layout's case must be added inside this switch, or its code
        // would reach the final return and yield null.
        case  LAYOUT_LAYOUTTOOLBARSEARCH: {
          if ("layout/layout_toolbar_search_0".equals(tag)) {
            return new LayoutToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 60 layouts listed
    // here.
    return null;
  }

  /**
   * Variant that receives an array of views and reads the tag of the first one only. Its switch
   * has no cases, so it can only end in two ways. It throws when the layoutId is listed but
   * views[0] has no tag, and it returns null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below always
    // has an element to read. That first element must still be non-null, since getTag is called on
    // it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same test as the single-view method: 0 from the lookup means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of any later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No listed layout has a case here, so a tagged view of a listed layout leaves the switch
      // and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/item_order_0" returns R.layout.item_order.
   * A null tag, or a tag not in the table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept null as a key and find nothing, so this early return gives the same 0
    // as a miss without touching the table.
    if (tag == null) {
      return 0;
    }
    // The first call reads InnerLayoutIdLookup.sKeys, which runs that class's static block and
    // fills all 60 entries before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The miss must be tested before unboxing, because converting a null Integer to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer id to a name: 0 gives "_all" and 5 gives "viewModel". Ids outside 0 to 5
   * give null, since SparseArray.get returns null for an absent key, and that null is returned as
   * is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys runs its static block on the first call, so the table is full
    // before the get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to use alongside this one; here exactly one, the
   * DataBinderMapperImpl of the androidx.databinding.library.baseAdapters package. Each call
   * builds a new list and a new instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six puts, whose keys run from 0 to 5 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Here 0 is a real key, mapped to "_all". This differs from INTERNAL_LAYOUT_ID_LOOKUP, where
      // 0 means a key is absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "titleDetailViewModel");
      sKeys.put(3, "titleSearchViewModel");
      sKeys.put(4, "titleViewModel");
      // Largest id, 5; convertBrIdToString returns null for 6 or above.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is initialized
   * on first use rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder expects, one per layout, so adding a case
     * there also needs a matching put here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Values are the R.layout values themselves, not the 1-to-60 codes, so a result from
      // getLayoutId can be passed straight to getDataBinder as its layoutId.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_map_select_0", R.layout.activity_address_map_select);
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      sKeys.put("layout/activity_invoice_add_0", R.layout.activity_invoice_add);
      sKeys.put("layout/activity_invoice_detail_0", R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_list_0", R.layout.activity_invoice_list);
      sKeys.put("layout/activity_invoice_see_order_0", R.layout.activity_invoice_see_order);
      sKeys.put("layout/activity_issue_invoice_0", R.layout.activity_issue_invoice);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_myinfo_0", R.layout.activity_myinfo);
      sKeys.put("layout/activity_myorder_0", R.layout.activity_myorder);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_modify_0", R.layout.activity_order_modify);
      sKeys.put("layout/activity_refund_detail_0", R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refund_goods_0", R.layout.activity_refund_goods);
      sKeys.put("layout/activity_refund_goods_next_0", R.layout.activity_refund_goods_next);
      sKeys.put("layout/activity_refund_list_0", R.layout.activity_refund_list);
      sKeys.put("layout/activity_refund_reason_0", R.layout.activity_refund_reason);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_seckill_0", R.layout.activity_seckill);
      sKeys.put("layout/activity_see_order_goods_0", R.layout.activity_see_order_goods);
      sKeys.put("layout/activity_see_refund_goods_0", R.layout.activity_see_refund_goods);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activty_select_address_0", R.layout.activty_select_address);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_off_0", R.layout.fragment_account_off);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_pay_result_0", R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_second_0", R.layout.fragment_second);
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_textsize_0", R.layout.fragment_textsize);
      sKeys.put("layout/fragment_third_0", R.layout.fragment_third);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      // "layout/item_cart1_0" and "layout/item_cart_0" differ by a single character, yet they are
      // distinct keys with distinct values.
      sKeys.put("layout/item_cart1_0", R.layout.item_cart1);
      sKeys.put("layout/item_cart_new_0", R.layout.item_cart_new);
      sKeys.put("layout/item_invoice_see_order_0", R.layout.item_invoice_see_order);
      sKeys.put("layout/item_issue_invoice_0", R.layout.item_issue_invoice);
      sKeys.put("layout/item_issue_invoice_goods_0", R.layout.item_issue_invoice_goods);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_refund_0", R.layout.item_refund);
      sKeys.put("layout/item_refund_goods_0", R.layout.item_refund_goods);
      sKeys.put("layout/item_refund_goods_next_0", R.layout.item_refund_goods_next);
      sKeys.put("layout/item_see_order_goods_0", R.layout.item_see_order_goods);
      sKeys.put("layout/item_see_refund_goods_0", R.layout.item_see_refund_goods);
      sKeys.put("layout/item_select_address_0", R.layout.item_select_address);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_detail_0", R.layout.layout_toolbar_detail);
      // Sixtieth entry, matching the 60 codes and the 60 cases in getDataBinder.
      sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
    }
  }
}
