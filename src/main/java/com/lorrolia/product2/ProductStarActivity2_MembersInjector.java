/*
 * Dagger members injector that sets the model and mAdapter fields of a ProductStarActivity2 from
 * two providers. The constructor or create stores the providers. injectMembers then calls get on
 * each provider and passes the result to the matching static method, which writes the field
 * directly, so both fields must be accessible from this package.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.adpter.StarProductOther2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductStarActivity2_MembersInjector implements MembersInjector<ProductStarActivity2> {
  private final Provider<ProductView2Model> modelProvider;

  private final Provider<StarProductOther2Adapter> mAdapterProvider;

  public ProductStarActivity2_MembersInjector(Provider<ProductView2Model> modelProvider,
      Provider<StarProductOther2Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductStarActivity2> create(
      Provider<ProductView2Model> modelProvider,
      Provider<StarProductOther2Adapter> mAdapterProvider) {
    return new ProductStarActivity2_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductStarActivity2 instance) {
    // The model is injected before the adapter. Every injectMembers call asks both providers
    // again, so whether instances are shared depends on how those providers are scoped.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(ProductStarActivity2 instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectMAdapter(ProductStarActivity2 instance,
      StarProductOther2Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
