/*
 * Declares the hook that injects dependencies into a CustomerFollowFragment.
 */
package com.dranonix.mine.activity.customer;

public interface CustomerFollowFragment_GeneratedInjector {
  void injectCustomerFollowFragment(CustomerFollowFragment customerFollowFragment);
}
