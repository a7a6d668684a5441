/*
 * Binds a pick module to the four fixed image views of its layout, filled in order from the first
 * four banner items, each click opening that item's jump.
 */
package com.qualetor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;

import java.util.List;

/**
 * Up to four banner images of the module, as JigsawPuzzleStyle4View shows them.
 */
public class HomeModuleJigsawPuzzleStyle4VH extends PickModuleVH {
    private final List<ImageView> slots;

    public HomeModuleJigsawPuzzleStyle4VH(View view, Activity activity) {
        super(view, activity);
        // The views are looked up once, and the order img1 to img4 decides which item goes where.
        slots = slots(R.id.img1, R.id.img2, R.id.img3, R.id.img4);
    }

    public void bind(HomePickData pickData, int position) {
        fillSlots(slots, bannerItems(pickData));
    }
}
