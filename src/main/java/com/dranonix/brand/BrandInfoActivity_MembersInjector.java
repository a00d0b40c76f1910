/*
 * Sets BrandInfoActivity's view model and picture adapter from two providers. injectMembers asks
 * each provider for an instance, model first and then imgAdapter. It hands each one to a static
 * setter that writes the package-private field directly. create is a factory for the same
 * injector.
 */
package com.dranonix.brand;

import com.dranonix.brand.adapter.BrandImgAdapter;
import com.dranonix.brand.vm.BrandViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandInfoActivity_MembersInjector implements MembersInjector<BrandInfoActivity> {
  // Providers are held rather than instances, so each injection asks for its own objects according
  // to the binding's scope.
  private final Provider<BrandViewModel> modelProvider;

  private final Provider<BrandImgAdapter> imgAdapterProvider;

  public BrandInfoActivity_MembersInjector(Provider<BrandViewModel> modelProvider,
      Provider<BrandImgAdapter> imgAdapterProvider) {
    this.modelProvider = modelProvider;
    this.imgAdapterProvider = imgAdapterProvider;
  }

  public static MembersInjector<BrandInfoActivity> create(
      Provider<BrandViewModel> modelProvider, Provider<BrandImgAdapter> imgAdapterProvider) {
    return new BrandInfoActivity_MembersInjector(modelProvider, imgAdapterProvider);
  }

  @Override
  public void injectMembers(BrandInfoActivity instance) {
    injectModel(instance, modelProvider.get());
    injectImgAdapter(instance, imgAdapterProvider.get());
  }

  public static void injectModel(BrandInfoActivity instance, BrandViewModel model) {
    instance.model = model;
  }

  public static void injectImgAdapter(BrandInfoActivity instance, BrandImgAdapter imgAdapter) {
    instance.imgAdapter = imgAdapter;
  }
}
