package com.dranonix.ability.fragment;

import javax.annotation.processing.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public interface CourseCatalogueFragment_GeneratedInjector {
  void injectCourseCatalogueFragment(CourseCatalogueFragment courseCatalogueFragment);
}
