/*
 * Fills WelcomeActivity's injected apiService field. injectMembers gets one ApiService from the
 * Provider per call and hands it to injectApiService, which assigns the field directly. That field
 * must therefore stay non-private and in the same package.
 */
package com.dranonix.nvc_smi;

import com.dranonix.common.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public WelcomeActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<ApiService> apiServiceProvider) {
    return new WelcomeActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(WelcomeActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
