/*
 * Holds the bindable property ids of mine; only id 0 exists.
 */
package com.dranonix.mine;

public class BR {
  /**
   * Id 0 stands for all bindable properties of a binding.
   */
  public static final int _all = 0;
}
