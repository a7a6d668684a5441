/*
 * Builds a vertical two-column goods grid once in the constructor and fills it with hot sale goods
 * on each bind.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualetor.shoppingguide.page.detail.model.HotSaleData;
import com.qualetor.shoppingguide.page.detail.model.RecommendData;

/**
 * Hot sale goods, two to a row.
 */
public class GoodsDetailModule6HotSale2 extends DetailModuleVH {
    private final BaseQuickAdapter<RecommendData.Goods, BaseViewHolder> adapter;

    public GoodsDetailModule6HotSale2(View view, Activity activity) {
        super(view, activity);
        adapter = goodsList(GridLayoutManager.VERTICAL);
    }

    public void bind(HotSaleData data) {
        // There is no visibility flag here, so data presence alone decides; null data collapses
        // the module and keeps the old list.
        if (show(data != null)) {
            adapter.setNewData(data.getGoodsList());
        }
    }
}
