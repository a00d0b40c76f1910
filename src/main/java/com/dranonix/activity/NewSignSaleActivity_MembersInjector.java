/*
 * Fills the package-visible model field of NewSignSaleActivity with an EventViewModel taken from a
 * Provider. create wraps the provider in a new injector. Each injectMembers call asks the provider
 * for a value and passes it to the static injectModel, which assigns the field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSignSaleActivity_MembersInjector implements MembersInjector<NewSignSaleActivity> {
  private final Provider<EventViewModel> modelProvider;

  public NewSignSaleActivity_MembersInjector(Provider<EventViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NewSignSaleActivity> create(
      Provider<EventViewModel> modelProvider) {
    return new NewSignSaleActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(NewSignSaleActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(NewSignSaleActivity instance, EventViewModel model) {
    instance.model = model;
  }
}
