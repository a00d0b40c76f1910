/*
 * Hilt entry point in the activity component through which a PkTimeActivity instance receives its
 * injection.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PkTimeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PkTimeActivity_GeneratedInjector {
  void injectPkTimeActivity(PkTimeActivity pkTimeActivity);
}
