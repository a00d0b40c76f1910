package com.dranonix.mine.activity.customer;

import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.mine.adapter.CartRecordAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartRecordFragment_MembersInjector implements MembersInjector<CartRecordFragment> {
  private final Provider<CustomerViewModel> modelProvider;

  private final Provider<CartRecordAdapter> mAdapterProvider;

  public CartRecordFragment_MembersInjector(Provider<CustomerViewModel> modelProvider,
      Provider<CartRecordAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CartRecordFragment> create(
      Provider<CustomerViewModel> modelProvider, Provider<CartRecordAdapter> mAdapterProvider) {
    return new CartRecordFragment_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CartRecordFragment instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CartRecordFragment.model")
  public static void injectModel(CartRecordFragment instance, CustomerViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.customer.CartRecordFragment.mAdapter")
  public static void injectMAdapter(CartRecordFragment instance, CartRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
