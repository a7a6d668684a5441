/*
 * Exercises personal-page components in a bare activity. It covers HotProxyAreaView's grid span,
 * data lock, cell binding and click reporting, and the jigsaw banner views' slot filling, click
 * tracking and jump intents. show() sets a view as the content and idles the looper once so it is
 * laid out before assertions. style4 is bound without being attached, because only its listeners
 * are checked.
 */
package com.qualetor.shoppingguide.page.index.personal.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.qualetor.shoppingguide.Host;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;
import com.qualetor.shoppingguide.util.jump.handler.JumpRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomeViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends View> T show(T view) throws Exception {
        activity.setContentView(view);
        Host.waitUntil(() -> true);
        return view;
    }

    private static List<PersonalTkConfigBean> cells(int count) {
        List<PersonalTkConfigBean> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The third argument is what getItem(i).getText() returns, so the cells are named
            // cell0, cell1 and so on.
            cells.add(new PersonalTkConfigBean(null, R.drawable.shape_personal_list_bac, "cell" + i, null));
        }
        return cells;
    }

    private static int span(HotProxyAreaView view) {
        return ((GridLayoutManager) view.getLayoutManager()).getSpanCount();
    }

    @Test
    public void hotProxyAreaSpanFollowsTheItemsAndTheLockHolds() throws Exception {
        HotProxyAreaView view = show(new HotProxyAreaView(activity));
        view.setNewData(cells(3));
        assertEquals(3, span(view));
        view.setDataLocked(cells(2), true);
        view.setNewData(cells(4));
        assertEquals(2, span(view));
        assertEquals("cell1", view.getItem(1).getText());
        view.setDataLocked(cells(4), true);
        assertEquals(4, span(view));
        view.setDataLocked(cells(0), false);
        assertEquals(1, span(view));
    }

    @Test
    public void hotProxyAreaCellsShowImageOrResourceAndLabelAndReportClicks() throws Exception {
        HotProxyAreaView view = show(new HotProxyAreaView(activity));
        // The first cell's URL points at port 1, where nothing listens, and its label must be the
        // fourth argument while the third is empty. The second cell has no URL, so it must show
        // the GradientDrawable resource and its third argument.
        view.setNewData(new ArrayList<>(Arrays.asList(
                new PersonalTkConfigBean("http://127.0.0.1:1/none.png", R.drawable.shape_personal_list_bac, "", "Name"),
                new PersonalTkConfigBean("", R.drawable.shape_personal_list_bac, "Text", "Name"))));
        int[] clicked = {-1};
        view.setOnItemClickListener((adapter, cell, position) -> clicked[0] = position);
        // Waits for both cells to be laid out before reading children by index.
        Host.waitUntil(() -> view.getChildCount() == 2);

        assertFalse(view.getChildAt(0).findViewById(R.id.imageView).getBackground() instanceof GradientDrawable);
        assertEquals("Name", ((TextView) view.getChildAt(0).findViewById(R.id.tv_label)).getText().toString());
        assertTrue(view.getChildAt(1).findViewById(R.id.imageView).getBackground() instanceof GradientDrawable);
        assertEquals("Text", ((TextView) view.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());
        view.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void jigsawSlotsFillUpToTheirCountAndAClickTracksAndJumps() throws Exception {
        JigsawPuzzleStyle3View style3 = show(new JigsawPuzzleStyle3View(activity));
        // Style 3 gets four banner items and style 4 gets three. A slot past the item count must
        // be left without a listener, as img4 is here.
        style3.bindData(new HomePickData("m3", 15, "", Host.bannerJson(4)), 0);
        assertTrue(style3.img3.hasOnClickListeners());
        JigsawPuzzleStyle4View style4 = new JigsawPuzzleStyle4View(activity);
        style4.bindData(new HomePickData("m4", 16, "", Host.bannerJson(3)), 0);
        assertTrue(style4.img3.hasOnClickListeners());
        assertFalse(style4.img4.hasOnClickListeners());

        // img1 is item 0 of bannerJson, with jump_type 1 and jump_value "10000", which the started
        // intent must carry as its data and extra.
        style3.img1.performClick();
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals("10000", jump.getDataString());
        assertEquals(1, jump.getIntExtra(JumpRouter.EXTRA_JUMP_TYPE, 0));
        assertEquals("false|\u9996\u9875/\u9996\u9875\u9876\u90e8\u5206\u7c7b1|\u9996\u9875\u8f6e\u64adbanner1",
                jump.getStringExtra(JumpRouter.EXTRA_PARAM));
        // The first "dtk" log line is the tracking record, and it must name the goods id from the
        // jump value.
        String tracked = ShadowLog.getLogsForTag("dtk").get(0).msg;
        assertTrue(tracked, tracked.contains("goods {gid=10000}"));
        // Rebinding with malformed JSON must not throw and must clear img1's earlier listener.
        style3.bindData(new HomePickData("m3", 15, "", "{bad json"), 0);
        assertFalse(style3.img1.hasOnClickListeners());
    }

    @Test
    public void jigsawStyle2LaysTheItemsOutInPositionColumns() throws Exception {
        JigsawPuzzleStyle2View style2 = show(new JigsawPuzzleStyle2View(activity));
        // The second argument, 3, becomes the column count, while the item count, 5, comes from
        // the JSON.
        style2.bindData(new HomePickData("m2", 14, "", Host.bannerJson(5)), 3);
        assertEquals(3, ((StaggeredGridLayoutManager) style2.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(5, style2.recyclerView.getAdapter().getItemCount());

        Host.waitUntil(() -> style2.recyclerView.getChildCount() > 1);
        style2.recyclerView.getChildAt(1).performClick();
        // Child 1 is banner item 1, so its jump value is "10001".
        assertEquals("10001", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
