/*
 * Declares the single call that injects a QuickQuotationSearchActivity's fields.
 */
package com.dranonix.quotation;

public interface QuickQuotationSearchActivity_GeneratedInjector {
  void injectQuickQuotationSearchActivity(QuickQuotationSearchActivity quickQuotationSearchActivity);
}
