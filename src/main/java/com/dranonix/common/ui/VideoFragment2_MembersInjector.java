/*
 * Fills the apiService field of a VideoFragment2 from a Provider. create wraps the provider in a
 * new injector. Each injectMembers call takes one ApiService from the provider and passes it to
 * the static injectApiService, which writes the package-private field directly.
 */
package com.dranonix.common.ui;

import com.dranonix.common.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoFragment2_MembersInjector implements MembersInjector<VideoFragment2> {
  private final Provider<ApiService> apiServiceProvider;

  public VideoFragment2_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VideoFragment2> create(Provider<ApiService> apiServiceProvider) {
    return new VideoFragment2_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VideoFragment2 instance) {
    // The provider is asked again on every call, so the provider alone decides whether instances
    // are shared.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.common.ui.VideoFragment2.apiService")
  public static void injectApiService(VideoFragment2 instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
