/*
 * Dagger module whose unscoped binding builds a new TemplateAdapter and needs no other
 * dependencies.
 */
package com.dranonix.template.di;

import com.dranonix.template.adapter.TemplateAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    @Provides
    TemplateAdapter provideTemplateAdapter(){
        return new TemplateAdapter();
    }
}
