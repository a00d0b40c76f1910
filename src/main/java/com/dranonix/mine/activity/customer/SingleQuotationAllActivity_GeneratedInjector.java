/*
 * Entry point through which SingleQuotationAllActivity receives its injected view models.
 */
package com.dranonix.mine.activity.customer;

public interface SingleQuotationAllActivity_GeneratedInjector {
  void injectSingleQuotationAllActivity(SingleQuotationAllActivity singleQuotationAllActivity);
}
