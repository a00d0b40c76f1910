package com.lorrolia.product2;

import com.lorrolia.product2.adpter.Product2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductLike2Activity_MembersInjector implements MembersInjector<ProductLike2Activity> {
  private final Provider<ProductView2Model> modelProvider;

  private final Provider<Product2Adapter> mAdapterProvider;

  public ProductLike2Activity_MembersInjector(Provider<ProductView2Model> modelProvider,
      Provider<Product2Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProductLike2Activity> create(
      Provider<ProductView2Model> modelProvider, Provider<Product2Adapter> mAdapterProvider) {
    return new ProductLike2Activity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProductLike2Activity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes package-private fields directly, so model and mAdapter must not become private.
  public static void injectModel(ProductLike2Activity instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectMAdapter(ProductLike2Activity instance, Product2Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
