/*
 * Declares the activity-component entry point through which Hilt injects a ProductCaseActivity's
 * fields.
 */
package com.dranonix.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductCaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductCaseActivity_GeneratedInjector {
  void injectProductCaseActivity(ProductCaseActivity productCaseActivity);
}
