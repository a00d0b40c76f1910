/*
 * Declares the activity-component entry point through which Hilt injects a
 * ProductFittingActivity's fields.
 */
package com.dranonix.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductFittingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductFittingActivity_GeneratedInjector {
  void injectProductFittingActivity(ProductFittingActivity productFittingActivity);
}
