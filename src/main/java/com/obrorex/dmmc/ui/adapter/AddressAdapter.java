/*
 * Binds address list entries into rows of item_address1: each AddressListEntity.DataBean fills the
 * address, name and phone text views, and an item of any other type leaves the row untouched. The
 * class is marked deprecated.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;

import com.obrorex.dmmc.R;
import com.obrorex.dmmc.entity.AddressListEntity;

import java.util.List;

@Deprecated
public class AddressAdapter extends BaseRecyclerAdapter {
    public AddressAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object o) {
        if(o instanceof AddressListEntity.DataBean ){
            AddressListEntity.DataBean bean = (AddressListEntity.DataBean) o;
            holder.setText(R.id.tv_address,bean.getDetail());
            holder.setText(R.id.tv_name,bean.getReal_name());
            holder.setText(R.id.tv_phone,bean.getPhone());
        }
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_address1;
    }
}
