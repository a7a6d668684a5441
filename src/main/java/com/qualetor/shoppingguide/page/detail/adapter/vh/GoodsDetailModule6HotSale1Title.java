package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;

/**
 * The hot sale title; its layout holds the text.
 */
public class GoodsDetailModule6HotSale1Title extends DetailModuleVH {
    public GoodsDetailModule6HotSale1Title(View view, Activity activity) {
        super(view, activity);
    }

    public void bind() {
        // Always visible, at full content height.
        show(true);
    }
}
