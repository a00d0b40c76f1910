package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Installed in ActivityComponent so Hilt can inject PointsDetailsActivity from its activity
 * component.
 */
@OriginatingElement(
    topLevelClass = PointsDetailsActivity.class
)
@GeneratedComponent
@InstallIn(ActivityComponent.class)
public interface PointsDetailsActivity_GeneratedInjector {
  void injectPointsDetailsActivity(PointsDetailsActivity pointsDetailsActivity);
}
