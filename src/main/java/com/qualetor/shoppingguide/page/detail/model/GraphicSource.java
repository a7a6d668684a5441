/*
 * Holds the list of detail pictures; the getter returns the stored list, which may be null.
 */
package com.qualetor.shoppingguide.page.detail.model;

import com.qualetor.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

public class GraphicSource {
    private List<DetailPicBean> detailPics;

    public List<DetailPicBean> getDetailPics() {
        return detailPics;
    }
}
