/*
 * Binds a pick module into a staggered vertical grid of spanCount columns. Each bind sets a fresh
 * layout manager and a fresh DetailsStillsAdapter, which reads the banner items itself, and sends
 * cell clicks to the shared onBannerClick for tracking and the jump.
 */
package com.qualetor.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.qualetor.shoppingguide.page.index.home.obj.HomePickData;

/**
 * The module's banner images in spanCount columns, as JigsawPuzzleStyle2View shows them.
 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends PickModuleVH {
    private final RecyclerView recyclerView;

    public HomeModuleJigsawPuzzleStyle2VH2(View view, Activity activity) {
        super(view, activity);
        recyclerView = view.findViewById(R.id.recycerview);
    }

    public void bind(HomePickData pickData, int spanCount) {
        // The layout manager is replaced on every bind, so a new spanCount takes effect.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        DetailsStillsAdapter adapter = new DetailsStillsAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setData(pickData, spanCount);
        adapter.setOnItemClickListener(this::onBannerClick);
    }
}
