/*
 * Holds one binding id constant, _all, with value 0.
 */
package com.dranonix.common;

public class BR {
  public static final int _all = 0;
}
