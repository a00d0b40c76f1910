/*
 * Holds the single data-binding property ID, _all, which is 0.
 */
package com.dranonix.product;

public class BR {
  public static final int _all = 0;
}
