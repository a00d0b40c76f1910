/*
 * Hilt entry point, installed in the activity component, that injects the fields of
 * SingleQuotationSearchActivity.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleQuotationSearchActivity_GeneratedInjector {
  void injectSingleQuotationSearchActivity(SingleQuotationSearchActivity singleQuotationSearchActivity);
}
