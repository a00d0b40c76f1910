/*
 * Declares the one method through which CustomerAddNewActivity receives its injected fields.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerAddNewActivity_GeneratedInjector {
  void injectCustomerAddNewActivity(CustomerAddNewActivity customerAddNewActivity);
}
