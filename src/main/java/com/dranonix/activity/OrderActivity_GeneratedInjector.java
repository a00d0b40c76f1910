/*
 * Declares the injection entry point for OrderActivity, linked to it by @OriginatingElement.
 */
package com.dranonix.activity;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OrderActivity.class
)
public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity orderActivity);
}
