/*
 * Sets the model field of ProcessHonorActivity from a Provider of ProcessHonorViewModel: create
 * wraps the provider, and injectMembers takes one value from it on each call and passes it to
 * injectModel, which assigns the field directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ProcessHonorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessHonorActivity_MembersInjector implements dagger.MembersInjector<ProcessHonorActivity> {
  private final Provider<ProcessHonorViewModel> modelProvider;

  public ProcessHonorActivity_MembersInjector(Provider<ProcessHonorViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProcessHonorActivity> create(
      Provider<ProcessHonorViewModel> modelProvider) {
    return new ProcessHonorActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProcessHonorActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ProcessHonorActivity instance, ProcessHonorViewModel model) {
    instance.model = model;
  }
}
