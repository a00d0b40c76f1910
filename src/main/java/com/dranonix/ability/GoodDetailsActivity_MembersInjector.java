/*
 * Fills GoodDetailsActivity's model field. create wraps a provider, and injectMembers takes a
 * ScoreViewModel from it on each call and passes it to injectModel.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailsActivity_MembersInjector implements MembersInjector<GoodDetailsActivity> {

    private final Provider<ScoreViewModel> modelProvider;


    public GoodDetailsActivity_MembersInjector(Provider<ScoreViewModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<GoodDetailsActivity> create(Provider<ScoreViewModel> modelProvider) {
        return new GoodDetailsActivity_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(GoodDetailsActivity instance) {
        injectModel(instance, modelProvider.get());
    }


    /**
     * Assigns the field directly, so model in GoodDetailsActivity must be visible within this
     * package.
     */
    public static void injectModel(GoodDetailsActivity instance, ScoreViewModel model) {
        instance.model = model;
    }
}
