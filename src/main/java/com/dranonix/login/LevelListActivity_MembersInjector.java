/*
 * Assigns LevelListActivity's apiService field from a provider. The constructor or create keeps
 * the provider, and injectMembers asks it for an instance at injection time. That instance goes to
 * the static injectApiService, which writes the package-private field directly.
 */
package com.dranonix.login;

import com.dranonix.common.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelListActivity_MembersInjector implements MembersInjector<LevelListActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public LevelListActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LevelListActivity> create(Provider<ApiService> apiServiceProvider) {
    return new LevelListActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LevelListActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(LevelListActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
