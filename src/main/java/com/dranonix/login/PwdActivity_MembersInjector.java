/*
 * Assigns PwdActivity's viewModel field from a provider. The constructor or create keeps the
 * provider, and injectMembers fetches an instance at injection time. That instance goes to the
 * static injectViewModel, which writes the package-private field directly.
 */
package com.dranonix.login;

import com.dranonix.login.vm.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdActivity_MembersInjector implements MembersInjector<PwdActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public PwdActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PwdActivity> create(Provider<LoginViewModel> viewModelProvider) {
    return new PwdActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PwdActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PwdActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
