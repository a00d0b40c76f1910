/*
 * Hilt entry point installed in the activity component. Its one method injects the @Inject fields
 * of a PointsDetailsActivity.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PointsDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PointsDetailsActivity_GeneratedInjector {
  void injectPointsDetailsActivity(PointsDetailsActivity pointsDetailsActivity);
}
