/*
 * Declares the activity-component entry point through which Hilt injects a
 * ProductFittingInfoActivity's fields.
 */
package com.dranonix.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFittingInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductFittingInfoActivity_GeneratedInjector {
  void injectProductFittingInfoActivity(ProductFittingInfoActivity productFittingInfoActivity);
}
