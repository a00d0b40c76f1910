/*
 * Declares the hook through which the activity component injects WitnessPostActivity's fields.
 */
package com.dranonix.witness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WitnessPostActivity_GeneratedInjector {
  void injectWitnessPostActivity(WitnessPostActivity witnessPostActivity);
}
