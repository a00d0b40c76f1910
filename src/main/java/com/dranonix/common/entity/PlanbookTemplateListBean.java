/*
 * Holds a list of templates, each with an id, a template name, a preview string and a selection
 * flag. Getters never return null: a missing list becomes a new empty ArrayList, and a missing
 * string becomes "". The setters turn null into "" as well.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class PlanbookTemplateListBean {

    private List<PlanBookTemplate> list;

    public List<PlanBookTemplate> getList() {
        // A fresh list is returned on each call while the field is null, so changes to that list
        // are not kept here.
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PlanBookTemplate> list) {
        this.list = list;
    }

    public static class PlanBookTemplate {
        private String id;
        private String template_name;
        private String preview;
        /**
         * Starts false; only setSelect changes it.
         */
        private boolean isSelect;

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

        public String getTemplate_name() {
            if (template_name == null) return "";
            return template_name;
        }

        public void setTemplate_name(String template_name) {
            if (template_name == null) {
                template_name = "";
            }
            this.template_name = template_name;
        }

        /**
         * Like the other string getters here, it returns "" rather than null, so the preview can
         * be handed straight to display code.
         */
        public String getPreview() {
            if (preview == null) return "";
            return preview;
        }

        public void setPreview(String preview) {
            if (preview == null) {
                preview = "";
            }
            this.preview = preview;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
