/*
 * Fills the single injected CaseViewModel field of a CaseFavFragment from a Dagger provider. The
 * static create factory only wraps the provider, and the field is written when injectMembers runs.
 */
package com.dranonix.casus;

import com.dranonix.casus.vm.CaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseFavFragment_MembersInjector implements MembersInjector<CaseFavFragment> {
  private final Provider<CaseViewModel> modelProvider;

  public CaseFavFragment_MembersInjector(Provider<CaseViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CaseFavFragment> create(Provider<CaseViewModel> modelProvider) {
    return new CaseFavFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CaseFavFragment instance) {
    // A value is requested from the provider on every call.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CaseFavFragment instance, CaseViewModel model) {
    instance.model = model;
  }
}
