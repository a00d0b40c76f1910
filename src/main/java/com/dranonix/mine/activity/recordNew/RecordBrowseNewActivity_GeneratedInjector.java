/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * RecordBrowseNewActivity receives its injected dependencies; its single method takes that
 * activity.
 */
package com.dranonix.mine.activity.recordNew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordBrowseNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordBrowseNewActivity_GeneratedInjector {
  void injectRecordBrowseNewActivity(RecordBrowseNewActivity recordBrowseNewActivity);
}
