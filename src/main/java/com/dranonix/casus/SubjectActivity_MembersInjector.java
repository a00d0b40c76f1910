/*
 * Dagger MembersInjector for SubjectActivity: create wraps a CaseViewModel provider, and each
 * injectMembers call fetches a value from it and writes it to the activity's model field through
 * the static injectModel.
 */
package com.dranonix.casus;

import com.dranonix.casus.vm.CaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectActivity_MembersInjector implements MembersInjector<SubjectActivity> {
  private final Provider<CaseViewModel> modelProvider;

  public SubjectActivity_MembersInjector(Provider<CaseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SubjectActivity> create(Provider<CaseViewModel> modelProvider) {
    return new SubjectActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SubjectActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Assigns the field directly, so SubjectActivity.model must stay reachable from this package.
   */
  public static void injectModel(SubjectActivity instance, CaseViewModel model) {
    instance.model = model;
  }
}
