/*
 * Hilt entry point installed in the activity component; its single method fills the injected
 * fields of a WitnessActivity instance.
 */
package com.dranonix.witness;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WitnessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings("CanonicalAnnotationSyntax")
public interface WitnessActivity_GeneratedInjector {
  void injectWitnessActivity(WitnessActivity witnessActivity);
}
