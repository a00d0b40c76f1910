/*
 * Hilt entry point in the activity component. The generated component implements
 * injectCustomerNewActivity to fill CustomerNewActivity's injected fields.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerNewActivity_GeneratedInjector {
  void injectCustomerNewActivity(CustomerNewActivity customerNewActivity);
}
