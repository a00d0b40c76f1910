/*
 * Holds public import fields; drawing_list uses the nested DrawingBean, which shadows the
 * package's DrawingBean inside this class.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemImportBean implements Serializable {
    public int id;
    public String preview;
    public int space_num;
    public float price;
    public String prest_name;
    public ArrayList<ImportChildBean> slist;
    public List<DrawingBean> drawing_list;

    public static class DrawingBean implements Serializable {
        String drawing;
    }
}
