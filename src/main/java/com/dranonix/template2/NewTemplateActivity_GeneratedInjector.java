/*
 * Declares the entry point, installed in Hilt's activity component, through which
 * NewTemplateActivity receives its injected fields.
 */
package com.dranonix.template2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewTemplateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewTemplateActivity_GeneratedInjector {
  void injectNewTemplateActivity(NewTemplateActivity newTemplateActivity);
}
