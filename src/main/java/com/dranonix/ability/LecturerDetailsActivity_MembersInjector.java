/*
 * Fills LecturerDetailsActivity's model field. injectMembers takes a CourseViewModel from the
 * provider and passes it to the static injectModel, which assigns the package-private field
 * directly; this is why that field must not be private.
 */
package com.dranonix.ability;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LecturerDetailsActivity_MembersInjector implements MembersInjector<LecturerDetailsActivity> {
  // Consulted once per injectMembers call.
  private final Provider<CourseViewModel> modelProvider;

  public LecturerDetailsActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LecturerDetailsActivity> create(
      Provider<CourseViewModel> modelProvider) {
    return new LecturerDetailsActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LecturerDetailsActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  // The signature string names the exact field being written: LecturerDetailsActivity.model.
  @InjectedFieldSignature("com.dranonix.ability.LecturerDetailsActivity.model")
  public static void injectModel(LecturerDetailsActivity instance, CourseViewModel model) {
    instance.model = model;
  }
}
