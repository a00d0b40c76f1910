/*
 * Hilt entry point that lets the fragment component inject ExamFragment.
 */
package com.dranonix.ability.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExamFragment_GeneratedInjector {
  void injectExamFragment(ExamFragment examFragment);
}
