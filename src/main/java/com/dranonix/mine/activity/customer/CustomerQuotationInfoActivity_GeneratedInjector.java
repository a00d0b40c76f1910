/*
 * Hilt component interface that injects dependencies into CustomerQuotationInfoActivity.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerQuotationInfoActivity_GeneratedInjector {
  void injectCustomerQuotationInfoActivity(CustomerQuotationInfoActivity customerQuotationInfoActivity);
}
