/*
 * Hilt entry point, installed in the activity component, through which a
 * ClockInExamineListActivity gets its injected fields.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClockInExamineListActivity_GeneratedInjector {
  void injectClockInExamineListActivity(ClockInExamineListActivity clockInExamineListActivity);
}
