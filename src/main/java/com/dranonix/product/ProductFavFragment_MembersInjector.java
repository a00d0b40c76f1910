/*
 * Sets a ProductFavFragment's model field. injectMembers calls the provider's get on each
 * injection. The static injectModel assigns an instance the caller already holds, and create
 * matches the constructor.
 */
package com.dranonix.product;

import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFavFragment_MembersInjector implements MembersInjector<ProductFavFragment> {
  private final Provider<ProductViewModel> modelProvider;

  public ProductFavFragment_MembersInjector(Provider<ProductViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductFavFragment> create(Provider<ProductViewModel> modelProvider) {
    return new ProductFavFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProductFavFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ProductFavFragment instance, ProductViewModel model) {
    instance.model = model;
  }
}
