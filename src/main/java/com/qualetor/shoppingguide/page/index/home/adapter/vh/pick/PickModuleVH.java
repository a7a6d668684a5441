package com.qualetor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.google.gson.Gson;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.qualetor.shoppingguide.util.jump.handler.JumpRouter;
import com.qualetor.shoppingguide.util.tracking.analytics.event.TrackingEvent;
import com.qualetor.shoppingguide.util.tracking.analytics.event.TrackingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * What the home pick module holders share: the banner items of the module JSON, image slots, and
 * the banner click, tracked and jumped as the jigsaw views do.
 */
public class PickModuleVH extends RecyclerView.ViewHolder {
    protected final Activity activity;
    // Set by the adapter; its callers don't show what the style changes.
    protected int moduleStyle;

    public PickModuleVH(View view, Activity activity) {
        super(view);
        this.activity = activity;
        // Every pick holder fills the list's width and wraps its height, whatever params its view
        // came with.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setModuleStyle(int moduleStyle) {
        this.moduleStyle = moduleStyle;
    }

    /**
     * The module's banner items; none when its JSON can't be read.
     */
    public static List<MTopBannerData.BannerItem> bannerItems(HomePickData pickData) {
        // Any parse failure yields an empty list instead of an exception. A null or empty string
        // makes Gson return null, which also ends in the empty list.
        try {
            MTopBannerData data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
            if (data != null && data.getBannerItemList() != null) {
                // This is the parsed list itself, not a copy.
                return data.getBannerItemList();
            }
        } catch (Exception ignore) {
        }
        return new ArrayList<>();
    }

    /**
     * Clears the slots' images and clicks, so nothing of an earlier bind stays shown or clickable.
     */
    public static void clearSlots(ImageView... slots) {
        for (ImageView slot : slots) {
            // Clearing cancels a pending load, so it can't land in the slot once the slot shows
            // something else.
            Glide.clear(slot);
            slot.setOnClickListener(null);
        }
    }

    protected List<ImageView> slots(int... ids) {
        List<ImageView> slots = new ArrayList<>();
        for (int id : ids) {
            slots.add(itemView.findViewById(id));
        }
        return slots;
    }

    /**
     * Shows the first items in the slots, each opening its jump; slots beyond the items keep what
     * they showed, and with no items all slots are cleared, as in the jigsaw views.
     */
    protected void fillSlots(List<ImageView> slots, List<MTopBannerData.BannerItem> items) {
        if (items.isEmpty()) {
            clearSlots(slots.toArray(new ImageView[0]));
        }
        for (int i = 0; i < items.size() && i < slots.size(); i++) {
            MTopBannerData.BannerItem item = items.get(i);
            // An effectively final copy for the lambda. It is 0-based here and made 1-based in the
            // click description.
            int index = i;
            ImageLoader.getInstance(activity).loadImage(item.getBannerImgUrl(), slots.get(i), 0.0F);
            slots.get(i).setOnClickListener(v -> onBannerClick(item, index));
        }
    }

    protected void onBannerClick(MTopBannerData.BannerItem item, int index) {
        JumpBean jumpBean = item.getJumpBean();
        // Items without a jump are neither tracked nor opened.
        if (jumpBean == null) {
            return;
        }
        TrackingEvent eventBean = new TrackingEvent();
        eventBean.setClickType("click");
        // The description ends in the 1-based slot, so index 0 appends 1.
        eventBean.setClickDesc("\u9996\u9875\u8f6e\u64adbanner" + (index + 1));
        eventBean.setPageFrom("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
        Properties properties = new Properties();
        // Jump type 1 is tracked as goods with the jump value as gid. Any other type is tracked as
        // normal with its type and value.
        if (jumpBean.getJump_type() == 1) {
            eventBean.setDataType("goods");
            properties.put("gid", jumpBean.getJump_value());
        } else {
            eventBean.setDataType("normal");
            properties = TrackingHelper.putJumpProperties(properties, jumpBean);
        }
        eventBean.setProperties(properties);
        // Tracking comes before the jump, so the click is recorded even when no app takes the
        // jump.
        TrackingHelper.trackClick(activity, eventBean.getClickType(), eventBean.getClickDesc(), eventBean.getPageFrom(),
                eventBean.getDataType(), eventBean.getProperties());
        // The from-param is the three values joined, as in "false|page|desc".
        JumpRouter.jump(activity, jumpBean,
                TrackingHelper.buildFromParam(false, eventBean.getPageFrom(), eventBean.getClickDesc()));
    }
}
