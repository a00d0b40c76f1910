/*
 * Defines a single property id, _all, with the value 0.
 */
package com.lorrolia.cart;

/**
 * Holds the data-binding property ids for this module.
 */
@SuppressWarnings("ALL")
public class BR {
  public static final int _all = 0;
}
