/*
 * Formats the graphic_title string with the picture count and never hides itself.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * The title of the graphic details, with the number of their pictures.
 */
public class GoodsDetailModule5Graphic1Title extends DetailModuleVH {
    private final TextView title;

    public GoodsDetailModule5Graphic1Title(View view, Activity activity) {
        super(view, activity);
        title = view.findViewById(R.id.tv_title);
    }

    public void bind(List<DetailPicBean> detailPics) {
        // A null list counts as zero, so the title still shows; with five pictures the string
        // receives 5.
        title.setText(activity.getString(R.string.graphic_title, detailPics == null ? 0 : detailPics.size()));
    }
}
