/*
 * Sets a ProductFittingInfoActivity's model and mAdapter fields from two providers. injectMembers
 * takes one instance from each per call, model first and then mAdapter. The static inject methods
 * assign a value the caller already holds, and create matches the constructor.
 */
package com.dranonix.product;

import com.dranonix.common.adapter.ImageAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFittingInfoActivity_MembersInjector implements MembersInjector<ProductFittingInfoActivity> {
  private final Provider<ProductViewModel> modelProvider;

  private final Provider<ImageAdapter> mAdapterProvider;

  public ProductFittingInfoActivity_MembersInjector(Provider<ProductViewModel> modelProvider,
      Provider<ImageAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductFittingInfoActivity> create(
      Provider<ProductViewModel> modelProvider, Provider<ImageAdapter> mAdapterProvider) {
    return new ProductFittingInfoActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductFittingInfoActivity instance) {
    // get runs at injection time, so the scope of each binding decides whether instances are
    // shared.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(ProductFittingInfoActivity instance, ProductViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(ProductFittingInfoActivity instance, ImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
