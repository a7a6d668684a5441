/*
 * Shows the goods title from the price data. It needs the visibility flag, the separate showTitle
 * flag and non-null data, or the module collapses.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.info.GoodsInfo;
import com.qualetor.shoppingguide.page.detail.model.PriceData;

public class ModuleCommodityTitleVH extends DetailModuleVH {
    private final TextView title;

    public ModuleCommodityTitleVH(View view, Activity activity, GoodsInfo goodsInfo) {
        super(view, activity);
        title = view.findViewById(R.id.tv_title);
    }

    public void bind(PriceData data, boolean visible, boolean showTitle) {
        // For example, visible true with showTitle false hides the title even when data exists.
        if (show(visible && showTitle && data != null)) {
            title.setText(data.getTitle());
        }
    }
}
