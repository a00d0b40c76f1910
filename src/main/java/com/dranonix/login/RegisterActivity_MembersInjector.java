/*
 * Fills RegisterActivity's viewModel field: create wraps a LoginViewModel provider, and
 * injectMembers takes one instance from it and assigns it through injectViewModel.
 */
package com.dranonix.login;

import com.dranonix.login.vm.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<LoginViewModel> viewModelProvider;

  public RegisterActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<LoginViewModel> viewModelProvider) {
    return new RegisterActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get() is called once per injection, so each activity gets whatever the provider returns at
    // that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Static, so a caller can assign the package-visible field without building an injector.
  public static void injectViewModel(RegisterActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
