/*
 * Dagger members injector that fills ProductStarActivity's @Inject fields. injectMembers takes one
 * ProductViewModel and one StarProductOtherAdapter from the stored providers and assigns them
 * through the static helpers. Other generated code can call those helpers to set a field directly
 * with an instance it has already resolved.
 */
package com.dranonix.product;

import com.dranonix.product.adapter.StarProductOtherAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductStarActivity_MembersInjector implements MembersInjector<ProductStarActivity> {
  private final Provider<ProductViewModel> modelProvider;

  private final Provider<StarProductOtherAdapter> mAdapterProvider;

  public ProductStarActivity_MembersInjector(Provider<ProductViewModel> modelProvider,
      Provider<StarProductOtherAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductStarActivity> create(Provider<ProductViewModel> modelProvider,
      Provider<StarProductOtherAdapter> mAdapterProvider) {
    return new ProductStarActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductStarActivity instance) {
    // The model is assigned before the adapter; each injectMembers call asks both providers again,
    // so whether instances are shared depends on the providers' scope.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(ProductStarActivity instance, ProductViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(ProductStarActivity instance, StarProductOtherAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
