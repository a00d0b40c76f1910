/*
 * Holds data binding id constants. Only the _all id is declared here.
 */
package com.lorrolia.product2;

@SuppressWarnings("ALL")
public class BR {
  public static final int _all = 0;
}
