/*
 * Dagger module that derives both ApiService bindings from the single Retrofit binding in the
 * graph. Because of @Singleton, each binding is created once per component.
 */
package com.dranonix.common.di;

import com.dranonix.common.net.ApiService;
import com.dranonix.libbase.utils.PropertiesUtil;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * The two ApiService instances: the app's server, and WeChat's open API (the "wxUrl" setting),
 * which takes the same client and converters.
 */
@Module
public class ApplicationModule {

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    @Named("ApiServiceWx")
    ApiService provideApiServiceWx(Retrofit retrofit) {
        // newBuilder copies the shared Retrofit setup and replaces only the base URL, so the
        // unqualified ApiService is unaffected. If wxUrl is not a valid http or https URL,
        // Retrofit's baseUrl throws when this binding is first built.
        return retrofit.newBuilder()
                .baseUrl(PropertiesUtil.getProperty("wxUrl"))
                .build()
                .create(ApiService.class);
    }
}
