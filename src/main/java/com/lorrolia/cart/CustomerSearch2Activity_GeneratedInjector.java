/*
 * Declares the method the activity component uses to fill CustomerSearch2Activity's injected
 * fields. Hilt_CustomerSearch2Activity's inject() casts its component to this type and calls it
 * before super.onCreate.
 */
package com.lorrolia.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerSearch2Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerSearch2Activity_GeneratedInjector {
  void injectCustomerSearch2Activity(CustomerSearch2Activity customerSearch2Activity);
}
