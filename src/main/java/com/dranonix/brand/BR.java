/*
 * Holds the package's binding id constants, of which only _all, valued 0, exists.
 */
package com.dranonix.brand;

public class BR {
  public static final int _all = 0;
}
