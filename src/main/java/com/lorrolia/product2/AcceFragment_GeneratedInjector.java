/*
 * Declares the one method that injects an AcceFragment's @Inject fields.
 */
package com.lorrolia.product2;

public interface AcceFragment_GeneratedInjector {
  void injectAcceFragment(AcceFragment acceFragment);
}
