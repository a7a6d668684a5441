package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.qualetor.shoppingguide.page.detail.model.RecommendData;

/**
 * What the goods detail modules share: the activity, hiding a module, and the goods lists.
 */
public class DetailModuleVH extends RecyclerView.ViewHolder {
    protected final Activity activity;

    public DetailModuleVH(View view, Activity activity) {
        super(view);
        this.activity = activity;
        // Full width and content height. show relies on these params being set when it changes the
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the module, or hides it and gives up its height; returns whether it shows.
     */
    protected boolean show(boolean visible) {
        // Setting the height to 0 as well as GONE keeps a hidden module from taking any room in
        // the list.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        itemView.getLayoutParams().height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        return visible;
    }

    /**
     * Shows goods in the module's recycerview, in a grid of two rows or columns as oriented.
     */
    protected BaseQuickAdapter<RecommendData.Goods, BaseViewHolder> goodsList(int orientation) {
        BaseQuickAdapter<RecommendData.Goods, BaseViewHolder> adapter =
                new BaseQuickAdapter<RecommendData.Goods, BaseViewHolder>(R.layout.item_detail_goods, null) {
                    @Override
                    protected void convert(BaseViewHolder holder, RecommendData.Goods item) {
                        holder.setText(R.id.tv_title, item.getTitle());
                        ImageLoader.getInstance(activity).loadImage(item.getPic(), holder.getView(R.id.image), 0.0F);
                    }
                };
        // The item layout must hold a RecyclerView with the id recycerview.
        RecyclerView goods = itemView.findViewById(R.id.recycerview);
        // Span count 2 gives two columns when vertical and two rows when horizontal.
        goods.setLayoutManager(new GridLayoutManager(activity, 2, orientation, false));
        goods.setAdapter(adapter);
        return adapter;
    }
}
