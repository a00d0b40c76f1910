/*
 * Fills ClockInExamineActivity's injected model field. The constructor or create stores a
 * ClockInExamineViewModel Provider. injectMembers pulls one instance from it for each call and
 * passes that instance to injectModel, which writes the field.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.ClockInExamineViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ClockInExamineActivity_MembersInjector implements MembersInjector<ClockInExamineActivity> {
  private final Provider<ClockInExamineViewModel> modelProvider;

  public ClockInExamineActivity_MembersInjector(Provider<ClockInExamineViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ClockInExamineActivity> create(
      Provider<ClockInExamineViewModel> modelProvider) {
    return new ClockInExamineActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ClockInExamineActivity instance) {
    // A fresh get() runs on each injection, so sharing depends on the supplied Provider.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.ClockInExamineActivity.model")
  public static void injectModel(ClockInExamineActivity instance, ClockInExamineViewModel model) {
    // The direct assignment works because model is package-private and this class is in the same
    // package.
    instance.model = model;
  }
}
