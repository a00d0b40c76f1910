/*
 * Hilt entry point installed in the activity component. The generated component implements
 * injectCustomerInfoNewActivity to fill CustomerInfoNewActivity's @Inject fields.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerInfoNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerInfoNewActivity_GeneratedInjector {
  void injectCustomerInfoNewActivity(CustomerInfoNewActivity customerInfoNewActivity);
}
