/*
 * Declares an empty public class with no fields or methods.
 */
package com.dranonix.nvc_smi;

public class DataBindingTriggerClass {
}
