package com.dtk.lib_view.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The image view that the layouts hold; ImageLoader fills it.
 */
public class SuperDraweeView extends AppCompatImageView {
    /**
     * Has only the constructor used for XML inflation.
     */
    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
