/*
 * Fills ExchangeDetailActivity's model field. create wraps a provider, and injectMembers takes a
 * ScoreViewModel from it on each call and passes it to injectModel.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDetailActivity_MembersInjector implements MembersInjector<ExchangeDetailActivity> {

    private final Provider<ScoreViewModel> modelProvider;


    public ExchangeDetailActivity_MembersInjector(Provider<ScoreViewModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ExchangeDetailActivity> create(Provider<ScoreViewModel> modelProvider) {
        return new ExchangeDetailActivity_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ExchangeDetailActivity instance) {
        injectModel(instance, modelProvider.get());
    }


    /**
     * Assigns the field directly, so model in ExchangeDetailActivity must stay non-private and in
     * this package.
     */
    public static void injectModel(ExchangeDetailActivity instance, ScoreViewModel model) {
        instance.model = model;
    }
}
