/*
 * Dagger-generated code that fills CourseCommentsFragment's @Inject model field. injectMembers
 * takes one CourseViewModel from the provider and hands it to injectModel, which assigns the field
 * directly. The field therefore cannot be private, because this class in the same package writes
 * it.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.CourseViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseCommentsFragment_MembersInjector implements MembersInjector<CourseCommentsFragment> {
  private final Provider<CourseViewModel> modelProvider;

  public CourseCommentsFragment_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CourseCommentsFragment> create(
      Provider<CourseViewModel> modelProvider) {
    return new CourseCommentsFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CourseCommentsFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.fragment.CourseCommentsFragment.model")
  public static void injectModel(CourseCommentsFragment instance, CourseViewModel model) {
    instance.model = model;
  }
}
