/*
 * A Dagger module that supplies the four list adapters used by activities. None of its methods
 * carries a scope annotation, and each constructs a new adapter, so every injection point receives
 * its own instance.
 */
package com.dranonix.casus.di;

import com.dranonix.casus.adapter.AttrAdapter;
import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.adapter.DesignCaseAdapter;
import com.dranonix.casus.adapter.SpaceAdapter;

import dagger.Provides;

@dagger.Module
public class ActivityModule{

    @Provides
    CaseAdapter providesCaseAdapter(){
        return new CaseAdapter();
    }

    @Provides
    AttrAdapter providesAttrAdapter(){
        return new AttrAdapter();
    }

    @Provides
    DesignCaseAdapter providesDesignCaseAdapter(){
        return new DesignCaseAdapter();
    }

    @Provides
    SpaceAdapter providesSpaceAdapter(){
        return new SpaceAdapter();
    }

}
