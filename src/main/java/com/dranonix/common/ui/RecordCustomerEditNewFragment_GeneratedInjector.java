/*
 * Hilt entry point installed in the fragment component. Its one method fills the injected fields
 * of a RecordCustomerEditNewFragment from that component.
 */
package com.dranonix.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordCustomerEditNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordCustomerEditNewFragment_GeneratedInjector {
  void injectRecordCustomerEditNewFragment(
      RecordCustomerEditNewFragment recordCustomerEditNewFragment);
}
