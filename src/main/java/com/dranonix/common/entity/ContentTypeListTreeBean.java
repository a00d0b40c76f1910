/*
 * Recursive tree node with an id, a label and child nodes of the same type.
 */
package com.dranonix.common.entity;

import java.util.List;

public class ContentTypeListTreeBean {
    private String id;
    private String label;
    private List<ContentTypeListTreeBean> children;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public List<ContentTypeListTreeBean> getChildren() {
        return children;
    }

    /**
     * False for both a null and an empty children list, so either one marks a leaf.
     */
    public boolean hasSon() {
        return children != null && !children.isEmpty();
    }
}
