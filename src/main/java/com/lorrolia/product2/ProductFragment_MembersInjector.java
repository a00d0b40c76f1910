/*
 * Fills the fragment's model field from a Provider. Each injectMembers call asks the provider for
 * a value, and the static injectModel lets callers set the field directly.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<ProductView2Model> modelProvider;

  public ProductFragment_MembersInjector(Provider<ProductView2Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductFragment> create(Provider<ProductView2Model> modelProvider) {
    return new ProductFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ProductFragment instance, ProductView2Model model) {
    // Writing the field from another class requires model to stay non-private in ProductFragment.
    instance.model = model;
  }
}
