/*
 * Read-only holder of the goods' display texts, the prices among them. Several detail holders each
 * read a subset. Every value is a string, so the holders show prices as given, without parsing.
 */
package com.qualetor.shoppingguide.page.detail.model;

public class PriceData {
    private String title;
    private String price;
    private String originalPrice;
    private String earning;
    private String introduce;
    private String couponAmount;
    private String couponTime;
    private String rights;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getEarning() {
        return earning;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public String getRights() {
        return rights;
    }
}
