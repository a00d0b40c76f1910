/*
 * Hilt entry point in the activity component; its one method fills the @Inject fields of
 * SearchEventScopeActivity.
 */
package com.dranonix.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SearchEventScopeActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchEventScopeActivity_GeneratedInjector {
  void injectSearchEventScopeActivity(SearchEventScopeActivity searchEventScopeActivity);
}
