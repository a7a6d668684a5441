/*
 * Checks the goods detail adapter from Host.detailAdapter inside a bare activity. It tests which
 * holder each position gets and what text each shows, the coupon styles, the click callbacks and
 * setVisible. setUp makes the RecyclerView 20000 pixels tall so that every module is laid out at
 * once. item(position) relies on that, since findViewHolderForAdapterPosition returns null for a
 * position not laid out.
 */
package com.qualetor.shoppingguide.page.detail.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.Host;
import com.qualetor.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.qualetor.shoppingguide.page.detail.adapter.vh.*;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.*;
import com.qualetor.shoppingguide.server.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecGoodDetailNewAdapterTest {
    private Activity activity;
    private RecGoodDetailNewAdapter adapter;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = Host.detailAdapter(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000));
        // Idles the main looper once so the layout pass posted by setAdapter and setContentView
        // runs before any test reads holders.
        Host.waitUntil(() -> true);
    }

    private View item(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachModuleTypeGetsItsHolderAndShowsItsData() throws Exception {
        Class<?>[] holders = {GoodsDetailModule0TopGoodsPic.class, GoodsDetailModule1GoodsLab.class,
                ModuleCommodityPriceVH.class, ModuleCommodityTitleVH.class, ModuleCommodityCouponVH.class,
                ModuleCommodityIntroduceVH.class, GoodsDetailModuleCommonts.class, GoodsDetailModule3GoodsStore.class,
                GoodsDetailModule4Recommend.class, GoodsDetailModule5Graphic1Title.class, GoodsDetailModule5Graphic2.class,
                GoodsDetailModule6HotSale1Title.class, GoodsDetailModule6HotSale2.class, HomeModuleBannerFixVH.class,
                HomeModuleJigsawPuzzleStyle2VH2.class, HomeModuleJigsawPuzzleStyle3VH.class,
                HomeModuleJigsawPuzzleStyle4VH.class, ModuleDetailRightVH.class, ModuleEmptyPlaceVH.class};
        // Indexed by position. An empty entry accepts any text, and positions from 13 on have no
        // entry, so for them only the holder class is checked. Entry 4 is a prefix, so any text
        // after "2026" passes.
        String[] texts = {"", "Free shipping  Official store|", "19.9|39.9|1.2|", "Cotton T-shirt|", "20 off|2026",
                "Soft cotton, four colours|", "128 comments|Fits well\nSoft and thick|", "Cotton Shop|",
                "Linen shirt|Wool socks|", "Goods details (2 pictures)|", "", "Hot sales|", "Canvas bag|Sun hat|"};
        for (int i = 0; i < holders.length; i++) {
            assertEquals(holders[i], list.findViewHolderForAdapterPosition(i).getClass());
            // The actual text is the failure message, so a mismatch shows what the module
            // rendered.
            assertTrue(Host.text(item(i)), i >= texts.length || Host.text(item(i)).startsWith(texts[i]));
        }
        assertEquals(2, ((ViewGroup) item(0).findViewById(R.id.layout_pics)).getChildCount());
        assertEquals("7-day returns|", Host.text(item(17)));
        assertEquals(1, ((ViewGroup) item(13)).getChildCount()); // no span stored: one banner
        assertEquals(4, ((StaggeredGridLayoutManager) ((RecyclerView) item(14).findViewById(R.id.recycerview))
                .getLayoutManager()).getSpanCount());
        // Position 16 is type 16, bound to a four-item banner, so its fourth slot has a listener,
        // unlike the three-item case in PersonalHomeViewsTest.
        assertTrue(item(16).findViewById(R.id.img4).hasOnClickListeners());

        // The server starts only after the first binding. Position 10's picture (type 10) is
        // therefore loaded again after adapter.refresh(), and the test waits up to ten seconds for
        // its drawable.
        AppServer server = Host.startServer();
        try {
            adapter.refresh();
            assertTrue(Host.waitUntil(() -> ((ImageView) item(10).findViewById(R.id.image)).getDrawable() != null));
        } finally {
            server.stop();
        }
    }

    @Test
    public void eachCouponStyleInflatesItsOwnLayout() {
        // Five distinct background colours are taken to show that styles 1 to 5 each inflate a
        // different layout.
        Set<Integer> looks = new HashSet<>();
        for (int style = 1; style <= 5; style++) {
            adapter.setCouponStyle(style);
            // Creates and binds a holder directly, outside the RecyclerView, at position 4, which
            // holds the type 4 coupon module.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, RecGoodDetailNewAdapter.TYPE_COUPON);
            adapter.onBindViewHolder(holder, 4);
            assertTrue(Host.text(holder.itemView).startsWith("20 off|"));
            // The cast assumes every coupon layout's background is a plain colour; any other
            // drawable throws ClassCastException.
            looks.add(((ColorDrawable) holder.itemView.getBackground()).getColor());
        }
        assertEquals(5, looks.size());
    }

    @Test
    public void moreAndRightsClicksReachTheirCallbacks() throws Exception {
        // One-element slots inside an array let the lambdas count clicks, since a captured local
        // int could not be changed.
        int[] fired = new int[2];
        adapter.setActionCallback(() -> fired[0]++);
        adapter.setRightCallback(() -> fired[1]++);
        Host.waitUntil(() -> true);
        // Position 6's "more" link must reach the action callback, and a click on the whole
        // position 17 item (type 20) must reach the rights callback.
        item(6).findViewById(R.id.tv_more).performClick();
        item(17).performClick();
        assertEquals(1, fired[0]);
        assertEquals(1, fired[1]);
    }

    @Test
    public void setVisibleFalseHidesTheDataModules() throws Exception {
        adapter.setVisible(false);
        Host.waitUntil(() -> true);
        // Positions 0 to 8 are the data modules; position 9, the graphic title, must stay visible.
        for (int i = 0; i <= 8; i++) {
            assertEquals(View.GONE, item(i).getVisibility());
        }
        assertEquals(View.VISIBLE, item(9).getVisibility());
    }
}
