/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * RecordTemplateNewFragment receives its injected dependencies; its single method takes that
 * fragment.
 */
package com.dranonix.mine.activity.recordNew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordTemplateNewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordTemplateNewFragment_GeneratedInjector {
  void injectRecordTemplateNewFragment(RecordTemplateNewFragment recordTemplateNewFragment);
}
