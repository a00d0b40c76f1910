/*
 * Declares the one method that injects a CustomerSearchActivity.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerSearchActivity_GeneratedInjector {
  void injectCustomerSearchActivity(CustomerSearchActivity customerSearchActivity);
}
