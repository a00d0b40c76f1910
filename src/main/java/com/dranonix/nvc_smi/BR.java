/*
 * Holds binding resource ids; _all, with value 0, is the only one declared.
 */
package com.dranonix.nvc_smi;

public class BR {
  public static final int _all = 0;
}
