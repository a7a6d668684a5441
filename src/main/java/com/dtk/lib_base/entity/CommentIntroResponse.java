/*
 * Holds a comment count and a list of comment texts, read through two getters.
 */
package com.dtk.lib_base.entity;

import java.util.List;

public class CommentIntroResponse {
    private int count;
    private List<String> comments;

    public int getCount() {
        return count;
    }

    public List<String> getComments() {
        return comments;
    }
}
