/*
 * Assigns LevelSearchActivity's apiService field from a provider. The constructor or create keeps
 * the provider, and injectMembers asks it for an instance at injection time. That instance goes to
 * the static injectApiService, which writes the package-private field directly.
 */
package com.dranonix.login;

import com.dranonix.common.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelSearchActivity_MembersInjector implements MembersInjector<LevelSearchActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public LevelSearchActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LevelSearchActivity> create(Provider<ApiService> apiServiceProvider) {
    return new LevelSearchActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LevelSearchActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LevelSearchActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
