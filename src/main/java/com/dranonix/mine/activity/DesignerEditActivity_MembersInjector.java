/*
 * Fills the injected userViewModel field of a DesignerEditActivity from a UserViewModel provider.
 * injectMembers asks the provider for an instance on every call. The static injectUserViewModel
 * writes that instance straight into the package-visible field, and callers can also use it alone
 * to supply a chosen instance.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.vm.UserViewModel;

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
public final class DesignerEditActivity_MembersInjector implements MembersInjector<DesignerEditActivity> {
  private final Provider<UserViewModel> userViewModelProvider;

  public DesignerEditActivity_MembersInjector(Provider<UserViewModel> userViewModelProvider) {
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<DesignerEditActivity> create(
      Provider<UserViewModel> userViewModelProvider) {
    return new DesignerEditActivity_MembersInjector(userViewModelProvider);
  }

  @Override
  public void injectMembers(DesignerEditActivity instance) {
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.DesignerEditActivity.userViewModel")
  public static void injectUserViewModel(DesignerEditActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
