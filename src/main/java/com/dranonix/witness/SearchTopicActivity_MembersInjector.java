/*
 * Supplies SearchTopicActivity's apiService field. injectMembers takes a value from the provider
 * on each call and assigns it through the static injectApiService, which callers can also use on
 * their own.
 */
package com.dranonix.witness;

import com.dranonix.common.net.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTopicActivity_MembersInjector implements MembersInjector<SearchTopicActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchTopicActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SearchTopicActivity> create(Provider<ApiService> apiServiceProvider) {
    return new SearchTopicActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SearchTopicActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(SearchTopicActivity instance, ApiService apiService) {
    // Writes the package-visible field directly, so apiService must not be private in the
    // activity.
    instance.apiService = apiService;
  }
}
