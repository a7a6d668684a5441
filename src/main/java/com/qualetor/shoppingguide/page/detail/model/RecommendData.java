/*
 * Holds a list of goods, each with a title and a picture URL; the hot sale data shares the nested
 * Goods type.
 */
package com.qualetor.shoppingguide.page.detail.model;

import java.util.List;

public class RecommendData {
    private List<Goods> goodsList;

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public static class Goods {
        private String title;
        private String pic;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }
    }
}
