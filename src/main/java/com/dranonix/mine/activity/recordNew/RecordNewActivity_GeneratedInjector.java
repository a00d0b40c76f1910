/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * RecordNewActivity receives its injected dependencies; its single method takes that activity.
 */
package com.dranonix.mine.activity.recordNew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordNewActivity_GeneratedInjector {
  void injectRecordNewActivity(RecordNewActivity recordNewActivity);
}
