/*
 * Hilt entry point installed in ActivityComponent, exposing the method through which
 * CheckEventDeclScopeActivity receives its injected members.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckEventDeclScopeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckEventDeclScopeActivity_GeneratedInjector {
  void injectCheckEventDeclScopeActivity(CheckEventDeclScopeActivity checkEventDeclScopeActivity);
}
