/*
 * Declares the one method that injects an AcceSameFragment's @Inject fields.
 */
package com.lorrolia.product2;

public interface AcceSameFragment_GeneratedInjector {
  void injectAcceSameFragment(AcceSameFragment acceSameFragment);
}
