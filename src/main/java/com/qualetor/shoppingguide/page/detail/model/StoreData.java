/*
 * Holds a store's name and its logo, the logo as a string URL.
 */
package com.qualetor.shoppingguide.page.detail.model;

public class StoreData {
    private String shopName;
    private String shopLogo;

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
