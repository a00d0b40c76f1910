/*
 * Hilt entry point in the activity component; its one method lets that component inject
 * RecordActivity's @Inject fields.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordActivity_GeneratedInjector {
  void injectRecordActivity(RecordActivity recordActivity);
}
