/*
 * Declares the method the activity component uses to fill CustomerCheckActivity's injected fields.
 * Hilt_CustomerCheckActivity's inject() casts its component to this type and calls it before
 * super.onCreate.
 */
package com.lorrolia.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerCheckActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerCheckActivity_GeneratedInjector {
  void injectCustomerCheckActivity(CustomerCheckActivity customerCheckActivity);
}
