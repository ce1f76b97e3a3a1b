/*
 * Builds and shows in-window alert panels without a Dialog. init inflates a full-screen overlay,
 * fills its content container with one of eight layouts chosen by the type code, and wires the
 * buttons to one shared click listener that reports choices through OnItemClickListener. show adds
 * the overlay to the activity's content view and plays an enter animation. dismiss plays the exit
 * animation, whose end listener calls dismissImmediately to detach the overlay and notify
 * OnDismissListener. The gravity set by each type branch decides between a bottom slide and a
 * center fade. The payment type also fetches pay channels over the network and hides rows for
 * disabled ones, and the delivery-time type keeps two row lists, for days and time slots, that it
 * rebuilds on each day tap.
 */
package com.obrorex.dmmc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.entity.BaseEntity;
import com.obrorex.dmmc.entity.DeliveryTimeEntity;
import com.obrorex.dmmc.entity.OrderDetailEntity;
import com.obrorex.dmmc.entity.PayCannelEntity;
import com.obrorex.dmmc.http.BaseNewObserver;
import com.obrorex.dmmc.http.ExceptionHandle;
import com.obrorex.dmmc.http.MD5;
import com.obrorex.dmmc.http.RxUtils;
import com.obrorex.dmmc.service.ApiService;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.ui.activity.CustomWebViewActivity;
import com.obrorex.dmmc.ui.adapter.OrderStatusAdapter;
import com.obrorex.dmmc.ui.adapter.SelectTimeLeftAdapter;
import com.obrorex.dmmc.ui.adapter.SelectTimeRightAdapter;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each instance is built for one type and keeps its own overlay views; the Context passed in must
 * be an Activity, because init casts it to reach the window's content frame.
 */
public class CustomAlertView {

    /**
     * 选择支付方式
     */
    public static final int TYPE_PAY_SELECT = 1;

    /**
     * 订单状态时间轴
     */
    public static final int TYPE_ORDER_STATUS = 2;

    /**
     * 首次进入 告知弹窗
     */
    public static final int TYPE_FIRST_ENTER = 3;

    /**
     * 首次进入 取消提示弹窗
     */
    public static final int TYPE_FIRST_ENTER_CANCEL_TIP = 4;

    /**
     * 发票信息
     */
    public static final int TYPE_INVOICE_INFO = 5;

    /**
     * 费用明细
     */
    public static final int TYPE_FEE_INFO = 6;

    /**
     * 选择送达时间
     */
    public static final int TYPE_SELECT_DELIVERY_TIME = 7;

    /**
     * Centered tip with two buttons; title and msg replace the layout's own text only when they
     * are non-empty.
     */
    public static final int TYPE_POPUP_TIP = 8;

    private Animation inAnim;
    private Animation outAnim;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private ViewGroup contentContainer;
    /**
     * Held weakly so the panel does not keep the activity alive; getInAnimation and
     * getOutAnimation return null once it has been cleared.
     */
    private WeakReference<Context> contextWeak;
    /**
     * Shared by every type branch in init, which overwrites its gravity before applying it to the
     * content container, so the BOTTOM given here only lasts until then.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    /**
     * Selects the enter and exit animation in getAnimationResource; init only ever assigns BOTTOM
     * or CENTER, the two values that map to a resource.
     */
    private int gravity = Gravity.CENTER;
    private String title = "";
    private String msg="";
    /**
     * Set in onAttached and cleared in dismissImmediately; isShowing also requires the overlay to
     * still have a parent.
     */
    private boolean isShowing;

    private OnItemClickListener onItemClickListener;//点击事件
    private OnDismissListener onDismissListener;
    private CheckBox cb_ali, cb_wx;
    private int type;
    private ViewGroup layout_alipay;
    private ViewGroup layout_wxpay;
    /**
     * Pay channel reported to the listener on commit: 1 for the weixin row, 2 for the alipay row.
     * Starts at 1 and becomes 2 when the server marks weixin as disabled.
     */
    private int index = 1;
    private static final int INVALID = -1;

    private List<OrderDetailEntity.DataBean.LogBean.ListBean> logList = new ArrayList<>();
    /**
     * Rows for the day column and the slot column of the delivery-time panel; they are cleared and
     * refilled in place, and the same list objects are handed to the adapters again after each
     * rebuild.
     */
    private List<BaseEntity> mListLeft = new ArrayList<>();
    private List<BaseEntity> mListRight = new ArrayList<>();

