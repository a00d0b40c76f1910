/*
 * Dagger members injector that fills UserInfoActivity's two @Inject fields from providers.
 * injectMembers takes an instance from each provider, first the Kujiale view module and then the
 * user view model, and assigns them directly to the package-visible fields. The static per-field
 * methods perform the same assignment one field at a time. Both the create factory and the
 * constructor only keep the providers for later calls.
 */
package com.dranonix.mine.activity;

import com.dranonix.common.vm.KujialeViewModule;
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
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<KujialeViewModule> kujialeViewModuleProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public UserInfoActivity_MembersInjector(Provider<KujialeViewModule> kujialeViewModuleProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.kujialeViewModuleProvider = kujialeViewModuleProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<KujialeViewModule> kujialeViewModuleProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new UserInfoActivity_MembersInjector(kujialeViewModuleProvider, userViewModelProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Each call takes a fresh get() from each provider. Whether the result is a new or a shared
    // instance depends on how each type is bound.
    injectKujialeViewModule(instance, kujialeViewModuleProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.UserInfoActivity.kujialeViewModule")
  public static void injectKujialeViewModule(UserInfoActivity instance,
      KujialeViewModule kujialeViewModule) {
    instance.kujialeViewModule = kujialeViewModule;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.UserInfoActivity.userViewModel")
  public static void injectUserViewModel(UserInfoActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
