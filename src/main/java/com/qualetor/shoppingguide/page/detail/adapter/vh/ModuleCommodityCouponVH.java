/*
 * Sets the coupon amount and validity time texts from the price data, and collapses the module
 * when hidden or given no data.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.info.GoodsInfo;
import com.qualetor.shoppingguide.page.detail.model.PriceData;

/**
 * The coupon, in whichever of the coupon layouts the adapter inflated for the coupon style.
 */
public class ModuleCommodityCouponVH extends DetailModuleVH {
    private final TextView amount;
    private final TextView time;

    public ModuleCommodityCouponVH(View view, Activity activity, GoodsInfo goodsInfo, int couponStyle) {
        super(view, activity);
        // Every coupon layout must carry tv_coupon_amount and tv_coupon_time, since the same
        // lookups serve them all.
        amount = view.findViewById(R.id.tv_coupon_amount);
        time = view.findViewById(R.id.tv_coupon_time);
    }

    public void bind(PriceData data, boolean visible) {
        // On the hidden path the old texts are left in place.
        if (show(visible && data != null)) {
            amount.setText(data.getCouponAmount());
            time.setText(data.getCouponTime());
        }
    }
}
