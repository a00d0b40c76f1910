/*
 * Hilt entry point in the activity component through which a PkGroupActivity instance receives its
 * injection.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PkGroupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PkGroupActivity_GeneratedInjector {
  void injectPkGroupActivity(PkGroupActivity pkGroupActivity);
}
