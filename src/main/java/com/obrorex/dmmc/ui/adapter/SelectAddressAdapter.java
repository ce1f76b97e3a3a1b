/*
 * Lists AMap points of interest for picking an address. Each row shows the point's snippet as
 * detail, its title with the type description highlighted when the title contains it, and its
 * distance from the current position held in BaseApplication. The title part and the distance part
 * run in separate try blocks, so a failure in the first still lets the distance be drawn.
 */
package com.obrorex.dmmc.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseApplication;
import com.obrorex.dmmc.utils.MapDistanceUtil;
import com.obrorex.dmmc.utils.SpanUtil;

import java.util.List;

public class SelectAddressAdapter extends BaseRecyclerAdapter {

    public SelectAddressAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item) {
        if (item instanceof PoiItem) {
            PoiItem poiItem = (PoiItem) item;
            try {
                holder.setText(R.id.tv_detail, poiItem.getSnippet());
                TextView textView = holder.getTextView(R.id.tv_item);
                String title = poiItem.getTitle();
                String keyName = poiItem.getTypeDes();
                // A null title or type description throws here; the catch only prints the stack
                // trace, and the title view keeps its previous text.
                if (title.contains(keyName)) {
                    textView.setText(SpanUtil.getKeyWordSpan(mContext.getResources().getColor(R.color.color_F3104C), title, keyName));
                } else {
                    textView.setText(title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // 计算距离
                TextView textView = holder.getTextView(R.id.tv_distance);
                // A zero latitude or longitude is taken as no position yet, and then the distance
                // view is not written at all.
                if (BaseApplication.mLatitudeCurrent != 0 && BaseApplication.mLongitudeCurrent != 0) {
                    // Both positions are passed as decimal strings, and the returned text is shown
                    // as it is.
                    String distance = MapDistanceUtil.getDistance(String.valueOf(BaseApplication.mLatitudeCurrent),
                            String.valueOf(BaseApplication.mLongitudeCurrent),
                            String.valueOf(poiItem.getLatLonPoint().getLatitude()),
                            String.valueOf(poiItem.getLatLonPoint().getLongitude()));
                    textView.setText(distance);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_map_select_address;
    }
}
