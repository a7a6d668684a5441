/*
 * Turns a pick module's banner items into RecyclerView cells. setData parses the items through
 * PickModuleVH.bannerItems and stores the span. onCreateViewHolder sizes each inflated cell's
 * height from the parent width, and onBindViewHolder loads the image and passes clicks to the
 * listener with the item and its current position. setData should run before cells are created,
 * because the height uses the stored spanCount.
 */
package com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.PickModuleVH;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner images of a module as square grid cells, spanCount to a row.
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<DetailsStillsAdapter.ViewHolder> {
    private final Context context;
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    /**
     * Starts at 1 so a height computed before setData divides by 1.
     */
    private int spanCount = 1;
    private OnItemClickListener onItemClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    public void setData(HomePickData pickData, int spanCount) {
        items = PickModuleVH.bannerItems(pickData);
        this.spanCount = spanCount;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_stills, parent, false);
        // With a 360px-wide parent and spanCount 3, each cell is 120px tall; a parent that has not
        // been measured yet gives 0.
        view.getLayoutParams().height = parent.getMeasuredWidth() / spanCount;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MTopBannerData.BannerItem item = items.get(position);
        ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), holder.image, 0.0F);
        holder.image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, so it follows later moves; it is NO_POSITION
                // (-1) once the holder is no longer bound.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SuperDraweeView image;

        ViewHolder(View view) {
            super(view);
            // The inflated root is itself the image view, so the layout's root must be a
            // SuperDraweeView for this cast to hold.
            image = (SuperDraweeView) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MTopBannerData.BannerItem item, int position);
    }
}
