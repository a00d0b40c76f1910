/*
 * Hilt entry point on the activity component; injectVisitorInfoActivity takes the activity whose
 * @Inject fields are to be filled.
 */
package com.dranonix.mine.activity.visitor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VisitorInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VisitorInfoActivity_GeneratedInjector {
  void injectVisitorInfoActivity(VisitorInfoActivity visitorInfoActivity);
}
