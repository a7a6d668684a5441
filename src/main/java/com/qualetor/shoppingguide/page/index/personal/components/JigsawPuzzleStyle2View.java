/*
 * Shows a home-pick banner module as a staggered grid. bindData parses the module's JSON into
 * banner data and, when that holds items, gives the inflated RecyclerView a fresh layout manager,
 * adapter and spacing decoration. The position argument is used as the column count of the layout
 * manager and the decoration, and is also passed to the adapter. A tap on an item with a jump
 * target is tracked through TrackingHelper and then opened through JumpRouter from the hosting
 * activity.
 */
package com.qualetor.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.page.index.home.obj.MTopBannerData;
import com.qualetor.shoppingguide.util.jump.handler.JumpRouter;
import com.qualetor.shoppingguide.util.tracking.analytics.event.TrackingEvent;
import com.qualetor.shoppingguide.util.tracking.analytics.event.TrackingHelper;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Properties;

public class JigsawPuzzleStyle2View extends FrameLayout {
    /**
     * Application context, passed to the adapter and to click tracking; navigation uses activity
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
    @Bind(R.id.recycerview)
    RecyclerView recyclerView;
    /**
     * Kept so the next bind can remove it before adding a new one; without that, each bind would
     * stack another spacing decoration.
     */
    private GridSpacingItemDecoration spacingDecoration;
    private int spanCount;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this, true);
        ButterKnife.bind(this);
        context = getContext().getApplicationContext();
        activity = (Activity) getContext();
    }


    public void bindData(HomePickData pickData, int position) {
        this.spanCount = position;
        this.pickData = pickData;
        // Any exception here, including a NullPointerException from a null pickData or a Gson
        // parse error, is swallowed, and the check below decides whether to go on.
        try {
            moduleTitle = this.pickData.getModuleTitle();
            moduleJson = this.pickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception ignore) {
        }
        // With no banner items the method returns before touching the RecyclerView, leaving its
        // manager, adapter and decoration as they were.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }
        // A new manager on each bind lets a changed column count take effect; for example,
        // position 2 gives two vertical columns.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(position, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        DetailsStillsAdapter adapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(adapter);
        // The decoration is replaced on each bind, so its span count follows position.
        if (spacingDecoration != null) {
            recyclerView.removeItemDecoration(spacingDecoration);
        }
        spacingDecoration = new GridSpacingItemDecoration(position, 0, true);
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates need
        // no full relayout of it.
        recyclerView.setHasFixedSize(true);
        adapter.setData(pickData, position);
        // The listener gets the tapped item and its zero-based index; an item without a jump bean
        // does nothing on tap.
        adapter.setOnItemClickListener((item, index) -> {
            JumpBean jumpBean = item.getJumpBean();
            if (jumpBean != null) {
                int jumpType = jumpBean.getJump_type();
                TrackingEvent eventBean = new TrackingEvent();
                eventBean.setClickType("click");
                // The description adds index + 1 to a fixed prefix, so the first cell is reported
                // as 1 and the third as 3.
                eventBean.setClickDesc("\u9996\u9875\u8f6e\u64adbanner" + (index + 1));
                eventBean.setPageFrom("\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1");
                Properties properties = new Properties();
                // Jump type 1 is logged as goods with its jump value under gid; any other type is
                // logged as normal with the properties putJumpProperties returns, which replace
                // the empty set.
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
                JumpRouter.jump(activity, jumpBean, extraParam);
            }

        });
    }


    @Override
    public void setBackgroundColor(int color) {
        // The color goes to the inflated root layout, not to this FrameLayout itself.
        root.setBackgroundColor(color);
    }

}
