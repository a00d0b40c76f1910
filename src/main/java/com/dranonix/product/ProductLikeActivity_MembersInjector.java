/*
 * Sets the view model and product adapter fields of ProductLikeActivity from two Dagger providers.
 * create or the constructor stores the providers, and injectMembers asks each for a value and
 * passes it to a static inject method that only assigns the field.
 */
package com.dranonix.product;

import com.dranonix.product.adapter.ProductAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductLikeActivity_MembersInjector implements MembersInjector<ProductLikeActivity> {
  private final Provider<ProductViewModel> modelProvider;

  private final Provider<ProductAdapter> mAdapterProvider;

  public ProductLikeActivity_MembersInjector(Provider<ProductViewModel> modelProvider,
      Provider<ProductAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductLikeActivity> create(
      Provider<ProductViewModel> modelProvider, Provider<ProductAdapter> mAdapterProvider) {
    return new ProductLikeActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductLikeActivity instance) {
    // The model is assigned before the adapter; if a provider throws, only the fields before it
    // are set.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(ProductLikeActivity instance, ProductViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(ProductLikeActivity instance, ProductAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
