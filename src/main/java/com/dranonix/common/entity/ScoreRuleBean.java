/*
 * Wraps one content string; the accessors are spelled getCotent and setCotent, and both map null
 * to "".
 */
package com.dranonix.common.entity;

public class ScoreRuleBean {
    private String content;


    public String getCotent() {
        return content == null ? "" : content;
    }

    public void setCotent(String content) {
        this.content = content == null ? "" : content;
    }
}
