/*
 * Hilt entry point, installed in the activity component, through which a ContentCatalogActivity
 * gets its injected adapter.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContentCatalogActivity_GeneratedInjector {
  void injectContentCatalogActivity(ContentCatalogActivity contentCatalogActivity);
}
