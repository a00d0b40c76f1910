/*
 * Public mutable fields with no accessors or defaults; each starts null.
 */
package com.dranonix.common.entity;

public class CustomerStateBean {
    public String id;
    public String state_name;
    public String state_color;
    public String state_bg_color;
}
