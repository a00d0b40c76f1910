/*
 * Dagger member injector for CustomerInfoActivity that sets the activity's model field.
 * injectMembers asks the provider for a CustomerViewModel on each call and passes it to
 * injectModel. injectModel can also assign an existing model directly.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerInfoActivity_MembersInjector implements MembersInjector<CustomerInfoActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  public CustomerInfoActivity_MembersInjector(Provider<CustomerViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerInfoActivity> create(
      Provider<CustomerViewModel> modelProvider) {
    return new CustomerInfoActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CustomerInfoActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CustomerInfoActivity instance, CustomerViewModel model) {
    // model is package-private, which is what lets this same-package class assign it.
    instance.model = model;
  }
}
