/*
 * Dagger factory that produces the client by calling NetworkModule.provideOkHttpClient on the
 * module it was given. get() calls the module every time it runs, so any reuse of one client is
 * left to whoever holds this factory.
 */
package com.dranonix.libbase.net.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;


public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
    // A null from the module makes this throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
