/*
 * Wraps a list of plan drawings, each pairing read-only data (drawing, remark, space name, type)
 * with mutable view state: selection and open flags, two ints p and num, and an attached
 * PlanBookSpeechBean. The getter returns the stored list, so changes made through setters on its
 * elements are seen by every holder of the wrapper.
 */
package com.dranonix.common.entity;

import java.util.List;

public class CustomerPlanDrawingListBean {
    private List<CustomerPlanDrawing> list;

    public List<CustomerPlanDrawing> getList() {
        return list;
    }

    public static class CustomerPlanDrawing {
        /**
         * isSelect and isOpen start as false and change only through their setters.
         */
        private boolean isSelect;
        private int p;
        private int num;
        /**
         * Optional link to a PlanBookSpeechListBean.PlanBookSpeechBean, null until setSpeechBean
         * is called.
         */
        private PlanBookSpeechListBean.PlanBookSpeechBean speechBean;
        private boolean isOpen;
        private String drawing;
        private String remark;
        private String space_name;
        private String type;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getP() {
            return p;
        }

        public void setP(int p) {
            this.p = p;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public PlanBookSpeechListBean.PlanBookSpeechBean getSpeechBean() {
            return speechBean;
        }

        public void setSpeechBean(PlanBookSpeechListBean.PlanBookSpeechBean speechBean) {
            this.speechBean = speechBean;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getDrawing() {
            return drawing;
        }

        public String getRemark() {
            return remark;
        }

        public String getSpace_name() {
            return space_name;
        }

        public String getType() {
            return type;
        }
    }
}
