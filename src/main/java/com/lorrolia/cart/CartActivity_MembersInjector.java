/*
 * Dagger members injector for CartActivity that keeps one provider per injected field. In
 * injectMembers it asks each provider for a value and assigns model, lmodel and mAdapter directly.
 * The static inject methods let other generated code set a single field without a provider.
 */
package com.lorrolia.cart;

import com.dranonix.common.vm.LeiShiViewModule;
import com.lorrolia.cart.adapter.CartAdapter;
import com.lorrolia.cart.vm.CartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<CartViewModel> modelProvider;

  private final Provider<LeiShiViewModule> lmodelProvider;

  private final Provider<CartAdapter> mAdapterProvider;

  public CartActivity_MembersInjector(Provider<CartViewModel> modelProvider, Provider<LeiShiViewModule> lmodelProvider, Provider<CartAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.lmodelProvider = lmodelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<CartViewModel> modelProvider, Provider<LeiShiViewModule> lmodelProvider, Provider<CartAdapter> mAdapterProvider) {
    return new CartActivity_MembersInjector(modelProvider, lmodelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Fields are set in the order model, lmodel, mAdapter. Each get() may build its object, so a
    // provider that fails leaves the later fields unset.
    injectModel(instance, modelProvider.get());
    injectLmodel(instance, lmodelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(CartActivity instance, CartViewModel model) {
    instance.model = model;
  }

  public static void injectLmodel(CartActivity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }

  public static void injectMAdapter(CartActivity instance, CartAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
