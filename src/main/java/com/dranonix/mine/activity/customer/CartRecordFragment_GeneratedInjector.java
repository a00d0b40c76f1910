/*
 * Declares the Hilt fragment-component entry point whose method fills a CartRecordFragment's
 * @Inject fields, model and mAdapter.
 */
package com.dranonix.mine.activity.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CartRecordFragment_GeneratedInjector {
  void injectCartRecordFragment(CartRecordFragment cartRecordFragment);
}
