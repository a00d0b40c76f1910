/*
 * Models a card-coupon progress response: an overall progress string plus a list of per-card
 * entries whose settings are all raw strings. The numeric getters getCardsProgress, getCardsNum
 * and getFullCardsNum parse those strings on every call and fall back to 0 when parsing fails. The
 * is* methods read "1" as true and anything else, including null, as false. Only the nested item
 * type implements Serializable; the outer holder does not.
 */
package com.dranonix.common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class EventsCardsInfoBean {

    /**
     * cards_progress : 卡券进度（总） （20/100）
     * list : [{"id":"卡券id","cards_name":"卡券名称","cards_type":"卡券类型 1累计 2循环","cards_formality":"卡券形式  1无效 2代金券 3一次性产品 4项目小票券","system_type":"系统类型 1邀约 2秒杀 3拼团 4抽奖","cards_num":"卡券数量","is_text":"是否需要核销（1是 2否）","is_annex":"是否需要上传附件（1是 2否） 附件提示","annex_tips":"附件提示","annex_tips_path":"附件提示图片地址","full_cards_num":"卡券设置数量","full_cards_num_day":"一天卡券设置数量","is_cards":"收券自动核销开关（1是 2否）","cards_tips":"卡券提示"},{"id":"卡券id","cards_name":"卡券名称","cards_type":"卡券类型 1累计 2循环","cards_formality":"卡券形式  1无效 2代金券 3一次性产品 4项目小票券","system_type":"系统类型 1邀约 2秒杀 3拼团 4抽奖","cards_num":"卡券数量","is_text":"是否需要核销（1是 2否）","is_annex":"是否需要上传附件（1是 2否） 附件提示","annex_tips":"附件提示","annex_tips_path":"附件提示图片地址","full_cards_num":"卡券设置数量","full_cards_num_day":"一天卡券设置数量","is_cards":"收券自动核销开关（1是 2否）","cards_tips":"卡券提示"}]
     */

    private String cards_progress;
    /**
     * The getter returns this same reference, so changes made through it affect this object; it
     * stays null if never set.
     */
    private List<EventsCardsInfoItemBean> list;

    public List<EventsCardsInfoItemBean> getList() {
        return list;
    }

    public void setList(List<EventsCardsInfoItemBean> list) {
        this.list = list;
    }

    public String getCards_progress() {
        return cards_progress;
    }

    public void setCards_progress(String cards_progress) {
        this.cards_progress = cards_progress;
    }

    /**
     * Parses cards_progress as a float on each call; "37.5" gives 37.5, while null
     * (NullPointerException) or text that is not a plain number (NumberFormatException) is caught
     * by the broad catch and yields 0. The value is boxed into a Float and is never null.
     */
    public Float getCardsProgress() {
        float res = 0;
        try {
            res = Float.parseFloat(cards_progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * One card entry; every field holds the server's string, and the helper methods below give
     * typed views of some of them.
     */
    public static class EventsCardsInfoItemBean implements Serializable {
        /**
         * id : 卡券id
         * cards_name : 卡券名称
         * cards_type : 卡券类型 1累计 2循环
         * cards_formality : 卡券形式  1无效 2代金券 3一次性产品 4项目小票券
         * system_type : 系统类型 1邀约 2秒杀 3拼团 4抽奖
         * cards_num : 卡券数量
         * is_text : 是否需要核销（1是 2否）
         * is_annex : 是否需要上传附件（1是 2否） 附件提示
         * annex_tips : 附件提示
         * annex_tips_path : 附件提示图片地址
         * full_cards_num : 卡券设置数量
         * full_cards_num_day : 一天卡券设置数量
         * is_cards : 收券自动核销开关（1是 2否）
         * cards_tips : 卡券提示
         */

        private String id;
        private String cards_name;
        private String cards_type;
        private String cards_formality;
        private String system_type;
        private String cards_num;
        private String is_text;
        private String is_annex;
        private String annex_tips;
        private String annex_tips_path;
        private String full_cards_num;
        private String full_cards_num_day;
        private String is_cards;
        private String cards_tips;
        private String full_cards_today_num;//一天累计收券数量
        private String check_txt;
        private String text_tips;

        public String getCheck_txt() {
            return check_txt;
        }

        public void setCheck_txt(String check_txt) {
            this.check_txt = check_txt;
        }


        public String getText_tips() {
            return text_tips;
        }

        public void setText_tips(String text_tips) {
            this.text_tips = text_tips;
        }

        public String getAnnex_tips() {
            return annex_tips;
        }

        public void setAnnex_tips(String annex_tips) {
            this.annex_tips = annex_tips;
        }

        public String getFull_cards_today_num() {
            return full_cards_today_num;
        }

        public void setFull_cards_today_num(String full_cards_today_num) {
            this.full_cards_today_num = full_cards_today_num;
        }

        public String getCards_tips() {
            return cards_tips;
        }

        public void setCards_tips(String cards_tips) {
            this.cards_tips = cards_tips;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCards_name() {
            return cards_name;
        }

        public void setCards_name(String cards_name) {
            this.cards_name = cards_name;
        }

        public String getCards_type() {
            return cards_type;
        }

        public void setCards_type(String cards_type) {
            this.cards_type = cards_type;
        }

        public String getCards_formality() {
            return cards_formality;
        }

        public void setCards_formality(String cards_formality) {
            this.cards_formality = cards_formality;
        }

        public String getSystem_type() {
            return system_type;
        }

        public void setSystem_type(String system_type) {
            this.system_type = system_type;
        }

        public String getCards_num() {
            return cards_num;
        }

        /**
         * Parses cards_num as an int on each call: "12" gives 12, while "12.5", "" or null throw
         * NumberFormatException, which is caught so the result is 0. A real zero and an unparsable
         * value therefore look the same to callers.
         */
        public int getCardsNum() {
            int res = 0;
            try {
                res = Integer.parseInt(this.cards_num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return res;
        }

        public void setCards_num(String cards_num) {
            this.cards_num = cards_num;
        }

        public String getIs_text() {
            return is_text;
        }

        /**
         * True only for exactly "1"; null or "2" give false because TextUtils.equals handles null.
         */
        public boolean isText() {
            return TextUtils.equals("1", is_text);
        }

        public void setIs_text(String is_text) {
            this.is_text = is_text;
        }

        public String getIs_annex() {
            return is_annex;
        }

        /**
         * Same null-safe "1" test as isText, applied to is_annex.
         */
        public boolean isAnnex() {
            return TextUtils.equals("1", is_annex);
        }

        public void setIs_annex(String is_annex) {
            this.is_annex = is_annex;
        }


        public String getAnnex_tips_path() {
            return annex_tips_path;
        }

        public void setAnnex_tips_path(String annex_tips_path) {
            this.annex_tips_path = annex_tips_path;
        }

        public String getFull_cards_num() {
            return full_cards_num;
        }

        /**
         * Same parse-or-0 rule as getCardsNum, applied to full_cards_num: "100" gives 100, while
         * null or "abc" gives 0.
         */
        public int getFullCardsNum() {
            int res = 0;
            try {
                res = Integer.parseInt(full_cards_num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return res;
        }

        public void setFull_cards_num(String full_cards_num) {
            this.full_cards_num = full_cards_num;
        }

        public String getFull_cards_num_day() {
            return full_cards_num_day;
        }

        public void setFull_cards_num_day(String full_cards_num_day) {
            this.full_cards_num_day = full_cards_num_day;
        }

        public String getIs_cards() {
            return is_cards;
        }

        public void setIs_cards(String is_cards) {
            this.is_cards = is_cards;
        }

        /**
         * Two-way choice: "1" gives the cumulative label, and every other value, including null or
         * an unknown code, gives the cyclic label.
         */
        public String getCardsType() {
            return TextUtils.equals("1", cards_type) ? "累计" : "循环";
        }

        /**
         * Reads is_cards with the same null-safe "1" test as the other flags.
         */
        public boolean isCards() {
            return TextUtils.equals("1", is_cards);
        }

    }
}
