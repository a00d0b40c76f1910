/*
 * Hilt component interface that injects dependencies into CustomerQuickQuotationActivity.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerQuickQuotationActivity_GeneratedInjector {
  void injectCustomerQuickQuotationActivity(CustomerQuickQuotationActivity customerQuickQuotationActivity);
}
