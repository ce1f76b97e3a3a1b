/*
 * Renders the left-hand category column, one row per GoodsCateEntity.DataBean.ChildrenBean, with
 * the row's whole look driven by the bean's isSelect flag. The adapter only reads that flag, so
 * moving the selection means updating the beans and rebinding.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.GoodsCateEntity;

import java.util.List;

public class CateLeftAdapter extends BaseRecyclerAdapter {
    public CateLeftAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof GoodsCateEntity.DataBean.ChildrenBean ){
            GoodsCateEntity.DataBean.ChildrenBean bean = (GoodsCateEntity.DataBean.ChildrenBean) o;
            TextView tvGroup = (TextView)holder.getView(R.id.tv_group);
            tvGroup.setText(bean.getCate_name());
            // Every style call below branches on this flag, so a row always gets the complete
            // selected or unselected look, whatever state it was last bound with.
            boolean isChecked = bean.isSelect();

            // 必须进行Bounds，否则无效
            Drawable left_theme_drawable = mContext.getResources().getDrawable(R.drawable.shape_rounded_theme);
            left_theme_drawable.setBounds(0, 0, left_theme_drawable.getMinimumWidth(), left_theme_drawable.getMinimumHeight());

            Drawable left_transparent_drawable =mContext.getResources().getDrawable(R.drawable.shape_rounded_transparent);
            left_transparent_drawable.setBounds(0, 0, left_transparent_drawable.getMinimumWidth(), left_transparent_drawable.getMinimumHeight());

            Typeface typeface = isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            // Selected rows show the theme shape to the left of the text, and unselected rows show
            // the transparent shape.
            tvGroup.setCompoundDrawables(isChecked ? left_theme_drawable : left_transparent_drawable, null, null, null);
            tvGroup.setTypeface(typeface);
            tvGroup.setBackground(mContext.getResources().getDrawable(isChecked? R.color.white: R.color.transparent));
            tvGroup.setTextColor(ContextCompat.getColor(mContext, isChecked ? R.color.color_F3104C : R.color.color_555550));

            // A selected row scrolls its text as a marquee with no repeat limit (-1) and is made
            // focusable, since a TextView marquee only runs while it has focus or is selected;
            // unselected rows cut long names with an ellipsis at the end instead.
            tvGroup.setEllipsize(isChecked ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            tvGroup.setFocusable(isChecked);
            tvGroup.setFocusableInTouchMode(isChecked);
            tvGroup.setMarqueeRepeatLimit(isChecked? -1:0);
        }
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_cate_left;
    }
}
