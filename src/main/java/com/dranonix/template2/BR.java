/*
 * Holds the single binding-resource id constant, _all, fixed at zero.
 */
package com.dranonix.template2;

public class BR {
  public static final int _all = 0;
}
