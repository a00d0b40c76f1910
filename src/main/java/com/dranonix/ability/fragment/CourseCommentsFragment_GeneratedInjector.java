package com.dranonix.ability.fragment;

import javax.annotation.processing.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public interface CourseCommentsFragment_GeneratedInjector {
  void injectCourseCommentsFragment(CourseCommentsFragment courseCommentsFragment);
}
