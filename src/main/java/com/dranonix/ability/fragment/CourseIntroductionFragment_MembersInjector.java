/*
 * Dagger-generated code that fills CourseIntroductionFragment's @Inject model field. Each
 * injectMembers call takes a CourseViewModel from the provider and passes it to injectModel, which
 * writes the field directly. The field stays package-visible for that reason. The static create
 * method returns a new injector built around the given provider.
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
public final class CourseIntroductionFragment_MembersInjector implements MembersInjector<CourseIntroductionFragment> {
  private final Provider<CourseViewModel> modelProvider;

  public CourseIntroductionFragment_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CourseIntroductionFragment> create(
      Provider<CourseViewModel> modelProvider) {
    return new CourseIntroductionFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CourseIntroductionFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.fragment.CourseIntroductionFragment.model")
  public static void injectModel(CourseIntroductionFragment instance, CourseViewModel model) {
    instance.model = model;
  }
}
