/*
 * Hilt entry point installed in ActivityComponent. It declares the method through which a
 * CheckInActivity gets its @Inject fields set.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckInActivity_GeneratedInjector {
  void injectCheckInActivity(CheckInActivity checkInActivity);
}
