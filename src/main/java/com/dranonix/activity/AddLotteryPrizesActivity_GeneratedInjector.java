/*
 * Hilt entry point installed in ActivityComponent, exposing the method through which
 * AddLotteryPrizesActivity receives its injected members.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddLotteryPrizesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddLotteryPrizesActivity_GeneratedInjector {
  void injectAddLotteryPrizesActivity(AddLotteryPrizesActivity addLotteryPrizesActivity);
}
