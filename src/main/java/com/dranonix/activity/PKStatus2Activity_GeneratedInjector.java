/*
 * Hilt entry point installed in the activity component. Its injectPKStatus2Activity method fills
 * the activity's @Inject field, the PKViewModel model.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.internal.DaggerGenerated;

@OriginatingElement(
    topLevelClass = PKStatus2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PKStatus2Activity_GeneratedInjector {
  void injectPKStatus2Activity(PKStatus2Activity pKStatus2Activity);
}
