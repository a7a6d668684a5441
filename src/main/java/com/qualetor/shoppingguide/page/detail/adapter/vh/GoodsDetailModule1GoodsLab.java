/*
 * Shows the goods labels as one line; a null label list or a hidden flag collapses the module.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.model.LabData;

public class GoodsDetailModule1GoodsLab extends DetailModuleVH {
    private final TextView labels;

    public GoodsDetailModule1GoodsLab(View view, Activity activity) {
        super(view, activity);
        labels = view.findViewById(R.id.tv_labels);
    }

    public void bind(LabData data, boolean visible) {
        if (show(visible && data != null && data.getLabels() != null)) {
            // For labels A and B the text is "A  B"; an empty list shows an empty text while the
            // module stays visible.
            labels.setText(TextUtils.join("  ", data.getLabels()));
        }
    }
}
