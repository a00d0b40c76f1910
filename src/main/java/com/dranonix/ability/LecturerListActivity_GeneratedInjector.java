/*
 * A Hilt entry point installed in ActivityComponent that declares the injection method through
 * which LecturerListActivity's @Inject fields are filled.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LecturerListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LecturerListActivity_GeneratedInjector {
  void injectLecturerListActivity(LecturerListActivity lecturerListActivity);
}
