/*
 * Serves only as an enclosing class for the nested DataBean, a read-only record of a series id,
 * name, preview and a count held as a string.
 */
package com.dranonix.common.entity;

public class CustomerPlanNvcProductBean {

    public static class DataBean {
        private String preview;
        private String series_name;
        private String num;
        private String series_id;

        public String getPreview() {
            return preview;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getNum() {
            return num;
        }

        public String getSeries_id() {
            return series_id;
        }
    }
}
