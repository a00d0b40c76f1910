/*
 * Sets the model field of an ExplainActivity from a Provider of ExplainViewModel. injectMembers
 * takes one instance from the provider and passes it to the static injectModel, which assigns the
 * package-visible field.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.vm.ExplainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplainActivity_MembersInjector implements MembersInjector<ExplainActivity> {
  private final Provider<ExplainViewModel> modelProvider;

  public ExplainActivity_MembersInjector(Provider<ExplainViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ExplainActivity> create(Provider<ExplainViewModel> modelProvider) {
    return new ExplainActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ExplainActivity instance) {
    // A new get call is made on each injection.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ExplainActivity instance, ExplainViewModel model) {
    instance.model = model;
  }
}
