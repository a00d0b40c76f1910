/*
 * Wraps a list of layers, each carrying only a name, a selection flag and its drawings. Inside
 * this class the nested LayerBean shadows the top-level LayerBean of the same package, so getList
 * and setList work with the nested type, not the richer one. Getters never return null: the name
 * falls back to "" and lists to a new empty ArrayList that is not stored.
 */
package com.dranonix.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LayerListBean implements Serializable {

    private List<LayerBean> list;

    public List<LayerBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<LayerBean> list) {
        this.list = list;
    }

    public static class LayerBean implements Serializable{

        private String layer_name;
        private boolean isSelect;// 是否选中
        private List<DrawingBean> drawing_list;

        /**
         * Reads the raw fields, so a layer whose name was never set prints as null rather than "".
         */
        @Override
        public String toString() {
            return "LayerBean{" +
                    "layer_name='" + layer_name + '\'' +
                    ", isSelect=" + isSelect +
                    ", drawing_list=" + drawing_list +
                    '}';
        }

        public String getLayer_name() {
            return layer_name == null ? "" : layer_name;
        }

        public void setLayer_name(String layer_name) {
            this.layer_name = layer_name == null ? "" : layer_name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<DrawingBean> getDrawing_list() {
            return drawing_list == null ? new ArrayList<>() : drawing_list;
        }

        public void setDrawing_list(List<DrawingBean> drawing_list) {
            this.drawing_list = drawing_list;
        }
    }
}
