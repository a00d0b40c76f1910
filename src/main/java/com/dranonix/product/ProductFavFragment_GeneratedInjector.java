/*
 * Declares the fragment-component entry point through which Hilt injects a ProductFavFragment's
 * fields.
 */
package com.dranonix.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFavFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductFavFragment_GeneratedInjector {
  void injectProductFavFragment(ProductFavFragment productFavFragment);
}
