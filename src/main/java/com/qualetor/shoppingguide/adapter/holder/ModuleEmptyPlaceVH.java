package com.qualetor.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The placeholder of a module that has no holder of its own.
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {
    /**
     * The activity is accepted but not kept; the view shows as it was inflated.
     */
    public ModuleEmptyPlaceVH(View view, Activity activity) {
        super(view);
    }
}
