/*
 * Hilt entry-point interface whose method injects a ProductStarActivity's dependencies.
 */
package com.dranonix.product;

public interface ProductStarActivity_GeneratedInjector {
  void injectProductStarActivity(ProductStarActivity productStarActivity);
}
