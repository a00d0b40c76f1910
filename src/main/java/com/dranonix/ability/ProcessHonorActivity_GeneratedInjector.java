/*
 * Hilt entry point installed in the activity component. Its one method injects the @Inject fields
 * of a ProcessHonorActivity.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProcessHonorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProcessHonorActivity_GeneratedInjector {
  void injectProcessHonorActivity(ProcessHonorActivity processHonorActivity);
}
