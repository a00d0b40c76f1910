package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component through which this activity is injected.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigTaskCheckInActivity_GeneratedInjector {
  void injectConfigTaskCheckInActivity(ConfigTaskCheckInActivity configTaskCheckInActivity);
}
