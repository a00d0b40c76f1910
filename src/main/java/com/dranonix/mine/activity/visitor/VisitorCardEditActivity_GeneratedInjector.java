/*
 * Hilt entry point, installed in the activity component, through which a VisitorCardEditActivity
 * instance is handed over to receive its injected fields.
 */
package com.dranonix.mine.activity.visitor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VisitorCardEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VisitorCardEditActivity_GeneratedInjector {
  void injectVisitorCardEditActivity(VisitorCardEditActivity visitorCardEditActivity);
}
