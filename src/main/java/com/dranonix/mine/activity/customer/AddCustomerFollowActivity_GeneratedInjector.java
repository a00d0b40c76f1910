/*
 * Declares the Hilt activity-component entry point whose method fills an
 * AddCustomerFollowActivity's @Inject fields, such as model.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddCustomerFollowActivity_GeneratedInjector {
  void injectAddCustomerFollowActivity(AddCustomerFollowActivity addCustomerFollowActivity);
}
