/*
 * Binds a pick module as a single row of image cells that is rebuilt on every bind. The banner
 * items are read from the module JSON, the row is emptied, cells are inflated, and fillSlots loads
 * their images and sets their clicks.
 */
package com.qualetor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.qualetor.shoppingguide.util.common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The module's first banner images in one row: span of them, one when no span is given.
 */
public class HomeModuleBannerFixVH extends PickModuleVH {
    private final LinearLayout root;

    public HomeModuleBannerFixVH(View view, Activity activity) {
        super(view, activity);
        root = view.findViewById(R.id.root);
    }

    public void bind(HomePickData pickData, int position, Integer span) {
        List<MTopBannerData.BannerItem> items = bannerItems(pickData);
        // Emptying the row first stops a reused holder from keeping the cells of an earlier bind;
        // with no items the row stays empty.
        root.removeAllViews();
        if (items.isEmpty()) {
            return;
        }
        List<ImageView> slots = new ArrayList<>();
        // The cell count is min(items, span): 5 items with span 3 give 3 cells, and a null span
        // gives 1.
        for (int i = 0; i < Math.min(items.size(), span == null ? 1 : span); i++) {
            ImageView image = (ImageView) View.inflate(activity, R.layout.item_details_stills, null);
            // Zero width with weight 1 gives every cell an equal share of the row.
            root.addView(image, new LinearLayout.LayoutParams(0, DensityUtil.dp2px(100), 1));
            slots.add(image);
        }
        fillSlots(slots, items);
    }
}
