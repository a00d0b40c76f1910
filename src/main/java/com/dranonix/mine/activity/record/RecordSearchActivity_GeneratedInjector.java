/*
 * Declares the entry point through which the activity-scoped Hilt component, ActivityComponent,
 * fills a RecordSearchActivity's @Inject fields.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RecordSearchActivity_GeneratedInjector {
  void injectRecordSearchActivity(RecordSearchActivity recordSearchActivity);
}
