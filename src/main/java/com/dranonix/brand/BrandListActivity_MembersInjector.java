/*
 * Sets BrandListActivity's adapter and view model from two providers. injectMembers asks each
 * provider for an instance, adapter first and then model. It passes each one to a static setter
 * that writes the package-private field directly. create builds the same injector from the two
 * providers.
 */
package com.dranonix.brand;

import com.dranonix.brand.adapter.BrandAdapter;
import com.dranonix.brand.vm.BrandViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandListActivity_MembersInjector implements MembersInjector<BrandListActivity> {
  // Providers are held rather than instances, so each injection asks for its own objects according
  // to the binding's scope.
  private final Provider<BrandAdapter> mAdapterProvider;

  private final Provider<BrandViewModel> modelProvider;

  public BrandListActivity_MembersInjector(Provider<BrandAdapter> mAdapterProvider,
      Provider<BrandViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BrandListActivity> create(Provider<BrandAdapter> mAdapterProvider,
      Provider<BrandViewModel> modelProvider) {
    return new BrandListActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(BrandListActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectMAdapter(BrandListActivity instance, BrandAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(BrandListActivity instance, BrandViewModel model) {
    instance.model = model;
  }
}
