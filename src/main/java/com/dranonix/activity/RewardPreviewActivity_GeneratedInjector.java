/*
 * Hilt entry point in the activity component, used by the generated base class to inject
 * RewardPreviewActivity.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RewardPreviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardPreviewActivity_GeneratedInjector {
  void injectRewardPreviewActivity(RewardPreviewActivity rewardPreviewActivity);
}
