package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.model.RecommendData;

/**
 * Recommended goods, two rows that scroll sideways.
 */
public class GoodsDetailModule4Recommend extends DetailModuleVH {
    private final BaseQuickAdapter<RecommendData.Goods, BaseViewHolder> adapter = goodsAdapter();

    public GoodsDetailModule4Recommend(View view, Activity activity) {
        super(view, activity);
        RecyclerView goods = view.findViewById(R.id.recycerview);
        goods.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false));
        goods.setAdapter(adapter);
    }

    public void bind(RecommendData data, boolean visible) {
        if (show(visible && data != null)) {
            adapter.setNewData(data.getGoodsList());
        }
    }
}
