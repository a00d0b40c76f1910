/*
 * Holds a list of text entries, each with an id, a name, the text itself and a selection flag.
 * Getters replace null with safe defaults: the list becomes a new empty ArrayList and each string
 * becomes "". Callers can therefore iterate and display entries without null checks.
 */
package com.dranonix.common.entity;

import java.util.ArrayList;
import java.util.List;

public class PlanBookSpeechListBean {

    private List<PlanBookSpeechBean> list;

    public List<PlanBookSpeechBean> getList() {
        // While the field is null, each call returns a new list, so items added to the returned
        // list are not kept in this bean.
        if (list == null) return new ArrayList<>();
        return list;
    }

    public void setList(List<PlanBookSpeechBean> list) {
        this.list = list;
    }

    public static class PlanBookSpeechBean {
        /**
         * Starts false and changes only through setSelect, independently of the text fields.
         */
        private boolean isSelect;
        private String id;
        private String speech_name;
        private String speech; //	文案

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

        public String getSpeech_name() {
            if (speech_name == null) return "";
            return speech_name;
        }

        public void setSpeech_name(String speech_name) {
            if (speech_name == null) {
                speech_name = "";
            }
            this.speech_name = speech_name;
        }

        public String getSpeech() {
            if (speech == null) return "";
            return speech;
        }

        public void setSpeech(String speech) {
            if (speech == null) {
                speech = "";
            }
            this.speech = speech;
        }
    }
}
