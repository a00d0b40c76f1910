/*
 * Declares the one method that injects an AcceProdFragment's @Inject fields.
 */
package com.lorrolia.product2;

public interface AcceProdFragment_GeneratedInjector {
  void injectAcceProdFragment(AcceProdFragment acceProdFragment);
}
