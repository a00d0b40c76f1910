package com.dranonix.quotation;

/**
 * Android data binding id table, where _all is id 0, meaning all bindable properties.
 */
public class BR {
  public static final int _all = 0;
}
