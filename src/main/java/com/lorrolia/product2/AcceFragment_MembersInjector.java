/*
 * Sets AcceFragment's two @Inject fields from providers. The constructor and create only keep the
 * providers. Each injectMembers call takes one value from each provider, model first and then
 * fittingAdapter, and passes it to a static setter that writes the package-visible field directly.
 * The static setters can also be called on their own to set a single field.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.adpter.ProductFitting2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceFragment_MembersInjector implements MembersInjector<AcceFragment> {
  private final Provider<ProductView2Model> modelProvider;

  private final Provider<ProductFitting2Adapter> fittingAdapterProvider;

  public AcceFragment_MembersInjector(Provider<ProductView2Model> modelProvider,
      Provider<ProductFitting2Adapter> fittingAdapterProvider) {
    this.modelProvider = modelProvider;
    this.fittingAdapterProvider = fittingAdapterProvider;
  }

  public static MembersInjector<AcceFragment> create(Provider<ProductView2Model> modelProvider,
      Provider<ProductFitting2Adapter> fittingAdapterProvider) {
    return new AcceFragment_MembersInjector(modelProvider, fittingAdapterProvider);
  }

  @Override
  public void injectMembers(AcceFragment instance) {
    injectModel(instance, modelProvider.get());
    injectFittingAdapter(instance, fittingAdapterProvider.get());
  }

  public static void injectModel(AcceFragment instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectFittingAdapter(AcceFragment instance,
      ProductFitting2Adapter fittingAdapter) {
    instance.fittingAdapter = fittingAdapter;
  }
}
