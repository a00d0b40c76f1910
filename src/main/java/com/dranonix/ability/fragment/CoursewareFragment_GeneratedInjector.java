/*
 * Hilt entry point that lets the fragment component inject CoursewareFragment.
 */
package com.dranonix.ability.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoursewareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoursewareFragment_GeneratedInjector {
  void injectCoursewareFragment(CoursewareFragment coursewareFragment);
}
