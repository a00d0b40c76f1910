/*
 * Hilt entry point in the fragment component; its one method lets that component inject
 * RecordCaseFragment's @Inject fields.
 */
package com.dranonix.mine.activity.record;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordCaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecordCaseFragment_GeneratedInjector {
  void injectRecordCaseFragment(RecordCaseFragment recordCaseFragment);
}