    private List<DeliveryTimeEntity.DataBean> deliveryTimeList = new ArrayList<>();
    /**
     * Name of the currently selected day, put in front of the slot text sent to the listener.
     */
    private String date="";

    public interface OnItemClickListener {
        /**
         * alertView carries the clicked View for button clicks but a String of day and slot for a
         * delivery-time pick; position is 1 or 2 for left/right buttons or pay channel, and always
         * 1 for a slot pick.
         */
        void onItemClick(Object alertView, int position);
    }


    public interface OnDismissListener {
        void onDismiss(Object alertView);
    }


    public CustomAlertView(Context context, int type) {
        init(context, type, null);
    }

    public CustomAlertView(Context context, int type, OnItemClickListener onItemClickListener) {
        init(context, type, onItemClickListener);
    }

    /**
     * title and msg must be set before init, which reads them while filling the invoice, fee and
     * popup layouts.
     */
    public CustomAlertView(Context context, int type, String title, String msg, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        init(context, type, onItemClickListener);
    }

    /**
     * Supplies the entries for the order-status timeline list.
     */
    public CustomAlertView(Context context, int type, List<OrderDetailEntity.DataBean.LogBean.ListBean> logList, OnItemClickListener onItemClickListener) {
        this.logList = logList;
        init(context, type, onItemClickListener);
    }

    /**
     * Text of an earlier delivery choice; the delivery-time lists mark days and slots whose text
     * it contains.
     */
    private String mTimeContent;

    /**
     * deliveryTimeList and content are stored before init so setTimeListFirst can use them while
     * the panel is built.
     */
    public CustomAlertView(Context context, int type, List<DeliveryTimeEntity.DataBean> deliveryTimeList,String content, OnItemClickListener onItemClickListener) {
        this.deliveryTimeList = deliveryTimeList;
        mTimeContent=content;
        init(context, type, onItemClickListener);
    }

    /**
     * Callers must pass a non-null Activity: with a null context init returns before rootView or
     * any other view exists.
     */
    private void init(Context context, int type, OnItemClickListener onItemClickListener) {
        this.type = type;
        contextWeak = new WeakReference<>(context);
        Context mContext = contextWeak.get();
        if (mContext == null)
            return;
        this.onItemClickListener = onItemClickListener;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        decorView = (ViewGroup) ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content);
        // attachToRoot false gives the overlay layout params suited to decorView without adding
        // it; show adds it later.
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_alertview, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        //初始化选择支付界面
        if (type == TYPE_PAY_SELECT) {
            // Inflating with a non-null root attaches the layout to contentContainer and returns
            // contentContainer itself, so v is the container and findViewById searches the new
            // layout inside it.
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_bottom_selectpay, contentContainer);
            View iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(onClickConfirmListener);

            layout_wxpay = (ViewGroup) v.findViewById(R.id.layout_wxpay);
            layout_wxpay.setOnClickListener(onClickConfirmListener);

            layout_alipay = (ViewGroup) v.findViewById(R.id.layout_alipay);
            layout_alipay.setOnClickListener(onClickConfirmListener);

            View tv_commit = v.findViewById(R.id.tv_commit);
            tv_commit.setOnClickListener(onClickConfirmListener);

            cb_wx = v.findViewById(R.id.cb_wx);
            cb_ali = v.findViewById(R.id.cb_ali);

