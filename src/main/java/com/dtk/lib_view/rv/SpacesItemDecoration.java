package com.dtk.lib_view.rv;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a space of the given pixels around each item; above the first items too when includeTop.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeTop;

    public SpacesItemDecoration(int space, boolean includeTop) {
        this.space = space;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with space 8: items side by side are 16 apart; rows are 8 apart, or 16 with
        // includeTop.
        outRect.set(space, includeTop ? space : 0, space, space);
    }
}
