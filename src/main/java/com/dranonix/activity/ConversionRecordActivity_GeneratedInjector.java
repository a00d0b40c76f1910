/*
 * Declares the method a dependency-injection component implements to fill a
 * ConversionRecordActivity's fields.
 */
package com.dranonix.activity;

public interface ConversionRecordActivity_GeneratedInjector {
  void injectConversionRecordActivity(ConversionRecordActivity conversionRecordActivity);
}
