/*
 * Declares a Dagger module that builds the three brand-screen adapters; each provider method
 * returns a new instance per call, and only the image adapter needs the Activity from the graph.
 */
package com.dranonix.brand.di;

import android.app.Activity;

import com.dranonix.brand.adapter.BrandAdapter;
import com.dranonix.brand.adapter.BrandImgAdapter;
import com.dranonix.brand.adapter.BrandTypeAdapter;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    @Provides
    BrandTypeAdapter providesBrandTypeAdapter() {
        return new BrandTypeAdapter();
    }
    @Provides
    BrandAdapter providesBrandAdapter() {
        return new BrandAdapter();
    }

    /**
     * The Activity comes from whatever component installs this module, so that component must bind
     * Activity or this provider cannot be resolved.
     */
    @Provides
    BrandImgAdapter providesBrandImgAdapter(Activity activity) {
        return new BrandImgAdapter(activity);
    }
}
