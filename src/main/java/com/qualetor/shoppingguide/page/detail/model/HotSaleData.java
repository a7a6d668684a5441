/*
 * Holds hot sale goods, reusing the recommend goods type for each item.
 */
package com.qualetor.shoppingguide.page.detail.model;

import java.util.List;

public class HotSaleData {
    private List<RecommendData.Goods> goodsList;

    public List<RecommendData.Goods> getGoodsList() {
        return goodsList;
    }
}
