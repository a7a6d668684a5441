/*
 * Binds a single detail picture by loading its image URL into the module's image view, or
 * collapses the module to zero height when the picture is null.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.qualetor.shoppingguide.page.detail.bean.DetailPicBean;

/**
 * One picture of the graphic details; hidden without one.
 */
public class GoodsDetailModule5Graphic2 extends DetailModuleVH {
    private final ImageView image;

    public GoodsDetailModule5Graphic2(View view, Activity activity) {
        super(view, activity);
        image = view.findViewById(R.id.image);
    }

    public void bind(DetailPicBean detailPic) {
        if (show(detailPic != null)) {
            // A picture whose img is null still shows the module; the value goes to the loader as
            // it is.
            ImageLoader.getInstance(activity).loadImage(detailPic.getImg(), image, 0.0F);
        }
    }
}
