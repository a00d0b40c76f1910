/*
 * Hilt entry point that lets the fragment component inject ExamResultFragment.
 */
package com.dranonix.ability.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamResultFragment_GeneratedInjector {
  void injectExamResultFragment(ExamResultFragment examResultFragment);
}
