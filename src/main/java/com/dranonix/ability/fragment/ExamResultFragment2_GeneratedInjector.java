/*
 * Hilt entry point that lets the fragment component inject ExamResultFragment2.
 */
package com.dranonix.ability.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamResultFragment2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamResultFragment2_GeneratedInjector {
  void injectExamResultFragment2(ExamResultFragment2 examResultFragment2);
}
