/*
 * Dagger member injector for SettingActivity, filling two fields: the public view module through
 * the BaseDrawerActivity injector's static method, and apiService directly. create and the
 * constructor only store the providers; injectMembers takes one value from each provider per call.
 */
package com.dranonix.mine.activity;

import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<ApiService> apiServiceProvider;

  public SettingActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ApiService> apiServiceProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ApiService> apiServiceProvider) {
    return new SettingActivity_MembersInjector(publicViewModuleProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The base-class field is assigned first, then this class's own apiService field.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(SettingActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
