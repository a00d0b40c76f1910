/*
 * Fills ExchangeRecordActivity's model field. create wraps a provider, and injectMembers takes a
 * ScoreViewModel from it on each call and passes it to injectModel.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRecordActivity_MembersInjector implements MembersInjector<ExchangeRecordActivity> {

    private final Provider<ScoreViewModel> modelProvider;


    public ExchangeRecordActivity_MembersInjector(Provider<ScoreViewModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ExchangeRecordActivity> create(Provider<ScoreViewModel> modelProvider) {
        return new ExchangeRecordActivity_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ExchangeRecordActivity instance) {
        injectModel(instance, modelProvider.get());
    }


    /**
     * Assigns the field directly, so model in ExchangeRecordActivity must stay non-private and in
     * this package.
     */
    public static void injectModel(ExchangeRecordActivity instance, ScoreViewModel model) {
        instance.model = model;
    }
}
