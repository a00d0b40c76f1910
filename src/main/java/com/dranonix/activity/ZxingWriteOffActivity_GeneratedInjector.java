/*
 * Hilt entry point in the activity component; its one method fills the @Inject fields of
 * ZxingWriteOffActivity.
 */
package com.dranonix.activity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ZxingWriteOffActivity.class)
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ZxingWriteOffActivity_GeneratedInjector {
  void injectZxingWriteOffActivity(ZxingWriteOffActivity zxingWriteOffActivity);
}
