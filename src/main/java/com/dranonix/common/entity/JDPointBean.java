/*
 * Carries one legal_point value as a string, with a getter only.
 */
package com.dranonix.common.entity;

public class JDPointBean {
    private String legal_point;

    public String getLegal_point() {
        return legal_point;
    }
}
