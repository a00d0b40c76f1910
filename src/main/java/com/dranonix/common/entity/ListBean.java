/*
 * Generic serializable page wrapper: a list of T plus a count. The count is kept apart from the
 * list, so it need not match the list's size.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.List;

public class ListBean<T> implements Serializable {
    private List<T> list;
    private int count;

    public List<T> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}
