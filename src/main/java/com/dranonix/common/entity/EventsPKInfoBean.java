/*
 * Holds PK comparison data as two lists: per-level progress items and per-level time windows. Item
 * keeps its progress values as strings and offers numeric views. getProgress parses progress as a
 * float, and the three *Float methods divide a percentage string by 100 to get a fraction, while
 * the matching *Str methods return the raw text. TimeBean pairs a level name with a pk_time string
 * that stays unparsed.
 */
package com.dranonix.common.entity;

import com.dranonix.common.utils.NumberUtils;

import java.util.List;

public class EventsPKInfoBean {

    private List<Item> list;

    private List<TimeBean> time_list;

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public List<TimeBean> getTime_list() {
        return time_list;
    }

    public void setTime_list(List<TimeBean> time_list) {
        this.time_list = time_list;
    }

    public static class Item {
        /**
         * z_progress is a plain int and w_progress a Number. Neither is read by the conversion
         * methods below.
         */
        private int z_progress;
        private Number w_progress;
        private String level_id;
        private String level_name;
        private String progress;
        private String order_progress;
        private String cards_progress;
        private String convert_progress;

        public int getZ_progress() {
            return z_progress;
        }

        public void setZ_progress(int z_progress) {
            this.z_progress = z_progress;
        }

        public Number getW_progress() {
            return w_progress;
        }

        public void setW_progress(Number w_progress) {
            this.w_progress = w_progress;
        }

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public float getProgress() {
            // Starts at 0.0, so a null or non-numeric progress string returns 0 after the caught
            // exception is printed. For example, "37.5" returns 37.5 with no scaling, unlike the
            // *Float methods.
            float v = 0.0f;
            try {
                v = Float.parseFloat(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getOrder_progress() {
            return order_progress;
        }

        public void setOrder_progress(String order_progress) {
            this.order_progress = order_progress;
        }

        public String getCards_progress() {
            return cards_progress;
        }

        public void setCards_progress(String cards_progress) {
            this.cards_progress = cards_progress;
        }

        public String getConvert_progress() {
            return convert_progress;
        }

        public void setConvert_progress(String convert_progress) {
            this.convert_progress = convert_progress;
        }

        public float getOrderProgressFloat() {
            // Treats order_progress as a percentage: "75" becomes 0.75 and "100" becomes 1.0. The
            // double result is narrowed to float.
            return (float) (NumberUtils.getDouble(order_progress) / 100);
        }

        public String getOrderProgressStr() {
            // Same value as getOrder_progress, with no formatting applied.
            return order_progress;
        }

        public float getCardsProgressFloat() {
            return (float) (NumberUtils.getDouble(cards_progress) / 100);
        }

        public String getCardsProgressStr() {
            return cards_progress;
        }

        public float getConvertProgressFloat() {
            return (float) (NumberUtils.getDouble(convert_progress) / 100);
        }

        public String getConvertProgressStr() {
            return convert_progress;
        }
    }

    /**
     * One PK time window per level name. pk_time is a display range like the sample's and is not
     * parsed into times here.
     */
    public static class TimeBean {
        /**
         * level_name : 改名后越多需要的数量
         * pk_time : 10:20~15:20
         */

        private String level_name;
        private String pk_time;

        public String getPk_time() {
            return pk_time;
        }

        public void setPk_time(String pk_time) {
            this.pk_time = pk_time;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }
    }
}
