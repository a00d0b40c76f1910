/*
 * Declares the hook that injects dependencies into a CustomerEditActivity.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerEditActivity_GeneratedInjector {
  void injectCustomerEditActivity(CustomerEditActivity customerEditActivity);
}
