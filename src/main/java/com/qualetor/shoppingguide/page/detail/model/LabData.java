/*
 * Holds the goods labels as a list of strings.
 */
package com.qualetor.shoppingguide.page.detail.model;

import java.util.List;

public class LabData {
    private List<String> labels;

    public List<String> getLabels() {
        return labels;
    }
}
