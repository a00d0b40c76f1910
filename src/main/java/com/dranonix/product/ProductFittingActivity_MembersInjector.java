/*
 * Fills the three injected fields of a ProductFittingActivity (model, mAdapter and groupAdapter),
 * each from its own provider. injectMembers takes one instance from each provider per call, in
 * that order, and assigns it straight to the package-visible field. The static inject methods do
 * the same for a single field when the caller already has the value. create is a factory
 * equivalent to the constructor.
 */
package com.dranonix.product;

import com.dranonix.product.adapter.ProductFittingAdapter;
import com.dranonix.product.adapter.ProductFittingGroupAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFittingActivity_MembersInjector implements MembersInjector<ProductFittingActivity> {
  private final Provider<ProductViewModel> modelProvider;

  private final Provider<ProductFittingAdapter> mAdapterProvider;

  private final Provider<ProductFittingGroupAdapter> groupAdapterProvider;

  public ProductFittingActivity_MembersInjector(Provider<ProductViewModel> modelProvider,
      Provider<ProductFittingAdapter> mAdapterProvider,
      Provider<ProductFittingGroupAdapter> groupAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.groupAdapterProvider = groupAdapterProvider;
  }

  public static MembersInjector<ProductFittingActivity> create(
      Provider<ProductViewModel> modelProvider, Provider<ProductFittingAdapter> mAdapterProvider,
      Provider<ProductFittingGroupAdapter> groupAdapterProvider) {
    return new ProductFittingActivity_MembersInjector(modelProvider, mAdapterProvider, groupAdapterProvider);
  }

  @Override
  public void injectMembers(ProductFittingActivity instance) {
    // Every get happens at injection time, so the providers are consulted once for each activity
    // instance injected.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectGroupAdapter(instance, groupAdapterProvider.get());
  }

  public static void injectModel(ProductFittingActivity instance, ProductViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(ProductFittingActivity instance,
      ProductFittingAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectGroupAdapter(ProductFittingActivity instance,
      ProductFittingGroupAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }
}
