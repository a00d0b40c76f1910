/*
 * Fills ProductActivity's injected fields from four Providers. injectMembers first sets the
 * inherited PublicViewModule through BaseDrawerActivity's injector, then the product adapter, the
 * star adapter and the view model. Each value comes from a get() call made when injection runs.
 * Each static inject method assigns one field and can also be called by itself.
 */
package com.dranonix.product;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.product.adapter.ProductAdapter;
import com.dranonix.product.adapter.StarProductAdapter;
import com.dranonix.product.vm.ProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<ProductAdapter> mAdapterProvider;

  private final Provider<StarProductAdapter> starAdapterProvider;

  private final Provider<ProductViewModel> modelProvider;

  /**
   * Keeps the providers without calling them; no instance is created until injectMembers runs.
   */
  public ProductActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ProductAdapter> mAdapterProvider,
      Provider<StarProductAdapter> starAdapterProvider, Provider<ProductViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.starAdapterProvider = starAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ProductAdapter> mAdapterProvider,
      Provider<StarProductAdapter> starAdapterProvider, Provider<ProductViewModel> modelProvider) {
    return new ProductActivity_MembersInjector(publicViewModuleProvider, mAdapterProvider, starAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // The inherited field is set before the fields declared in ProductActivity, so base-class
    // members are in place before the subclass ones.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectStarAdapter(instance, starAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in
   * ProductActivity's package.
   */
  public static void injectMAdapter(ProductActivity instance, ProductAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectStarAdapter(ProductActivity instance, StarProductAdapter starAdapter) {
    instance.starAdapter = starAdapter;
  }

  public static void injectModel(ProductActivity instance, ProductViewModel model) {
    instance.model = model;
  }
}
