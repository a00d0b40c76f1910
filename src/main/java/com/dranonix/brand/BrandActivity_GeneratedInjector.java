/*
 * Hilt entry point on the activity component, declaring the single method through which a
 * BrandActivity receives its field injection.
 */
package com.dranonix.brand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrandActivity_GeneratedInjector {
  void injectBrandActivity(BrandActivity brandActivity);
}
