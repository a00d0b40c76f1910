/*
 * Holds one binding-resource constant, _all, fixed at zero.
 */
package com.dranonix.login;

public class BR {
  public static final int _all = 0;
}
