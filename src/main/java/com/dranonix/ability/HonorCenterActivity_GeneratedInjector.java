/*
 * Hilt entry point for the activity component, declaring the method the component implements to
 * inject HonorCenterActivity's fields.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HonorCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HonorCenterActivity_GeneratedInjector {
  void injectHonorCenterActivity(HonorCenterActivity honorCenterActivity);
}
