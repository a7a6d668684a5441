/*
 * Sets three price texts from the price data, each sized by its own style number, which
 * setPriceStyle stores and the next bind applies. All three styles start at 1, so without a
 * setPriceStyle call every text gets the largest size.
 */
package com.qualetor.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app490971.R;
import com.qualetor.shoppingguide.page.detail.info.GoodsInfo;
import com.qualetor.shoppingguide.page.detail.model.PriceData;

/**
 * The price texts: the price, the original price and the earning. Price style 1 is the largest
 * text, 2 the middle one, any other the smallest.
 */
public class ModuleCommodityPriceVH extends DetailModuleVH {
    private final TextView price;
    private final TextView originalPrice;
    private final TextView earning;
    private int styleMain = 1;
    private int styleSecond = 1;
    private int styleThird = 1;

    public ModuleCommodityPriceVH(View view, Activity activity, GoodsInfo goodsInfo) {
        super(view, activity);
        price = view.findViewById(R.id.tv_price);
        originalPrice = view.findViewById(R.id.tv_original_price);
        earning = view.findViewById(R.id.tv_earning);
    }

    /**
     * Takes effect only at the next bind; texts already shown keep their size.
     */
    public void setPriceStyle(int styleMain, int styleSecond, int styleThird) {
        this.styleMain = styleMain;
        this.styleSecond = styleSecond;
        this.styleThird = styleThird;
    }

    public void bind(PriceData data, boolean visible) {
        if (show(visible && data != null)) {
            setPrice(price, data.getPrice(), styleMain);
            setPrice(originalPrice, data.getOriginalPrice(), styleSecond);
            setPrice(earning, data.getEarning(), styleThird);
        }
    }

    private static void setPrice(TextView text, String value, int style) {
        text.setText(value);
        // Sizes are in sp: style 1 gives 22, style 2 gives 16, and any other value, such as 0 or
        // 3, gives 12.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, style == 1 ? 22 : style == 2 ? 16 : 12);
    }
}
