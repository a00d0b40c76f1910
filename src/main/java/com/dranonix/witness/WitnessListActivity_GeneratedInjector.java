/*
 * Hilt entry point installed in the activity component that exposes the method injecting a
 * WitnessListActivity's fields, and is marked as originating from that activity.
 */
package com.dranonix.witness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WitnessListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WitnessListActivity_GeneratedInjector {
  void injectWitnessListActivity(WitnessListActivity witnessListActivity);
}
