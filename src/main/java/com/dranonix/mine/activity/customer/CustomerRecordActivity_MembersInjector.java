/*
 * Injects the single CustomerViewModel field of CustomerRecordActivity through Dagger's
 * MembersInjector contract. injectMembers takes one instance from the stored Provider and assigns
 * it through injectModel, which can also be called directly.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRecordActivity_MembersInjector implements
        MembersInjector<CustomerRecordActivity> {
  private final Provider<CustomerViewModel> modelProvider;

  public CustomerRecordActivity_MembersInjector(Provider<CustomerViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CustomerRecordActivity> create(
      Provider<CustomerViewModel> modelProvider) {
    return new CustomerRecordActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CustomerRecordActivity instance) {
    // Calls get() anew on every call, so repeated injection replaces model.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CustomerRecordActivity instance, CustomerViewModel model) {
    instance.model = model;
  }
}
