/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * SampleRoomFragment receives its injected fields.
 */
package com.dranonix.template2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SampleRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SampleRoomFragment_GeneratedInjector {
  void injectSampleRoomFragment(SampleRoomFragment sampleRoomFragment);
}
