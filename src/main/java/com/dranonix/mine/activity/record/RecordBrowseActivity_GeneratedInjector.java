/*
 * Hilt entry point in the activity component; its one method lets that component inject
 * RecordBrowseActivity.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordBrowseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordBrowseActivity_GeneratedInjector {
  void injectRecordBrowseActivity(RecordBrowseActivity recordBrowseActivity);
}
