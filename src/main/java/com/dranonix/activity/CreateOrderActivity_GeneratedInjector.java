/*
 * Hilt entry point that injects the annotated fields of a CreateOrderActivity.
 */
package com.dranonix.activity;

public interface CreateOrderActivity_GeneratedInjector {
  void injectCreateOrderActivity(CreateOrderActivity createOrderActivity);
}
