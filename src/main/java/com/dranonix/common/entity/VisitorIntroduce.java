/*
 * Exposes a visitor's head image, nickname and creation time as read-only strings.
 */
package com.dranonix.common.entity;

public class VisitorIntroduce {
    private String headimg;
    private String nickname;
    private String create_time;

    public String getHeadimg() {
        return headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreate_time() {
        return create_time;
    }
}
