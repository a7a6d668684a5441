/*
 * Runs the personal and home components under Robolectric against the local server from Host. It
 * builds them on one vertical page, feeds them sample data, waits until their images are set, then
 * clicks into them and prints their state and the intents they start. The image counts it waits
 * for match the data fed in, and the clicks and prints depend on those counts.
 */
package com.qualetor.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.qualetor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.qualetor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.qualetor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.qualetor.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.qualetor.shoppingguide.server.AppServer;
import com.qualetor.shoppingguide.util.jump.handler.JumpRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hosts the components that have no screen here (the personal and home views, the goods detail
 * adapter) in a plain Activity, as their screens would,
 * clicks them, prints what they show and writes target/components.png.
 * Run it with mvn -B test -Dtest=ComponentsExample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h3600dp")
public class ComponentsExample {
    /**
     * Kept as a field so printJump can read the intents this activity started.
     */
    private Activity activity;

    @Test
    public void run() throws Exception {
        // Started first and stopped in finally, so the server stops even when a later step throws.
        AppServer server = Host.startServer();
        try {
            // setup() takes the activity through to resumed, so views added to it are laid out.
            activity = Robolectric.buildActivity(Activity.class).setup().get();
            LinearLayout page = new LinearLayout(activity);
            page.setOrientation(LinearLayout.VERTICAL);
            activity.setContentView(page);

            HotProxyAreaView hotProxyArea = new HotProxyAreaView(activity);
            page.addView(hotProxyArea, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            hotProxyArea.setNewData(new ArrayList<>(Arrays.asList(
                    new PersonalTkConfigBean(null, R.color.button_normal, "Orders", null),
                    new PersonalTkConfigBean(activity.getString(R.string.server_base_url) + "poster1.png", 0, null, "Fans"),
                    new PersonalTkConfigBean(null, R.color.cell_image, null, "Income"))));
            hotProxyArea.setOnItemClickListener((adapter, view, position) ->
                    System.out.println("hot proxy area: clicked cell " + position));
            JigsawPuzzleStyle2View style2 = new JigsawPuzzleStyle2View(activity);
            page.addView(style2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Five banners, matching the five grid images waited for below.
            style2.bindData(new HomePickData("m2", 14, "", Host.bannerJson(5)), 3);
            JigsawPuzzleStyle3View style3 = new JigsawPuzzleStyle3View(activity);
            page.addView(style3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Three and four banners, matching the image counts waited for below.
            style3.bindData(new HomePickData("m3", 15, "", Host.bannerJson(3)), 0);
            JigsawPuzzleStyle4View style4 = new JigsawPuzzleStyle4View(activity);
            page.addView(style4, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            style4.bindData(new HomePickData("m4", 16, "", Host.bannerJson(4)), 0);
            RecGoodDetailNewAdapter detail = Host.detailAdapter(activity);
            detail.setCouponStyle(3);
            detail.setActionCallback(() -> System.out.println("goods detail: ActionCallback fired"));
            detail.setRightCallback(() -> System.out.println("goods detail: RightCallback fired"));
            RecyclerView detailList = new RecyclerView(activity);
            detailList.setLayoutManager(new LinearLayoutManager(activity));
            detailList.setAdapter(detail);
            // The 3600dp-tall screen from Config leaves this list room to lay out every item;
            // findViewHolderForAdapterPosition below returns null for items that are not laid out.
            page.addView(detailList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            RecyclerView grid = style2.findViewById(R.id.recycerview);
            // Waits for the image counts 5, 3, 4 and 20 before any click or print, so what follows
            // sees the views with their images set.
            Host.waitUntil(() -> imagesSet(grid) == 5 && imagesSet(style3) == 3
                    && imagesSet(style4) == 4 && imagesSet(detailList) == 20);

            System.out.println("hot proxy area: span " + ((GridLayoutManager) hotProxyArea.getLayoutManager())
                    .getSpanCount() + ", labels " + labels(hotProxyArea));
            // Clicks the first cell; the listener set above prints its position.
            hotProxyArea.getChildAt(0).performClick();
            System.out.println("jigsaw style2: " + grid.getAdapter().getItemCount() + " items, images set "
                    + imagesSet(grid));
            // Child 2 is the third cell, and printJump reads the jump its click started.
            grid.getChildAt(2).performClick();
            printJump("jigsaw style2 click on item 3");
            System.out.println("jigsaw style3: images set " + imagesSet(style3));
            style3.findViewById(R.id.img1).performClick();
            printJump("jigsaw style3 click on img1");
            System.out.println("jigsaw style4: images set " + imagesSet(style4));
            style4.findViewById(R.id.img2).performClick();
            printJump("jigsaw style4 click on img2");
            // Each position needs a laid-out holder here, which the tall screen provides.
            for (int i = 0; i < detail.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = detailList.findViewHolderForAdapterPosition(i);
                // TYPES is indexed by position, so it must list a type for each detail item.
                System.out.println("goods detail module type " + Host.TYPES[i] + ": " + holder.getClass().getSimpleName()
                        + " shows \"" + Host.text(holder.itemView).replace('\n', ' ') + "\", images set " + imagesSet(holder.itemView));
            }
            // findViewById searches the whole list and clicks the first view with each id.
            detailList.findViewById(R.id.tv_more).performClick();
            detailList.findViewById(R.id.tv_rights).performClick();
            // Written after the clicks, so the image shows the page as the clicks left it.
            System.out.println("screen: " + Host.writePng(activity.getWindow().getDecorView(), "components.png"));
        } finally {
            server.stop();
        }
    }

    /**
     * Joins the tv_label text of each grid child with spaces, so every child must contain a
     * TextView with that id.
     */
    private static String labels(ViewGroup grid) {
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            labels.append(((TextView) grid.getChildAt(i).findViewById(R.id.tv_label)).getText()).append(' ');
        }
        return labels.toString().trim();
    }

    /**
     * Counts the ImageViews with a drawable in the whole subtree, the view itself included: a
     * ViewGroup holding two loaded images and one empty one gives 2.
     */
    private static int imagesSet(View view) {
        int count = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += imagesSet(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private void printJump(String what) {
        // Takes the next started intent off Robolectric's queue, so each printJump consumes one
        // jump and must follow a click that started an activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The type reads as 0 when the intent carries no jump type extra.
        System.out.println(what + " started " + intent.getAction() + " " + intent.getDataString() + ", type "
                + intent.getIntExtra(JumpRouter.EXTRA_JUMP_TYPE, 0)
                + " from " + intent.getStringExtra(JumpRouter.EXTRA_PARAM));
    }
}
