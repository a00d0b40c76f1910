/*
 * Hilt component interface that injects dependencies into CustomerNewSearchActivity.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerNewSearchActivity_GeneratedInjector {
  void injectCustomerNewSearchActivity(CustomerNewSearchActivity customerNewSearchActivity);
}
