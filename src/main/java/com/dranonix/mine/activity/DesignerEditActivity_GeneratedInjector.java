/*
 * Declares the activity-scoped Hilt entry point that injects the fields of a DesignerEditActivity.
 */
package com.dranonix.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DesignerEditActivity_GeneratedInjector {
  void injectDesignerEditActivity(DesignerEditActivity designerEditActivity);
}
