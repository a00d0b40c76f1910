/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * Product2Activity receives its injected members.
 */
package com.lorrolia.product2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Product2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Product2Activity_GeneratedInjector {
  void injectProduct2Activity(Product2Activity product2Activity);
}
