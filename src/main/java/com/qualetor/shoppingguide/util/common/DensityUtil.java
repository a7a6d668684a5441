/*
 * Converts dp to rounded pixels: 100dp at density 2.0 gives 200px.
 */
package com.qualetor.shoppingguide.util.common;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }
}
