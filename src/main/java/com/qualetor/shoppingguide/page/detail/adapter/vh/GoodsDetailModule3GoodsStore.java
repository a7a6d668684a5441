/*
 * Shows a store's name and loads its logo by URL through the shared image loader; a null store or
 * a hidden flag collapses the module.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.qualetor.shoppingguide.page.detail.model.StoreData;

public class GoodsDetailModule3GoodsStore extends DetailModuleVH {
    private final ImageView logo;
    private final TextView name;

    public GoodsDetailModule3GoodsStore(View view, Activity activity) {
        super(view, activity);
        logo = view.findViewById(R.id.image);
        name = view.findViewById(R.id.tv_title);
    }

    public void bind(StoreData data, boolean visible) {
        // On the hidden path the old name and logo stay in the views, unseen, until a later
        // visible bind overwrites them.
        if (show(visible && data != null)) {
            name.setText(data.getShopName());
            ImageLoader.getInstance(activity).loadImage(data.getShopLogo(), logo, 0.0F);
        }
    }
}
