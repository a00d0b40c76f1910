/*
 * Hilt entry point in the activity component that declares the injection method for
 * DesignInfoActivity's @Inject fields.
 */
package com.dranonix.casus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DesignInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DesignInfoActivity_GeneratedInjector {
  void injectDesignInfoActivity(DesignInfoActivity designInfoActivity);
}
