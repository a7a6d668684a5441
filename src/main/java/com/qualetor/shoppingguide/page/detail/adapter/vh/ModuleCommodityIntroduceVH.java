/*
 * Shows the goods introduction text from the price data; a hidden flag or missing data collapses
 * the module to zero height and leaves the old text in place.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.info.GoodsInfo;
import com.qualetor.shoppingguide.page.detail.model.PriceData;

public class ModuleCommodityIntroduceVH extends DetailModuleVH {
    private final TextView introduce;

    public ModuleCommodityIntroduceVH(View view, Activity activity, GoodsInfo goodsInfo) {
        super(view, activity);
        introduce = view.findViewById(R.id.tv_introduce);
    }

    public void bind(PriceData data, boolean visible) {
        if (show(visible && data != null)) {
            // A null introduction clears the text while the module stays visible.
            introduce.setText(data.getIntroduce());
        }
    }
}
