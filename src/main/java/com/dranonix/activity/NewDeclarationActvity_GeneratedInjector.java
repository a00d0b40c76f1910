/*
 * Hilt entry point in the activity component that Hilt calls to fill the activity's `@Inject`
 * fields through `injectNewDeclarationActvity`.
 */
package com.dranonix.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewDeclarationActvity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewDeclarationActvity_GeneratedInjector {
  void injectNewDeclarationActvity(NewDeclarationActvity newDeclarationActvity);
}
