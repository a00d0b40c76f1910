/*
 * Hilt entry point in the activity component. The generated component implements its single method
 * to fill CustomerKuJiaLePlanInfoActivity's @Inject fields.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerKuJiaLePlanInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerKuJiaLePlanInfoActivity_GeneratedInjector {
  void injectCustomerKuJiaLePlanInfoActivity(
      CustomerKuJiaLePlanInfoActivity customerKuJiaLePlanInfoActivity);
}
