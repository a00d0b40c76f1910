/*
 * Hilt entry point, installed in the activity component, through which a MessageContentActivity
 * instance receives its injected fields.
 */
package com.dranonix.mine.activity.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageContentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageContentActivity_GeneratedInjector {
  void injectMessageContentActivity(MessageContentActivity messageContentActivity);
}
