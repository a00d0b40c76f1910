/*
 * Builds the one HTTP client and the one Retrofit instance that Dagger hands out for the app's
 * server. Retrofit is built on that same client, so every service it creates gets the token header
 * and the timeouts set here. The base address is read through PropertiesUtil when Retrofit is
 * first provided, so the "baseUrl" setting must be available by then.
 */
package com.dranonix.libbase.net.di;

import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.PropertiesUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttpClient and one Retrofit for the app's server, whose address is the "baseUrl" setting.
 */
@Module
public class NetworkModule {

    /**
     * Once logged in, every request carries the user's token in the "token" header.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // The connect attempt may take up to 15 seconds and each read up to 30 seconds before the
        // call fails.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request rather than once when the client is
                    // built, so a login or logout takes effect on the next call; with the empty
                    // default no header is added.
                    String token = Preferences.getString("sp_user_token", "");
                    if (!token.isEmpty()) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(PropertiesUtil.getProperty("baseUrl"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
