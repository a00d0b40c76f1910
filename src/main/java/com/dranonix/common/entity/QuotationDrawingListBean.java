/*
 * Holds a read-only list of the package's top-level DrawingBean, which is not the nested
 * QuickQuotationBean.DrawingBean.
 */
package com.dranonix.common.entity;

import java.util.List;

public class QuotationDrawingListBean {
    private List<DrawingBean> drawing_list;

    public List<DrawingBean> getDrawing_list() {
        return drawing_list;
    }
}
