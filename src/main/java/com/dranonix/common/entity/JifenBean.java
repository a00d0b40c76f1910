/*
 * Carries a single jifen value as a string, read-only.
 */
package com.dranonix.common.entity;

public class JifenBean {
    private String jifen;

    public String getJifen() {
        return jifen;
    }
}
