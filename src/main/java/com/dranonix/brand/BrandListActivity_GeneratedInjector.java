/*
 * Declares the hook that injects a BrandListActivity's dependencies.
 */
package com.dranonix.brand;

public interface BrandListActivity_GeneratedInjector {
  void injectBrandListActivity(BrandListActivity activity);
}
