/*
 * Declares the entry point through which the activity-scoped Hilt component, ActivityComponent,
 * fills a RecordInfoActivity's @Inject fields.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordInfoActivity_GeneratedInjector {
  void injectRecordInfoActivity(RecordInfoActivity recordInfoActivity);
}
