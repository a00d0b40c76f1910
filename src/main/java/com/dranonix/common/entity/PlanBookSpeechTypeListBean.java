/*
 * Holds a list of type entries, each with an id, a type name and a selection flag. Null is
 * replaced on read: the list by a new empty ArrayList and each string by "".
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class PlanBookSpeechTypeListBean {

    private List<PlanBookSpeechTypeBean> list;

    public List<PlanBookSpeechTypeBean> getList() {
        // While the field is null, each call returns a fresh list, so adding to the result does
        // not store anything in this bean.
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PlanBookSpeechTypeBean> list) {
        this.list = list;
    }

    public static class PlanBookSpeechTypeBean {
        private boolean isSelect;
        private String id;
        private String type_name;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getId() {
            if (id == null) return "";
            return id;
        }

        public void setId(String id) {
            if (id == null) {
                id = "";
            }
            this.id = id;
        }

        public String getType_name() {
            if (type_name == null) return "";
            return type_name;
        }

        /**
         * Null is turned into "" before storing, so getType_name and this setter agree that a
         * missing name is an empty string.
         */
        public void setType_name(String type_name) {
            if (type_name == null) {
                type_name = "";
            }
            this.type_name = type_name;
        }
    }
}
