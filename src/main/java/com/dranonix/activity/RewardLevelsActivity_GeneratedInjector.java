/*
 * Hilt entry point in the activity component, used by the generated base class to inject
 * RewardLevelsActivity.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardLevelsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardLevelsActivity_GeneratedInjector {
  void injectRewardLevelsActivity(RewardLevelsActivity rewardLevelsActivity);
}
