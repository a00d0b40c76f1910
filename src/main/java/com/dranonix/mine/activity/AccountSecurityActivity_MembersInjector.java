/*
 * Dagger members injector for AccountSecurityActivity. It holds one provider for each injected
 * field, and injectMembers takes a value from each provider and assigns it to the matching field.
 * The static inject methods each set a single field and can be called on their own; create is a
 * factory that does the same as the constructor. The three fields must stay non-private and in
 * this package for the direct assignments to compile.
 */
package com.dranonix.mine.activity;

import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.PublicViewModule;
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
public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  // Providers are kept instead of values, so each injection resolves its dependencies at call
  // time.
  private final Provider<KujialeViewModule> kujialeViewModuleProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<PublicViewModule> moduleProvider;

  public AccountSecurityActivity_MembersInjector(Provider<KujialeViewModule> kujialeViewModuleProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<PublicViewModule> moduleProvider) {
    this.kujialeViewModuleProvider = kujialeViewModuleProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.moduleProvider = moduleProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<KujialeViewModule> kujialeViewModuleProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<PublicViewModule> moduleProvider) {
    return new AccountSecurityActivity_MembersInjector(kujialeViewModuleProvider, userViewModelProvider, moduleProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // Fields are set in order: kujialeViewModule, userViewModel, then module, with one get call on
    // each provider per injection.
    injectKujialeViewModule(instance, kujialeViewModuleProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectModule(instance, moduleProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.AccountSecurityActivity.kujialeViewModule")
  public static void injectKujialeViewModule(AccountSecurityActivity instance,
      KujialeViewModule kujialeViewModule) {
    instance.kujialeViewModule = kujialeViewModule;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.AccountSecurityActivity.userViewModel")
  public static void injectUserViewModel(AccountSecurityActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.AccountSecurityActivity.module")
  public static void injectModule(AccountSecurityActivity instance, PublicViewModule module) {
    instance.module = module;
  }
}
