/*
 * Declares one public int constant, _all, with the value zero.
 */
package com.dranonix.main;

public class BR {
  public static final int _all = 0;
}
