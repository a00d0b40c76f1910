/*
 * Declares the activity-scoped entry point through which Hilt's activity component injects
 * EventPreviewActivity.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventPreviewActivity_GeneratedInjector {
  void injectEventPreviewActivity(EventPreviewActivity eventPreviewActivity);
}
