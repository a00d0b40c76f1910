/*
 * Hilt entry point installed in the activity component; injectSummaryActivity is the call through
 * which a SummaryActivity receives its @Inject fields.
 */
package com.dranonix.ability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SummaryActivity_GeneratedInjector {
  void injectSummaryActivity(SummaryActivity summaryActivity);
}
