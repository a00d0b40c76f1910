package com.dranonix.mine.activity.customer;

public interface CustomerInfoActivity_GeneratedInjector {
  /**
   * Inject members into the given {@link CustomerInfoActivity}.
   */
  void injectCustomerInfoActivity(CustomerInfoActivity activity);
}
