/*
 * Assigns a ProductCaseActivity's model and caseAdapter fields from two providers. injectMembers
 * asks each provider for an instance at the moment of injection, model first and then caseAdapter.
 * The static inject methods set one field directly from a value the caller already holds.
 */
package com.dranonix.product;

import com.dranonix.product.adapter.ProductCaseAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCaseActivity_MembersInjector implements MembersInjector<ProductCaseActivity> {
  private final Provider<ProductViewModel> modelProvider;

  private final Provider<ProductCaseAdapter> caseAdapterProvider;

  public ProductCaseActivity_MembersInjector(Provider<ProductViewModel> modelProvider,
      Provider<ProductCaseAdapter> caseAdapterProvider) {
    this.modelProvider = modelProvider;
    this.caseAdapterProvider = caseAdapterProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<ProductCaseActivity> create(
      Provider<ProductViewModel> modelProvider, Provider<ProductCaseAdapter> caseAdapterProvider) {
    return new ProductCaseActivity_MembersInjector(modelProvider, caseAdapterProvider);
  }

  @Override
  public void injectMembers(ProductCaseActivity instance) {
    // get runs once per injection, so whether instances are shared depends on how each binding is
    // scoped.
    injectModel(instance, modelProvider.get());
    injectCaseAdapter(instance, caseAdapterProvider.get());
  }

  public static void injectModel(ProductCaseActivity instance, ProductViewModel model) {
    instance.model = model;
  }

  public static void injectCaseAdapter(ProductCaseActivity instance,
      ProductCaseAdapter caseAdapter) {
    instance.caseAdapter = caseAdapter;
  }
}
