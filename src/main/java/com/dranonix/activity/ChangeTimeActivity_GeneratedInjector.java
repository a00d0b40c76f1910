/*
 * Hilt entry point installed in ActivityComponent, exposing the method through which
 * ChangeTimeActivity receives its injected members.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeTimeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeTimeActivity_GeneratedInjector {
  void injectChangeTimeActivity(ChangeTimeActivity changeTimeActivity);
}
