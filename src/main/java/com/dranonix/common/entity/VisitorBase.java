/*
 * Holds one visitor record of nineteen string fields, among them ids, several is_ flags and
 * counts. Every accessor stores and returns its value unchanged, so unset fields read as null.
 * Unlike several beans in this package the class does not implement Serializable, so passing it to
 * ObjectOutputStream throws NotSerializableException.
 */
package com.dranonix.common.entity;

public class VisitorBase {

    private String id;
    private String openid;
    /**
     * The flags is_online, is_counsel, is_star, is_join and is_verite are plain strings; nothing
     * here turns them into booleans, unlike WeiXinBindCheck.isBind, which tests for the exact text
     * "1".
     */
    private String is_online;
    /**
     * last_time is stored as whatever text was set; the class does no date parsing or formatting.
     */
    private String last_time;
    private String address;
    private String headimg;
    private String is_counsel;
    private String content;
    /**
     * visit_num and counsel_num are strings, so summing or comparing them needs parsing, which
     * throws on null or non-numeric text.
     */
    private String visit_num;
    private String see_page;
    private String tel;
    private String is_star;
    private String source;
    private String nickname;
    /**
     * time_txt is kept apart from last_time; the class never derives one from the other, so the
     * two can disagree.
     */
    private String time_txt;//刚刚
    private String is_join;
    private String is_verite;
    private String p_nickname;
    private String counsel_num;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIs_counsel() {
        return is_counsel;
    }

    public void setIs_counsel(String is_counsel) {
        this.is_counsel = is_counsel;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }

    public String getSee_page() {
        return see_page;
    }

    public void setSee_page(String see_page) {
        this.see_page = see_page;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getIs_star() {
        return is_star;
    }

    public void setIs_star(String is_star) {
        this.is_star = is_star;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTime_txt() {
        return time_txt;
    }

    public void setTime_txt(String time_txt) {
        this.time_txt = time_txt;
    }

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public String getIs_verite() {
        return is_verite;
    }

    public void setIs_verite(String is_verite) {
        this.is_verite = is_verite;
    }

    public String getP_nickname() {
        return p_nickname;
    }

    public void setP_nickname(String p_nickname) {
        this.p_nickname = p_nickname;
    }

    public String getCounsel_num() {
        return counsel_num;
    }

    public void setCounsel_num(String counsel_num) {
        this.counsel_num = counsel_num;
    }
}
