/*
 * Dagger's member injector for VideoFragment. It is built with a provider of ApiService. Each time
 * injectMembers runs on a fragment, it asks the provider for an instance and stores it in the
 * fragment's apiService field. The static injectApiService lets generated components assign the
 * field directly, without creating an injector.
 */
package com.dranonix.common.ui;

import com.dranonix.common.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Assigns the field-injected apiService of a VideoFragment. The field cannot be private, because
 * injectApiService writes it directly.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  // The provider is stored as is, and an ApiService is obtained from it only when a fragment is
  // injected.
  private final Provider<ApiService> apiServiceProvider;

  public VideoFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<ApiService> apiServiceProvider) {
    return new VideoFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Calls get() once per injection. Whether every fragment receives the same instance depends on
    // the scope of the binding.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.common.ui.VideoFragment.apiService")
  public static void injectApiService(VideoFragment instance, ApiService apiService) {
    // This direct write compiles only because the field is reachable from this same package.
    instance.apiService = apiService;
  }
}
