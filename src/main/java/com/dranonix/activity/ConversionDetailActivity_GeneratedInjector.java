/*
 * Declares the method a dependency-injection component implements to fill a
 * ConversionDetailActivity's fields.
 */
package com.dranonix.activity;

public interface ConversionDetailActivity_GeneratedInjector {
  void injectConversionDetailActivity(ConversionDetailActivity conversionDetailActivity);
}
