/*
 * Declares the hook that injects a BrandInfoActivity's dependencies.
 */
package com.dranonix.brand;

public interface BrandInfoActivity_GeneratedInjector {
  void injectBrandInfoActivity(BrandInfoActivity activity);
}
