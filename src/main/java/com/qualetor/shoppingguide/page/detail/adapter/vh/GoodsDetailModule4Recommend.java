/*
 * The goods adapter is built once per holder in the constructor; each bind only swaps in the new
 * goods list when the module is visible and has data.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualetor.shoppingguide.page.detail.model.RecommendData;

/**
 * Recommended goods, two rows that scroll sideways.
 */
public class GoodsDetailModule4Recommend extends DetailModuleVH {
    private final BaseQuickAdapter<RecommendData.Goods, BaseViewHolder> adapter;

    public GoodsDetailModule4Recommend(View view, Activity activity) {
        super(view, activity);
        // HORIZONTAL with a span count of two gives two rows that scroll sideways; see goodsList
        // in the parent.
        adapter = goodsList(GridLayoutManager.HORIZONTAL);
    }

    public void bind(RecommendData data, boolean visible) {
        if (show(visible && data != null)) {
            adapter.setNewData(data.getGoodsList());
        }
    }
}
