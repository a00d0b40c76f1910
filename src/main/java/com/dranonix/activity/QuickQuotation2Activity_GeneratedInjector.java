/*
 * Declares the single method that fills QuickQuotation2Activity's injected fields.
 */
package com.dranonix.activity;

public interface QuickQuotation2Activity_GeneratedInjector {
  void injectQuickQuotation2Activity(QuickQuotation2Activity quickQuotation2Activity);
}
