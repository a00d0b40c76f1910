/*
 * Hilt entry point, installed in the activity component, through which a MessageActivity instance
 * receives its injected model field.
 */
package com.dranonix.mine.activity.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
