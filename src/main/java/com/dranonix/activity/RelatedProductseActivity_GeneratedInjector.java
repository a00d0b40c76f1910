/*
 * Hilt entry point installed in the activity component. Its one method is what Hilt calls to
 * inject RelatedProductseActivity, filling the view model field through the members injector.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RelatedProductseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RelatedProductseActivity_GeneratedInjector {
  void injectRelatedProductseActivity(RelatedProductseActivity relatedProductseActivity);
}
