/*
 * Pairs a type and an id, both fixed at construction, with no getters.
 */
package com.dranonix.common.entity;

public class FootersBean {
    private String type;
    private String id;

    public FootersBean(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
