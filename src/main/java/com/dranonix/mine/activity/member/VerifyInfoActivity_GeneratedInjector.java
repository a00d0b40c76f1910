/*
 * Hilt entry point, installed in the activity component, through which a VerifyInfoActivity
 * instance receives its injected model field.
 */
package com.dranonix.mine.activity.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerifyInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VerifyInfoActivity_GeneratedInjector {
  void injectVerifyInfoActivity(VerifyInfoActivity verifyInfoActivity);
}
