/*
 * Declares the entry point through which the fragment-scoped Hilt component, FragmentComponent,
 * fills a RecordTemplateFragment's @Inject fields.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordTemplateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordTemplateFragment_GeneratedInjector {
  void injectRecordTemplateFragment(RecordTemplateFragment recordTemplateFragment);
}
