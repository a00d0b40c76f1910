/*
 * Data-binding id table; its only entry, _all, is 0.
 */
package com.dranonix.ability;

public class BR {
  public static final int _all = 0;
}
