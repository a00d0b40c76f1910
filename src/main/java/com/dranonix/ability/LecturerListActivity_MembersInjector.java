/*
 * Fills LecturerListActivity's model field. injectMembers takes a CourseViewModel from the
 * provider and hands it to the static injectModel, which writes the package-private field
 * directly, so that field must stay non-private.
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
public final class LecturerListActivity_MembersInjector implements MembersInjector<LecturerListActivity> {
  // Consulted once per injectMembers call.
  private final Provider<CourseViewModel> modelProvider;

  public LecturerListActivity_MembersInjector(Provider<CourseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LecturerListActivity> create(
      Provider<CourseViewModel> modelProvider) {
    return new LecturerListActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LecturerListActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  // The signature string names the exact field being written: LecturerListActivity.model.
  @InjectedFieldSignature("com.dranonix.ability.LecturerListActivity.model")
  public static void injectModel(LecturerListActivity instance, CourseViewModel model) {
    instance.model = model;
  }
}
