/*
 * Adapts ApplicationModule.provideApiServiceWx to Dagger's Factory interface: get pulls a Retrofit
 * from the stored provider and passes it, with the module, to the static provideApiServiceWx. That
 * helper calls the module method and refuses a null result, so callers of get never receive a null
 * ApiService.
 */
package com.dranonix.common.di;

import com.dranonix.common.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideApiServiceWxFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideApiServiceWxFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiServiceWx(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideApiServiceWxFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideApiServiceWxFactory(module, retrofitProvider);
  }

  public static ApiService provideApiServiceWx(ApplicationModule instance, Retrofit retrofit) {
    // The message names the rule being enforced: a @Provides method without @Nullable may not
    // return null.
    return Preconditions.checkNotNull(instance.provideApiServiceWx(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
