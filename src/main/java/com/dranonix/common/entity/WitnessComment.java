/*
 * Read-only holder for one comment entry: the author's realname, the comment text, the is_mine
 * flag and the id, all kept as strings.
 */
package com.dranonix.common.entity;

public class WitnessComment {
    private String realname;
    private String comment;
    private String is_mine;
    private String id;

    public String getRealname() {
        return realname;
    }

    public String getComment() {
        return comment;
    }

    public String getIs_mine() {
        return is_mine;
    }

    public String getId() {
        return id;
    }
}
