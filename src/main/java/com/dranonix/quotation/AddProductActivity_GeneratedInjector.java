package com.dranonix.quotation;

/**
 * Interface with one method that injects the dependencies of an AddProductActivity instance.
 */
public interface AddProductActivity_GeneratedInjector {
  void injectAddProductActivity(AddProductActivity instance);
}
