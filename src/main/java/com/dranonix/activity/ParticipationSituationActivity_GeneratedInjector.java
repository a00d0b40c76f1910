/*
 * Hilt entry point in the activity component that declares how a ParticipationSituationActivity
 * instance receives its injected fields.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParticipationSituationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParticipationSituationActivity_GeneratedInjector {
  void injectParticipationSituationActivity(ParticipationSituationActivity participationSituationActivity);
}
