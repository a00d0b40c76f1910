/*
 * Hilt entry point for the activity component, declaring the method the component implements to
 * inject HonorMallActivity's fields.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HonorMallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HonorMallActivity_GeneratedInjector {
  void injectHonorMallActivity(HonorMallActivity honorMallActivity);
}
