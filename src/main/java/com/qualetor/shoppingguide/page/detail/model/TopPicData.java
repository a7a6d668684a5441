/*
 * Carries one list of strings, pics, which getPics returns as is.
 */
package com.qualetor.shoppingguide.page.detail.model;

import java.util.List;

public class TopPicData {
    private List<String> pics;

    public List<String> getPics() {
        return pics;
    }
}
