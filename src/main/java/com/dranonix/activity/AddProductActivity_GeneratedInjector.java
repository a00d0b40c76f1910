/*
 * Hilt entry point installed in ActivityComponent, exposing the method through which
 * AddProductActivity receives its injected fields.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddProductActivity_GeneratedInjector {
  void injectAddProductActivity(AddProductActivity addProductActivity);
}
