/*
 * Declares the hook through which a GoodDetailsActivity receives its injected fields.
 */
package com.dranonix.ability;

public interface GoodDetailsActivity_GeneratedInjector {
  void injectGoodDetailsActivity(GoodDetailsActivity goodDetailsActivity);
}
