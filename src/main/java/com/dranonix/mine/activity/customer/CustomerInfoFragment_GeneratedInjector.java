package com.dranonix.mine.activity.customer;

public interface CustomerInfoFragment_GeneratedInjector {
  /**
   * Inject members into the given {@link CustomerInfoFragment}.
   */
  void injectCustomerInfoFragment(CustomerInfoFragment fragment);
}
