/*
 * Declares the one method that injects an AccetInfoActivity's @Inject fields.
 */
package com.lorrolia.product2;

public interface AccetInfoActivity_GeneratedInjector {
  void injectAccetInfoActivity(AccetInfoActivity accetInfoActivity);
}
