/*
 * Sets the model and mAdapter fields of CustomerFollowFragment from two providers. injectMembers
 * takes one instance from each provider and assigns it through the static setters, which can also
 * be called on their own. The fields are package-private, so this class lives in the fragment's
 * package.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.FollowAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerFollowFragment_MembersInjector implements MembersInjector<CustomerFollowFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<FollowAdapter> mAdapterProvider;

  public CustomerFollowFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<FollowAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CustomerFollowFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<FollowAdapter> mAdapterProvider) {
    return new CustomerFollowFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerFollowFragment instance) {
    // Each call to get may give a new or a shared instance, depending on how the binding is
    // scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CustomerFollowFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CustomerFollowFragment instance, FollowAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
