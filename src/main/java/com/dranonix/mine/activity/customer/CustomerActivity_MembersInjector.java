/*
 * Fills CustomerActivity's injected fields through Dagger. It keeps one provider for the view
 * model and one for the adapter. injectMembers takes a value from each provider and writes it
 * straight into the activity's model and mAdapter fields, view model first. Those fields must stay
 * non-private and in this package for the direct assignment to compile.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CustomerAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  // Each injectMembers call invokes get() again, so whether activities share an instance depends
  // on how the provider is bound.
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CustomerAdapter> mAdapterProvider;

  public CustomerActivity_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CustomerAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<CustomerActivity> create(
      Provider<CustomerViewModel> modelProvider, Provider<CustomerAdapter> mAdapterProvider) {
    return new CustomerActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation names the field being set; each static method sets exactly one field and can be
  // called on its own.
  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerActivity.model")
  public static void injectModel(CustomerActivity instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CustomerActivity.mAdapter")
  public static void injectMAdapter(CustomerActivity instance, CustomerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
