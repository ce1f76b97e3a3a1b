/*
 * Builds a rounded white alert dialog entirely in code: a bold title, a centered message, a
 * hairline divider and a bottom row with cancel and confirm text buttons, in a window four fifths
 * of the screen wide. Callers fill in the texts afterwards in one of three ways: a numbered preset
 * from initView(int), the version-update form of initView, or setTitle and setContent. They attach
 * behaviour through the two click-listener setters. No button closes the dialog on its own, so a
 * listener that should close it has to dismiss it.
 */
package com.obrorex.dmmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleDialog<T> extends Dialog {
    private final TextView mTitle;
    private final TextView mContent;
    private final TextView mCancel;
    private final TextView mConfirm;
    /**
     * Kept so the forced-update form can hide it together with the cancel button, leaving confirm
     * alone in the row.
     */
    private final View mButtonDivider;

    public SimpleDialog(Context context) {
        super(context);
        // Must come before setContentView, because the platform refuses window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The rounded corners live on this drawable; they only show because the window background
        // is made transparent further down.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.parseColor("#222222"));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setPadding(dp(20), dp(20), dp(20), 0);
        root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mContent = new TextView(context);
        mContent.setGravity(Gravity.CENTER);
        mContent.setTextColor(Color.parseColor("#555555"));
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Adds dp(4) pixels between lines on top of the normal spacing, with the multiplier left
        // at 1.
        mContent.setLineSpacing(dp(4), 1f);
        mContent.setPadding(dp(20), dp(14), dp(20), dp(20));
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The height is 1 raw pixel, not 1 dp, so the line stays a hairline at every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancel = button(context, "取消", "#999999");
        mButtonDivider = new View(context);
        mButtonDivider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        mConfirm = button(context, "确定", "#F3104C");
        // Width 0 with weight 1 on both buttons splits the row evenly around the 1-pixel divider;
        // when cancel and the divider are GONE, confirm takes the whole width.
        buttons.addView(mCancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(mButtonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mConfirm, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        // Without a transparent window background, the default dialog frame would paint square
        // corners behind the rounded root.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Multiplies before dividing in integer arithmetic: a screen 1080 px wide gives 1080*4/5 =
        // 864 px.
        window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates a bare centered text button, which has no click listener until one of the setters
     * adds one.
     */
    private TextView button(Context context, String text, String color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    /**
     * Converts dp to pixels with the context's display density and truncates: dp(10) at density
     * 2.75 is 27.5, returned as 27.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Always resets the title to the default prompt first, then applies the preset for the type.
     * Types 1, 2 and 5 set a question, 4 and 5 rename the confirm button, and 7 replaces the title
     * and both button labels. Any other type, and types 4 and 7 for the message, leave the
     * existing text as it was, so their message comes from setContent.
     */
    public void initView(int type) {
        mTitle.setText("提示");
        switch (type) {
            case 1:
                mContent.setText("确定要清空搜索历史吗？");
                break;
            case 2:
                mContent.setText("确定要清除缓存吗？");
                break;
            case 4:
                mConfirm.setText("呼叫");
                break;
            case 5:
                mContent.setText("确定要退出登录吗？");
                mConfirm.setText("退出");
                break;
            case 7:
                mTitle.setText("商品调整");
                mCancel.setText("返回购物车");
                mConfirm.setText("继续下单");
                break;
        }
    }

    /**
     * When isForce is 1, confirm is the only way out: cancel and its divider disappear, and back
     * presses or outside touches no longer dismiss. Any other value keeps both buttons and the
     * dialog cancelable.
     */
    public void initView(int type, String version, String info, int isForce) {
        mTitle.setText("发现新版本 v" + version);
        mContent.setText(info);
        mContent.setGravity(Gravity.START);
        mCancel.setText("以后再说");
        mConfirm.setText("立即更新");
        if (isForce == 1) {
            mCancel.setVisibility(View.GONE);
            mButtonDivider.setVisibility(View.GONE);
            setCancelable(false);
        }
    }

    /**
     * Null or empty hides the title view entirely, its top padding included; any other text makes
     * it visible again.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    /**
     * Replaces any earlier listener; the click does not dismiss the dialog unless the listener
     * does.
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        mConfirm.setOnClickListener(listener);
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        mCancel.setOnClickListener(listener);
    }
}
