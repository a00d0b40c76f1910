/*
 * Entry point through which SingleQuotationActivity receives its injected view models.
 */
package com.dranonix.mine.activity.customer;

public interface SingleQuotationActivity_GeneratedInjector {
  void injectSingleQuotationActivity(SingleQuotationActivity singleQuotationActivity);
}
