/*
 * Dagger module that supplies the three list adapters. Only WitnessAdapter depends on another
 * binding, the WitnessViewModel, which ViewModelModule can provide. The @Provides methods carry no
 * scope annotation, so each request builds a new adapter.
 */
package com.dranonix.witness.di;

import com.dranonix.witness.adapter.PostImageAdapter;
import com.dranonix.witness.adapter.TopicAdapter;
import com.dranonix.witness.adapter.WitnessAdapter;
import com.dranonix.witness.vm.WitnessViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {


    @Provides
    public WitnessAdapter provideWitnessAdapter(WitnessViewModel model) {
        return new WitnessAdapter(model);
    }

    @Provides
    public PostImageAdapter providePostImageAdapter() {
        return new PostImageAdapter();
    }


    @Provides
    public TopicAdapter provideTopicAdapter() {
        return new TopicAdapter();
    }


}
