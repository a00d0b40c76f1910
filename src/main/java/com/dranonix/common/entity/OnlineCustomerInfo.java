/*
 * Read-only profile of an online visitor. It holds contact and location text, gender, source,
 * visit times, a visit count and pages seen, star and customer flags, the p_ user fields, and
 * lists of VisitorIntroduce and VisitRecordBean items. Every value is a string or a list with a
 * getter only.
 */
package com.dranonix.common.entity;

import java.util.List;

public class OnlineCustomerInfo {
    private String tel;
    private String p_user_id;
    private String nickname;
    private String address;
    private String gender;
    private String start_time;
    private String last_time;
    private String source;
    private String p_realname;
    private String p_nickname;
    private List<VisitorIntroduce> introduce_list;
    /**
     * A count held as text, so parse it before any arithmetic.
     */
    private String visit_num;
    private String see_page;
    /**
     * is_star and is_customer are strings, so compare their text rather than treating them as
     * booleans.
     */
    private String is_star;
    private String headimg;
    private String is_customer;
    /**
     * Null when no records were filled in, so check it before iterating.
     */
    private List<VisitRecordBean> visit_record;

    public String getTel() {
        return tel;
    }

    public String getP_user_id() {
        return p_user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getGender() {
        return gender;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getSource() {
        return source;
    }

    public String getP_realname() {
        return p_realname;
    }

    public String getP_nickname() {
        return p_nickname;
    }

    public List<VisitorIntroduce> getIntroduce_list() {
        return introduce_list;
    }

    public String getVisit_num() {
        return visit_num;
    }

    public String getSee_page() {
        return see_page;
    }

    public String getIs_star() {
        return is_star;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getIs_customer() {
        return is_customer;
    }

    public List<VisitRecordBean> getVisit_record() {
        return visit_record;
    }
}
