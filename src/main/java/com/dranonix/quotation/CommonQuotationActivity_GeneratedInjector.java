package com.dranonix.quotation;

/**
 * Interface with one method that injects the dependencies of a CommonQuotationActivity instance.
 */
public interface CommonQuotationActivity_GeneratedInjector {
  void injectCommonQuotationActivity(CommonQuotationActivity instance);
}
