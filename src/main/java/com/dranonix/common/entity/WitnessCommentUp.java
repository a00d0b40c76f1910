/*
 * Pairs a comment count with a list of WitnessComment entries; the count is a separate string, not
 * derived from the list, so the two can differ, and an unset list reads as null.
 */
package com.dranonix.common.entity;

import java.util.List;

public class WitnessCommentUp {

    private String comment_count;
    private List<WitnessComment> comment_list;


    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public List<WitnessComment> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<WitnessComment> comment_list) {
        this.comment_list = comment_list;
    }
}
