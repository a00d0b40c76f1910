/*
 * Pairs is_bind and email as public strings, with no accessors or logic.
 */
package com.dranonix.common.entity;

public class IsBind {

    public String is_bind;
    public String email;

}
