/*
 * Declares the hook through which Hilt injects a CustomerAddActivity's fields.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerAddActivity_GeneratedInjector {
  void injectCustomerAddActivity(CustomerAddActivity customerAddActivity);
}
