/*
 * A Dagger MembersInjector that fills five fields of AddProductActivity from providers. The
 * providers are stored by the constructor or by create. injectMembers calls get on each provider
 * once per injection, in a fixed order, and hands each result to a static setter. Because the
 * setters write the fields directly, those fields cannot be private in AddProductActivity, which
 * lives in the same package. Each setter can also be called alone to set a single field.
 */
package com.dranonix.quotation;

import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.quotation.adapter.FilterAdapter;
import com.dranonix.quotation.adapter.Product2Adapter;
import com.dranonix.quotation.adapter.StarProduct2Adapter;
import com.dranonix.quotation.vm.ProductView2Model;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProductActivity_MembersInjector implements MembersInjector<AddProductActivity> {
  private final Provider<Product2Adapter> mAdapterProvider;

  private final Provider<FilterAdapter> filterAdapterProvider;

  private final Provider<StarProduct2Adapter> starAdapterProvider;

  private final Provider<ProductView2Model> modelProvider;

  private final Provider<LeiShiViewModule> lmodelProvider;

  // Stores the providers without calling them. Nothing is resolved until injectMembers runs.
  public AddProductActivity_MembersInjector(
      Provider<Product2Adapter> mAdapterProvider,
      Provider<FilterAdapter> filterAdapterProvider,
      Provider<StarProduct2Adapter> starAdapterProvider, Provider<ProductView2Model> modelProvider,
      Provider<LeiShiViewModule> lmodelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.starAdapterProvider = starAdapterProvider;
    this.modelProvider = modelProvider;
    this.lmodelProvider = lmodelProvider;
  }

  // A static factory that does the same as the constructor.
  public static MembersInjector<AddProductActivity> create(
      Provider<Product2Adapter> mAdapterProvider, Provider<FilterAdapter> filterAdapterProvider,
      Provider<StarProduct2Adapter> starAdapterProvider, Provider<ProductView2Model> modelProvider,
      Provider<LeiShiViewModule> lmodelProvider) {
    return new AddProductActivity_MembersInjector(mAdapterProvider, filterAdapterProvider, starAdapterProvider, modelProvider, lmodelProvider);
  }

  // Whether each get returns a new or a shared instance depends on how that type is bound, not on
  // this class.
  @Override
  public void injectMembers(AddProductActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectStarAdapter(instance, starAdapterProvider.get());
    injectModel(instance, modelProvider.get());
    injectLmodel(instance, lmodelProvider.get());
  }

  // Assigns the field directly, overwriting any value it already had.
  public static void injectMAdapter(AddProductActivity instance, Product2Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectFilterAdapter(AddProductActivity instance, FilterAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  public static void injectStarAdapter(AddProductActivity instance, StarProduct2Adapter starAdapter) {
    instance.starAdapter = starAdapter;
  }

  public static void injectModel(AddProductActivity instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectLmodel(AddProductActivity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }
}
