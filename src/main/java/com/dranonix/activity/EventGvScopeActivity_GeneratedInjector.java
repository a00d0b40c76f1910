/*
 * Declares the activity-scoped entry point whose method lets Hilt's activity component inject
 * EventGvScopeActivity's fields.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventGvScopeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventGvScopeActivity_GeneratedInjector {
  void injectEventGvScopeActivity(EventGvScopeActivity eventGvScopeActivity);
}
