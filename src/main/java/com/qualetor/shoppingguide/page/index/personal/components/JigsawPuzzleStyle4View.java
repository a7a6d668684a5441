/*
 * Shows a home-pick banner module as at most four fixed image slots. bindData parses the module
 * JSON into banner data, loads each item's image into img1 to img4 in list order and gives each
 * filled slot its own click listener. A tap with a jump target is tracked through TrackingHelper
 * and then opened through JumpRouter from the hosting activity. The constructor inflates the
 * layout and binds the views, so they exist before bindData or setBackgroundColor is called.
 */
package com.qualetor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.PickModuleVH;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.qualetor.shoppingguide.util.jump.handler.JumpRouter;
import com.qualetor.shoppingguide.util.tracking.analytics.event.TrackingEvent;
import com.qualetor.shoppingguide.util.tracking.analytics.event.TrackingHelper;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

//四图
public class JigsawPuzzleStyle4View extends FrameLayout {
    /**
     * Application context, used for image loading and click tracking; navigation uses activity
     * instead.
     */
    private Context context;
    /**
     * The view's own context cast to Activity in initViews, so creating this view from any other
     * kind of context throws ClassCastException there.
     */
    private Activity activity;
    private String moduleTitle;
    private int position;
    private HomePickData pickData;
    private String moduleJson;
    private MTopBannerData bannerData;

    @Bind(com.umeng.R.id.root)
    LinearLayout root;
    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;

    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this, true);
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        activity = (Activity) getContext();
    }

    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        // A null pickData throws NullPointerException here, which the catch below turns into a
        // null bannerData.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            // A failed parse leaves bannerData null, as on the first bind.
            bannerData = new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception ignore) {
            bannerData = null;
        }
        // With no banner items the slots are cleared, so nothing from an earlier bind stays shown
        // or clickable.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            PickModuleVH.clearSlots(img1, img2, img3, img4);
            return;
        }
        //此模块写死最多4个图
        List<SuperDraweeView> draweeViews = new ArrayList<>();
        draweeViews.add(img1);
        draweeViews.add(img2);
        draweeViews.add(img3);
        draweeViews.add(img4);
        // For example, six items fill img1 to img4 and the loop stops at i = 4; two items fill
        // only img1 and img2.
        for (int i = 0; i < bannerData.getBannerItemList().size(); i++) {
            //最多显示4个图
            if (i >= draweeViews.size()) {
                break;
            }
            MTopBannerData.BannerItem item = bannerData.getBannerItemList().get(i);
            ImageLoader.getInstance(context).loadImage(item.getBannerImgUrl(), draweeViews.get(i), 0.0F);
            // A copy of i is needed because the lambda may capture only effectively final locals;
            // it keeps this slot's own index for tracking.
            int index = i;
            // Each bind sets a new listener on the slot, replacing the earlier one, and it holds
            // the item of this pass.
            draweeViews.get(i).setOnClickListener(v -> {
                JumpBean jumpBean = item.getJumpBean();
                if (jumpBean != null) {
                    int jumpType = jumpBean.getJump_type();
                    TrackingEvent eventBean = new TrackingEvent();
                    eventBean.setClickType("click");
                    // The description adds index + 1 to a fixed prefix, so img1 is reported as 1
                    // and img4 as 4.
                    eventBean.setClickDesc("\u9996\u9875\u8f6e\u64adbanner" + (index + 1));
                    eventBean.setPageFrom("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                    Properties properties = new Properties();
                    // Jump type 1 is logged as goods with its jump value under gid; any other type
                    // is logged as normal with the properties putJumpProperties returns.
                    if (jumpType == 1) {
                        eventBean.setDataType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        eventBean.setDataType("normal");
                        properties = TrackingHelper.putJumpProperties(properties, jumpBean);
                    }
                    eventBean.setProperties(properties);
                    TrackingHelper.trackClick(context, eventBean.getClickType(), eventBean.getClickDesc(), eventBean.getPageFrom(), eventBean.getDataType(), eventBean.getProperties());
                    String extraParam = TrackingHelper.buildFromParam(false, eventBean.getPageFrom(), eventBean.getClickDesc());
                    // The from-parameter is built from the page and description just tracked, and
                    // the jump starts from the activity, not the application context.
                    JumpRouter.jump(activity, jumpBean, extraParam);
                }
            });
        }
    }


    @Override
    public void setBackgroundColor(int color) {
        // The color goes to the inflated root layout, not to this FrameLayout itself.
        root.setBackgroundColor(color);
    }
}
