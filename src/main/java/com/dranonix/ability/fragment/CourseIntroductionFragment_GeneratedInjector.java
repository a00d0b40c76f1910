package com.dranonix.ability.fragment;

import javax.annotation.processing.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public interface CourseIntroductionFragment_GeneratedInjector {
  void injectCourseIntroductionFragment(CourseIntroductionFragment courseIntroductionFragment);
}
