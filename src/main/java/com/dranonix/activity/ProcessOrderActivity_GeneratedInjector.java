/*
 * A Hilt entry point installed in the activity component, through which the framework injects
 * ProcessOrderActivity's fields.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProcessOrderActivity_GeneratedInjector {
  void injectProcessOrderActivity(ProcessOrderActivity processOrderActivity);
}