            // The request is asynchronous; until it answers, both rows keep the layout's
            // visibility and index stays 1.
            requestPayCannelData();
            params.gravity = Gravity.BOTTOM;
            gravity = Gravity.BOTTOM;
            contentContainer.setLayoutParams(params);
        }
        //订单状态界面
        else if (type == TYPE_ORDER_STATUS) {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_bottom_orderstatus, contentContainer);
            View iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(onClickConfirmListener);

            RecyclerView recycler = (RecyclerView) v.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            OrderStatusAdapter adapter = new OrderStatusAdapter(context, logList);
            recycler.setAdapter(adapter);
            // The list is passed both to the constructor and through setmData.
            adapter.setmData(logList);

            params.gravity = Gravity.BOTTOM;
            gravity = Gravity.BOTTOM;
            contentContainer.setLayoutParams(params);
        }
        //首次进入
        else if (type == TYPE_FIRST_ENTER) {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_center_first_enter, contentContainer);
            View tv_left = v.findViewById(R.id.tv_left);
            tv_left.setOnClickListener(onClickConfirmListener);

            View tv_right = v.findViewById(R.id.tv_right);
            tv_right.setOnClickListener(onClickConfirmListener);

            TextView tv_msg = v.findViewById(R.id.tv_msg);
            // LinkMovementMethod is what lets the ClickableSpans below receive taps inside the
            // TextView.
            tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence colorMsg = new SpanUtils()
                    .append("感谢您信任并使用青禾优选，依据最新法律要求，我们会根据您使用服务的具体功能对您的个人信息进行收集、使用和共享。请您仔细阅读")
                    .append("《青禾优选用户协议》")
                    .setForegroundColor(Color.parseColor("#F3104C"))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Opens the in-app web page for the user agreement, putting title and
                            // url into a Bundle stored under the "bundle" extra.
                            Intent intent = new Intent(mContext, CustomWebViewActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("title", "用户协议");
                            bundle.putString("url", RetrofitClient.baseUrl + "h5/agreement/yhxy.html");
                            intent.putExtra("bundle", bundle);
                            mContext.startActivity(intent);
                        }
                    })
                    .append("和")
                    .append("《隐私政策》")
                    .setForegroundColor(Color.parseColor("#F3104C"))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Same launch as the agreement span, with the privacy page's title and
                            // url.
                            Intent intent = new Intent(mContext, CustomWebViewActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("title", "隐私政策");
                            bundle.putString("url", RetrofitClient.baseUrl + "h5/agreement/ysxy.html");
                            intent.putExtra("bundle", bundle);
                            mContext.startActivity(intent);
                        }
                    })
                    .append("，并确认了解我们对您个人信息处理原则。\n如您同意《青禾优选用户协议》和《隐私政策》，请点击“同意”后使用我们的产品和服务，我们依法尽全力保护您的个人信息。")
                    .create();
            tv_msg.setText(colorMsg);


            params.gravity = Gravity.CENTER;
            gravity = Gravity.CENTER;
            contentContainer.setLayoutParams(params);
        }
        //首次进入  取消提示
        else if (type == TYPE_FIRST_ENTER_CANCEL_TIP) {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_center_first_enter_cancel_tip, contentContainer);
            View tv_left = v.findViewById(R.id.tv_left);
            tv_left.setOnClickListener(onClickConfirmListener);

            View tv_right = v.findViewById(R.id.tv_right);
            tv_right.setOnClickListener(onClickConfirmListener);

            params.gravity = Gravity.CENTER;
            gravity = Gravity.CENTER;
            contentContainer.setLayoutParams(params);
        }
        //发票信息
        else if (type == TYPE_INVOICE_INFO) {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_center_invoice_info, contentContainer);
            View tv_left = v.findViewById(R.id.tv_left);
            tv_left.setOnClickListener(onClickConfirmListener);

            View tv_right = v.findViewById(R.id.tv_right);
            tv_right.setOnClickListener(onClickConfirmListener);

            if (!TextUtils.isEmpty(title)) {
                TextView titleTv = v.findViewById(R.id.tv_title);
                titleTv.setText(title);
            }

            if (!TextUtils.isEmpty(msg)) {
                TextView tv_msg = v.findViewById(R.id.tv_msg);
                tv_msg.setText(msg);
            }
            params.gravity = Gravity.CENTER;
            gravity = Gravity.CENTER;
            contentContainer.setLayoutParams(params);
        }
        //费用明细
        else if (type == TYPE_FEE_INFO) {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_center_fee_info, contentContainer);
            View tv_left = v.findViewById(R.id.tv_left);
            tv_left.setOnClickListener(onClickConfirmListener);

            View tv_right = v.findViewById(R.id.tv_right);
            tv_right.setOnClickListener(onClickConfirmListener);
            // In this layout title goes into tv_msg and msg into tv_msg1, unlike the invoice
            // branch, which uses tv_title and tv_msg.
            if (!TextUtils.isEmpty(title)) {
                TextView tv_msg = v.findViewById(R.id.tv_msg);
                tv_msg.setText(title);
            }
            if (!TextUtils.isEmpty(msg)) {
                TextView tv_msg1 = v.findViewById(R.id.tv_msg1);
                tv_msg1.setText(msg);
            }

            params.gravity = Gravity.CENTER;
            gravity = Gravity.CENTER;
            contentContainer.setLayoutParams(params);
        }  //选择送达时间
        else if (type == TYPE_SELECT_DELIVERY_TIME) {
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_bottom_selecttime, contentContainer);
            View iv_close = v.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(onClickConfirmListener);

            RecyclerView recycler1 = (RecyclerView) v.findViewById(R.id.recycler1);
            recycler1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            SelectTimeLeftAdapter adapter1 = new SelectTimeLeftAdapter(context, mListLeft);
            recycler1.setAdapter(adapter1);

            RecyclerView recycler2 = (RecyclerView) v.findViewById(R.id.recycler2);
            recycler2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            SelectTimeRightAdapter adapter2 = new SelectTimeRightAdapter(context, mListRight);
            recycler2.setAdapter(adapter2);

            // Builds both lists from the earlier choice before the adapters get their data.
            setTimeListFirst();
            adapter1.setmData(mListLeft);
            adapter2.setmData(mListRight);

            // Tapping a day rebuilds both lists around that day; slot marks come again from
            // mTimeContent, so a slot tapped in this panel is not kept when the day changes.
            adapter1.setOnItemClickListener((view, position) -> {
                setTimeList(position);

                adapter1.setmData(mListLeft);
                adapter2.setmData(mListRight);


            });

            // Single choice: every slot is cleared and only the tapped one marked. The panel stays
            // open and the listener gets day and slot joined by a space, e.g. date "D1" and slot
            // "09:00-10:00" give "D1 09:00-10:00".
            adapter2.setOnItemClickListener((view, position) -> {
                for (int i = 0; i < mListRight.size(); i++) {
                    mListRight.get(i).setSelect(false);
                }
                mListRight.get(position).setSelect(true);
                adapter2.setmData(mListRight);
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(date+" "+mListRight.get(position).getMsg(),1);
                }
            });


            params.gravity = Gravity.BOTTOM;
            gravity = Gravity.BOTTOM;
            contentContainer.setLayoutParams(params);
        }
        else if (type==TYPE_POPUP_TIP){
            ViewGroup v = (ViewGroup) inflater.inflate(R.layout.layout_alert_center_popup_tip, contentContainer);
            View tv_left = v.findViewById(R.id.tv_left);
            tv_left.setOnClickListener(onClickConfirmListener);

            View tv_right = v.findViewById(R.id.tv_right);
            tv_right.setOnClickListener(onClickConfirmListener);

            if (!TextUtils.isEmpty(title)){
                TextView tv_title=v.findViewById(R.id.tv_title);
                tv_title.setText(title);
            }

            if (!TextUtils.isEmpty(msg)){
                TextView tv_msg=v.findViewById(R.id.tv_msg);
                tv_msg.setText(msg);
            }

            params.gravity = Gravity.CENTER;
            gravity = Gravity.CENTER;
            contentContainer.setLayoutParams(params);
        }
        // Runs last because the animations depend on the gravity set by the branch above; an
        // unknown type keeps CENTER and leaves the container empty.
        initAnim();
    }

    /**
     * Rebuilds both lists with the day at position selected. Every day becomes a row, but only the
     * selected day fills the slot column and sets date. A slot is marked when mTimeContent
     * contains "day slot": day "D1" with times ["9-10", "10-11"] and mTimeContent "D1 10-11" marks
     * the second. A position outside the list selects no day, leaves the slot column empty and
     * keeps the old date.
     */
    private void setTimeList(int position){
        mListLeft.clear();
        mListRight.clear();
        if (deliveryTimeList!=null&&deliveryTimeList.size()>0){


            for (int i = 0; i < deliveryTimeList.size(); i++) {
                BaseEntity entity=new BaseEntity();
                entity.setMsg(deliveryTimeList.get(i).getName());
                if (i==position){
                    entity.setSelect(true);
                    date=deliveryTimeList.get(i).getName();

                    if (deliveryTimeList.get(i).getTimes()!=null&&deliveryTimeList.get(i).getTimes().size()>0){

                        for (int j = 0; j < deliveryTimeList.get(i).getTimes().size(); j++) {
                            BaseEntity entity1=new BaseEntity();
                            entity1.setMsg(deliveryTimeList.get(i).getTimes().get(j));
                            if (!TextUtils.isEmpty(mTimeContent)){
                                if (mTimeContent.contains(date+" "+entity1.getMsg())){
                                    entity1.setSelect(true);
                                }

                            }
                            mListRight.add(entity1);
                        }

                    }
                }
                mListLeft.add(entity);
            }
        }
    }

    /**
     * Restores an earlier choice. A day is selected when mTimeContent contains its name, and its
     * times fill the slot column, each marked when mTimeContent contains the slot text on its own.
     * Every matching day is selected and appends its slots, and date ends up as the last match.
     */
    private void setTimeListFirst(){
        mListLeft.clear();
        mListRight.clear();
        if (deliveryTimeList!=null&&deliveryTimeList.size()>0){
            for (int i = 0; i < deliveryTimeList.size(); i++) {
                BaseEntity entity=new BaseEntity();
                entity.setMsg(deliveryTimeList.get(i).getName());

                if (!TextUtils.isEmpty(mTimeContent)){
                    if (mTimeContent.contains(entity.getMsg())){
                        entity.setSelect(true);
                        date=deliveryTimeList.get(i).getName();

                        if (deliveryTimeList.get(i).getTimes()!=null&&deliveryTimeList.get(i).getTimes().size()>0){

                            for (int j = 0; j < deliveryTimeList.get(i).getTimes().size(); j++) {
                                BaseEntity entity1=new BaseEntity();
                                entity1.setMsg(deliveryTimeList.get(i).getTimes().get(j));
                                if (!TextUtils.isEmpty(mTimeContent)){
                                    if (mTimeContent.contains(entity1.getMsg())){
                                        entity1.setSelect(true);
                                    }

                                }
                                mListRight.add(entity1);
                            }

                        }
                    }
                }
                mListLeft.add(entity);
            }
            //如果没有选中的时间段，默认选中第一天
            if (mListRight.size()<=0){
                setTimeList(0);
            }

        }
    }

    /**
     * Fetches pay channels for the cangku_id saved in SPUtils and shows only the enabled rows; the
     * observer touches layout_wxpay, layout_alipay and cb_ali, so it needs init's pay-select
     * branch to have set them.
     */
    public void requestPayCannelData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authori-zation", "Bearer " + UserManager.getToken());
        headers.put("Form-type", "android");
        headers.put("version", "1.1");
        //获取时间戳
        long timestamp = System.currentTimeMillis() / 1000;
        Map<String, String> params = new HashMap<String, String>();
        params.put("cangku_id", SPUtils.getInstance().getString("cangku_id"));
        params.put("timestamp", String.valueOf(timestamp));
        // Signs the endpoint path followed by the timestamp, e.g. timestamp 1234 gives the string
        // "/api/payChannel1234".
        params.put("sign", MD5.SimpleEncrypt("/api/payChannel" + timestamp));
        ApiService service = RetrofitClient.getInstance(RetrofitClient.baseUrl, headers).create(ApiService.class);

        service.getPayCannel(params)
                .compose(RxUtils.bindToLifecycle(contextWeak.get()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseNewObserver<String>(contextWeak.get(), false) {
                    @Override
                    protected void onResult(String result) {
                        try {
                            LogUtils.d(result);
                            JSONObject jsonObject = new JSONObject(result);
                            // A status other than 200 shows the server's msg and leaves both rows
                            // as they were.
                            int status = jsonObject.getInt("status");
                            if (status != 200) {
                                ToastUtils.showLong(jsonObject.getString("msg"));
                            } else {
                                PayCannelEntity payCannelEntity = new Gson().fromJson(result, PayCannelEntity.class);
                                if (payCannelEntity != null && payCannelEntity.getData() != null && payCannelEntity.getData().getList() != null && payCannelEntity.getData().getList().size() > 0) {
                                    List<PayCannelEntity.DataBean.ListBean> list = payCannelEntity.getData().getList();

                                    // Both rows are hidden first so a channel missing from the
                                    // list stays hidden; only entries with status on are shown
                                    // again.
                                    layout_wxpay.setVisibility(View.GONE);
                                    layout_alipay.setVisibility(View.GONE);

                                    for (PayCannelEntity.DataBean.ListBean bean : list) {

                                        if ("weixin".equals(bean.getName())) {
                                            if (bean.isStatusX()) {
                                                layout_wxpay.setVisibility(View.VISIBLE);
                                            } else {
                                                layout_wxpay.setVisibility(View.GONE);
                                                // With weixin off, alipay becomes the default: its
                                                // box is checked and index set to 2 before the user
                                                // taps anything.
                                                cb_ali.setChecked(true);
                                                index = 2;
                                            }
                                        }

                                        if ("alipay".equals(bean.getName())) {
                                            if (bean.isStatusX()) {
                                                layout_alipay.setVisibility(View.VISIBLE);
                                            } else {
                                                layout_alipay.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }


                        } catch (Exception ex) {
                            // Parse errors, including a missing status field, are only printed,
                            // and the rows keep their current state.
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    protected void onFailure(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                });

    }

    /**
     * 初始化动画
     */
    protected void initAnim() {
        // Loaded once here and reused for every show and dismiss; either one is null if the
        // context was already cleared.
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
    }


    /**
     * The flag is set before the view is added, and the enter animation runs on the content
     * container, not on the full overlay.
     */
    private void onAttached(View view) {
        isShowing = true;
        decorView.addView(view);
        contentContainer.startAnimation(inAnim);
    }


    /**
     * A second call while the panel is showing does nothing, so the overlay is never added twice.
     */
    public void show() {
        if (isShowing()) {
            return;
        }

        onAttached(rootView);
    }


    public boolean isShowing() {
        return rootView.getParent() != null && isShowing;
    }

    /**
     * Only starts the exit animation; the overlay stays attached and isShowing stays true until
     * outAnimListener's onAnimationEnd calls dismissImmediately.
     */
    public void dismiss() {
        outAnim.setAnimationListener(outAnimListener);
        contentContainer.startAnimation(outAnim);
    }


    /**
     * Detaches at once with no animation and then notifies the dismiss listener; the buttons that
     * close the panel use this path too.
     */
    public void dismissImmediately() {
        decorView.removeView(rootView);
        isShowing = false;
        if (onDismissListener != null)
            onDismissListener.onDismiss(this);
    }

    /**
     * Resource chosen from gravity, so it must run after init's type branch has set gravity.
     */
    public Animation getInAnimation() {
        Context context = contextWeak.get();
        if (context == null) return null;
        int res = getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }


    public Animation getOutAnimation() {
        Context context = contextWeak.get();
        if (context == null) return null;
        int res = getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    public CustomAlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Call after construction; with true, each ACTION_DOWN that reaches the outer container starts
     * the animated dismiss, and with false the touch listener is removed.
     */
    public CustomAlertView setCancelable(boolean cancelable) {
        View view = rootView.findViewById(R.id.outmost_container);
        if (cancelable)
            view.setOnTouchListener(onCancelableTouchListener);
        else
            view.setOnTouchListener(null);
        return this;
    }



    /**
     * Maps BOTTOM to the slide resources and CENTER to the fade ones; any other gravity returns
     * INVALID, which is not a resource id.
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
        }
        return INVALID;
    }

    /**
     * Shared by the buttons of every type and dispatched by view id; ids absent from the inflated
     * layout never reach it.
     */
    private View.OnClickListener onClickConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                // Animated close with no item callback.
                case R.id.iv_close://取消
                    dismiss();
                    break;
                // Reports the chosen channel first, then closes without the exit animation, so the
                // dismiss listener runs after the item callback.
                case R.id.tv_commit://确定
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, index);
                    }
                    dismissImmediately();
                    break;
                // Keeps the two check boxes mutually exclusive and updates index; the alipay case
                // mirrors this with 2.
                case R.id.layout_wxpay:
                    cb_wx.setChecked(true);
                    cb_ali.setChecked(false);
                    index = 1;
                    break;
                case R.id.layout_alipay:
                    cb_wx.setChecked(false);
                    cb_ali.setChecked(true);
                    index = 2;
                    break;

                // Closes first, so the dismiss listener runs before the callback reports 1;
                // tv_right does the same and reports 2.
                case R.id.tv_left:
                    dismissImmediately();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, 1);
                    }

                    break;
                case R.id.tv_right:
                    dismissImmediately();
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, 2);
                        }
                    break;
            }

        }
    };

    private Animation.AnimationListener outAnimListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Detaches the overlay only after the exit animation has finished, which finishes the
            // animated dismiss.
            dismissImmediately();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };



    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) dismiss();
            // Returns false so the touch is not consumed and still reaches other handlers.
            return false;
        }
    };

}
