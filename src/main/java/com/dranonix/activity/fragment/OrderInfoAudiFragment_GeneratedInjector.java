/*
 * Hilt entry point that lets the fragment component inject an OrderInfoAudiFragment instance.
 */
package com.dranonix.activity.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderInfoAudiFragment_GeneratedInjector {
  void injectOrderInfoAudiFragment(OrderInfoAudiFragment orderInfoAudiFragment);
}
