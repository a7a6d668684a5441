/*
 * Holds one image string for a detail picture, read through a getter.
 */
package com.qualetor.shoppingguide.page.detail.bean;

public class DetailPicBean {
    private String img;

    public String getImg() {
        return img;
    }
}
