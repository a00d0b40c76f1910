/*
 * Declares the single method through which ProductLikeActivity receives its injected fields.
 */
package com.dranonix.product;

public interface ProductLikeActivity_GeneratedInjector {
  void injectProductLikeActivity(ProductLikeActivity unused);
}
