/*
 * Hilt entry point installed in ActivityComponent. It declares the method through which a
 * ClockInExamineActivity gets its @Inject fields set.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClockInExamineActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClockInExamineActivity_GeneratedInjector {
  void injectClockInExamineActivity(ClockInExamineActivity clockInExamineActivity);
}
