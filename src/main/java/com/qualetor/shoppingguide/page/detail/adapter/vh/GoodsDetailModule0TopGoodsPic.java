/*
 * Binding clears the picture strip. When the module is visible and has a picture list, it inflates
 * one image per URL, each as wide as the screen and as tall as the strip, and loads the URL into
 * it.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.qualetor.shoppingguide.page.detail.model.TopPicData;

/**
 * The goods' main pictures, side by side.
 */
public class GoodsDetailModule0TopGoodsPic extends DetailModuleVH {
    private final LinearLayout pics;

    public GoodsDetailModule0TopGoodsPic(View view, Activity activity) {
        super(view, activity);
        pics = view.findViewById(R.id.layout_pics);
    }

    public void bind(TopPicData data, boolean visible) {
        // Cleared before the visibility check so a rebound holder never keeps the previous goods'
        // pictures, even when it is now hidden.
        pics.removeAllViews();
        if (show(visible && data != null && data.getPics() != null)) {
            for (String pic : data.getPics()) {
                // The item layout's root must be a SuperDraweeView or the cast throws.
                SuperDraweeView image = (SuperDraweeView) View.inflate(activity, R.layout.item_details_stills, null);
                pics.addView(image, new LinearLayout.LayoutParams(pics.getResources().getDisplayMetrics().widthPixels,
                        LinearLayout.LayoutParams.MATCH_PARENT));
                ImageLoader.getInstance(activity).loadImage(pic, image, 0.0F);
            }
        }
    }
}
