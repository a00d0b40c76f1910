/*
 * Declares the method Hilt uses to inject this activity's @Inject fields.
 */
package com.dranonix.quotation;

public interface QuickQuotationActivity_GeneratedInjector {
  void injectQuickQuotationActivity(QuickQuotationActivity quickQuotationActivity);
}
