/*
 * Fills UpdatePwdActivity's viewModel field: create wraps a LoginViewModel provider, and
 * injectMembers takes one instance from it and hands it to injectViewModel.
 */
package com.dranonix.login;

import com.dranonix.login.vm.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePwdActivity_MembersInjector implements MembersInjector<UpdatePwdActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public UpdatePwdActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UpdatePwdActivity> create(
      Provider<LoginViewModel> viewModelProvider) {
    return new UpdatePwdActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UpdatePwdActivity instance) {
    // get() is called once per injection, so each activity gets whatever the provider returns at
    // that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a caller can assign the package-visible field without building an injector.
  public static void injectViewModel(UpdatePwdActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
