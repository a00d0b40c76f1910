/*
 * Hilt entry point installed in the activity component; injectToExam2Activity is how a
 * ToExam2Activity receives its @Inject model field.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ToExam2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToExam2Activity_GeneratedInjector {
  void injectToExam2Activity(ToExam2Activity toExam2Activity);
}
