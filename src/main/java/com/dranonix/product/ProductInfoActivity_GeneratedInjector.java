/*
 * Declares the activity-component entry point through which Hilt injects a ProductInfoActivity's
 * fields.
 */
package com.dranonix.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductInfoActivity_GeneratedInjector {
  void injectProductInfoActivity(ProductInfoActivity productInfoActivity);
}
