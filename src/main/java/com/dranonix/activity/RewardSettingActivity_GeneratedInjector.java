/*
 * Hilt entry point, installed in the activity component, whose one method fills the @Inject fields
 * of RewardSettingActivity.
 */
package com.dranonix.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RewardSettingActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface RewardSettingActivity_GeneratedInjector {
  void injectRewardSettingActivity(RewardSettingActivity rewardSettingActivity);
}
