/*
 * ViewGroup that places children left to right and starts a new row when the next child would pass
 * the right padding edge, with a 10dp gap between children and between rows. It also builds its
 * own children: text chips from a list of labels, or 72dp photo tiles loaded with Glide, each with
 * a delete badge, plus an optional "+" tile. Every click goes to one OnCertainButtonClickListener
 * as a text tag and a position.
 */
package com.obrorex.dmmc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

public class LineBreakLayout extends ViewGroup {
    /**
     * Gap in pixels between neighbors on a row and between rows, fixed at construction.
     */
    private final int mSpace;
    private OnCertainButtonClickListener mListener;

    public interface OnCertainButtonClickListener {
        /**
         * For chips, text is the label itself. For photo tiles it is "watch" or "delete" with the
         * photo index, and for the add tile it is "add" with position -1.
         */
        void onClick(String text, int position);
    }

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(10);
    }

    public void setOnCertainButtonClickListener(OnCertainButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * Removes all children first, so it also replaces any photo tiles or add tile. Each chip
     * reports its own label and index.
     */
    public void setLables(List<String> lables) {
        removeAllViews();
        for (int i = 0; i < lables.size(); i++) {
            String text = lables.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(text);
            chip.setSingleLine();
            chip.setTextColor(Color.parseColor("#333333"));
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.setPadding(dp(12), dp(6), dp(12), dp(6));
            chip.setBackground(rounded(Color.parseColor("#F5F5F5"), dp(14)));
            // Copied into a final local so each lambda keeps its own index instead of the loop
            // variable's last value.
            int position = i;
            chip.setOnClickListener(v -> notifyClick(text, position));
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Appends without clearing, so calling it after setPhotoLables puts the add tile after the
     * photos, and each call adds another tile.
     */
    public void setPhotoAdd() {
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setGravity(Gravity.CENTER);
        add.setTextColor(Color.parseColor("#999999"));
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        GradientDrawable background = rounded(Color.parseColor("#F5F5F5"), dp(4));
        background.setStroke(1, Color.parseColor("#DDDDDD"));
        add.setBackground(background);
        add.setOnClickListener(v -> notifyClick("add", -1));
        addView(add, new LayoutParams(dp(72), dp(72)));
    }

    /**
     * Removes all children first. Tapping the image reports "watch" and tapping the badge reports
     * "delete", both with the photo's index.
     */
    public void setPhotoLables(List<String> urls) {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            int position = i;
            FrameLayout tile = new FrameLayout(getContext());

            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#F5F5F5"));
            image.setOnClickListener(v -> notifyClick("watch", position));
            Glide.with(getContext()).load(urls.get(i)).into(image);
            tile.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            TextView delete = new TextView(getContext());
            delete.setText("×");
            delete.setGravity(Gravity.CENTER);
            delete.setTextColor(Color.WHITE);
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            delete.setBackground(rounded(Color.parseColor("#99000000"), dp(9)));
            delete.setOnClickListener(v -> notifyClick("delete", position));
            // The badge is added after the image, so it draws on top, in the FrameLayout's top-end
            // corner.
            tile.addView(delete, new FrameLayout.LayoutParams(dp(18), dp(18), Gravity.TOP | Gravity.END));

            addView(tile, new LayoutParams(dp(72), dp(72)));
        }
    }

    private void notifyClick(String text, int position) {
        if (mListener != null) {
            mListener.onClick(text, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width, no row ever wraps, so all children sit on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding from the parent spec, so each child is
            // measured against the inner width.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child moves to a new row only when the current row is not empty, so a child wider
            // than maxWidth still gets a row to itself. For example, with maxWidth 300, a 30px gap
            // and widths 120 then 160: 120 + 30 + 160 = 310 > 300, so the second child wraps.
            if (lineWidth > 0 && lineWidth + mSpace + childWidth > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpace : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            // Tracks the widest row, which sets the width when the content is wrapped.
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row is added after the loop, because a row is only closed when the next one
        // starts. With no visible children, the content height is 0.
        height += lineHeight;
        // EXACTLY keeps the given width. AT_MOST uses the widest row plus padding, capped by the
        // limit below. UNSPECIFIED uses the widest row plus padding unchanged.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        // resolveSize keeps the height within the parent's constraint.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x above the left padding means the row already has a child. Because x already
            // includes the gap after the previous child, this test equals onMeasure's lineWidth +
            // mSpace + childWidth > maxWidth whenever the laid-out width matches the measured
            // width, so rows break in the same places.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            // The gap is added after each child, so x marks where the next child would start.
            x += childWidth + mSpace;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Solid fill with a uniform corner radius, shared by the chips, the add tile and the delete
     * badge.
     */
    private GradientDrawable rounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Converts dp to pixels, truncating the result; for example, 10dp at density 2.75 gives 27px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
