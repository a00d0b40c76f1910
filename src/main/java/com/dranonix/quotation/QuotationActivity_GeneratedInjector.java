/*
 * Declares the single call that injects a QuotationActivity's fields.
 */
package com.dranonix.quotation;

public interface QuotationActivity_GeneratedInjector {
  void injectQuotationActivity(QuotationActivity quotationActivity);
}
