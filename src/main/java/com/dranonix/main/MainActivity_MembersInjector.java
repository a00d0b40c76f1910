/*
 * Dagger members injector for MainActivity. injectMembers first fills the base activity's
 * PublicViewModule through BaseDrawerActivity_MembersInjector. It then fills rxPermissions,
 * apiService and MainActivity's own publicViewModule. Each of the two PublicViewModule providers
 * is asked once, so whether the base field and the subclass field share one instance depends on
 * how that provider is scoped.
 */
package com.dranonix.main;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the field that BaseDrawerActivity_MembersInjector sets, not MainActivity's own
   * publicViewModule.
   */
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Feeds MainActivity's own publicViewModule field through injectPublicViewModule below.
   */
  private final Provider<PublicViewModule> publicViewModuleProvider2;

  public MainActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PublicViewModule> publicViewModuleProvider2) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.publicViewModuleProvider2 = publicViewModuleProvider2;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PublicViewModule> publicViewModuleProvider2) {
    return new MainActivity_MembersInjector(publicViewModuleProvider, rxPermissionsProvider, apiServiceProvider, publicViewModuleProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider2.get());
  }

  /**
   * These static setters write the fields directly, so the injected fields in MainActivity must
   * stay non-private.
   */
  public static void injectRxPermissions(MainActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectApiService(MainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectPublicViewModule(MainActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
