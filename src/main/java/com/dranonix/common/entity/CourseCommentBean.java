/*
 * Comment record whose replies are nested in slist as instances of the same class, so a comment
 * and its replies share one shape. Alongside the read-only comment data it keeps view state:
 * isExpand can be read and written, and the isTop flag is read through isTop().
 */
package com.dranonix.common.entity;

import java.util.List;

public class CourseCommentBean {
    private String comment_id;
    private String user_id;
    private String realname;
    private boolean expanAll;
    private String headimg;
    private boolean isTop;
    private String comment;
    private String create_time;
    /**
     * Replies use this same class, so each reply can hold its own slist and nesting can go several
     * levels deep; the list stays null unless filled from outside.
     */
    private List<CourseCommentBean> slist;
    private boolean isExpand;
    private String reply_realname;

    public String getComment_id() {
        return comment_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setExpanAll(boolean expanAll) {
        this.expanAll = expanAll;
    }

    public String getHeadimg() {
        return headimg;
    }

    public boolean isTop() {
        return isTop;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<CourseCommentBean> getSlist() {
        return slist;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getReply_realname() {
        return reply_realname;
    }
}
