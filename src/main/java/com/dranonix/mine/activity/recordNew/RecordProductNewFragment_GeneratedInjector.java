/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * RecordProductNewFragment receives its injected dependencies; its single method takes that
 * fragment.
 */
package com.dranonix.mine.activity.recordNew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordProductNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordProductNewFragment_GeneratedInjector {
  void injectRecordProductNewFragment(RecordProductNewFragment recordProductNewFragment);
}
