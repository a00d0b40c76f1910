/*
 * Declares the one method that injects a CustomerTransactionFragment.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerTransactionFragment_GeneratedInjector {
  void injectCustomerTransactionFragment(CustomerTransactionFragment customerTransactionFragment);
}
