/*
 * Declares the hook through which Hilt injects a CustomerActivity's fields.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerActivity_GeneratedInjector {
  void injectCustomerActivity(CustomerActivity customerActivity);
}
