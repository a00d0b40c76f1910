/*
 * Entry point in the activity component that exposes one method for injecting the @Inject fields
 * of KuJiaLeImportSearchActivity.
 */
package com.dranonix.quotation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KuJiaLeImportSearchActivity_GeneratedInjector {
  void injectKuJiaLeImportSearchActivity(
      KuJiaLeImportSearchActivity kuJiaLeImportSearchActivity);
}
