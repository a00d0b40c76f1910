/*
 * Entry point installed in the activity component through which a ToExamActivity receives its
 * injected members.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ToExamActivity_GeneratedInjector {
  void injectToExamActivity(ToExamActivity toExamActivity);
}
