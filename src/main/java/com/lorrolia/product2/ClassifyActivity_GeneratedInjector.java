/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * ClassifyActivity receives its injected members.
 */
package com.lorrolia.product2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifyActivity_GeneratedInjector {
  void injectClassifyActivity(ClassifyActivity classifyActivity);
}
