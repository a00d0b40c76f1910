/*
 * Fills ExaminationActivity's model field. create wraps a provider, and injectMembers takes an
 * ExamViewModel from it on each call and passes it to injectModel.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ExamViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationActivity_MembersInjector implements MembersInjector<ExaminationActivity> {

    private final Provider<ExamViewModel> modelProvider;


    public ExaminationActivity_MembersInjector(Provider<ExamViewModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<ExaminationActivity> create(Provider<ExamViewModel> modelProvider) {
        return new ExaminationActivity_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(ExaminationActivity instance) {
        injectModel(instance, modelProvider.get());
    }


    /**
     * Assigns the field directly, so model in ExaminationActivity must stay non-private and in
     * this package.
     */
    public static void injectModel(ExaminationActivity instance, ExamViewModel model) {
        instance.model = model;
    }
}
