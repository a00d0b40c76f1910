/*
 * Hilt entry point in the activity component that declares the injection method for
 * SubjectActivity's @Inject fields.
 */
package com.dranonix.casus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubjectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubjectActivity_GeneratedInjector {
  void injectSubjectActivity(SubjectActivity subjectActivity);
}
