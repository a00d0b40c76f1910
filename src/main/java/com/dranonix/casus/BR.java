/*
 * Holds one int constant, _all, set to zero.
 */
package com.dranonix.casus;

public class BR {
    public static final int _all = 0;
}
