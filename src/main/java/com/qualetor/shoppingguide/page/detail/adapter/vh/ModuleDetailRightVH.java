/*
 * Sets the rights text from the price data and wires a click on the whole module to the adapter's
 * right callback.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.qualetor.shoppingguide.page.detail.model.PriceData;

/**
 * The rights line; a click calls the callback when there is one.
 */
public class ModuleDetailRightVH extends DetailModuleVH {
    private final TextView rights;

    public ModuleDetailRightVH(View view, Activity activity) {
        super(view, activity);
        rights = view.findViewById(R.id.tv_rights);
    }

    public void bind(PriceData data, RecGoodDetailNewAdapter.RightCallback callback) {
        if (show(data != null)) {
            rights.setText(data.getRights());
        }
        // Runs on every bind, even when data is null and the module is hidden, so a null callback
        // clears a listener left by an earlier bind.
        itemView.setOnClickListener(callback == null ? null : v -> callback.onRightAction());
    }
}
