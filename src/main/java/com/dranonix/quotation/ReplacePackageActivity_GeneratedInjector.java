/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ReplacePackageActivity receives its injected adapter and view model.
 */
package com.dranonix.quotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReplacePackageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReplacePackageActivity_GeneratedInjector {
  void injectReplacePackageActivity(ReplacePackageActivity replacePackageActivity);
}
