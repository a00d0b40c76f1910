/*
 * Hilt entry point in the activity component; its one method fills the @Inject fields of
 * TaskCheckInActivity.
 */
package com.dranonix.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TaskCheckInActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface TaskCheckInActivity_GeneratedInjector {
  void injectTaskCheckInActivity(TaskCheckInActivity taskCheckInActivity);
}
