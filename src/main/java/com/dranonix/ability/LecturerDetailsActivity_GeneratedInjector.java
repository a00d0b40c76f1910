/*
 * A Hilt entry point installed in ActivityComponent that declares the injection method through
 * which LecturerDetailsActivity's @Inject fields are filled.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LecturerDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LecturerDetailsActivity_GeneratedInjector {
  void injectLecturerDetailsActivity(LecturerDetailsActivity lecturerDetailsActivity);
}
