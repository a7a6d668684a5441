// Stand-in for the ViewPagerLayoutManager of leochuan's RecyclerView layout managers (not on
// Maven Central): horizontal pages on LinearLayoutManager with a space between items; the
// listener hears of scroll states and, once scrolling settles, of the centred page.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final int itemSpace;
    private OnPageChangeListener onPageChangeListener;

    public ViewPagerLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                outRect.set(itemSpace, 0, itemSpace, 0);
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener == null) {
            return;
        }
        onPageChangeListener.onPageScrollStateChanged(state);
        View centre = state == RecyclerView.SCROLL_STATE_IDLE ? findCentreView() : null;
        if (centre != null) {
            onPageChangeListener.onPageSelected(getPosition(centre));
        }
    }

    View findCentreView() {
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            int distance = Math.abs(distanceFromCentre(getChildAt(i)));
            if (distance < best) {
                best = distance;
                nearest = getChildAt(i);
            }
        }
        return nearest;
    }

    int distanceFromCentre(View child) {
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - getWidth() / 2;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
