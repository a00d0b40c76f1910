/*
 * Fills seven fields of a ProductInfo2Activity from providers: two view models, a SellingAdapter,
 * a CheckAdapter, a PublicViewModule and two ShowInxAdapter fields. The constructor and the static
 * create factory take the providers in one fixed order and keep them in final fields.
 * injectMembers then calls each provider's get once and passes the value to a static setter. Those
 * setters can also be called on their own to set a single field.
 */
package com.lorrolia.product2;

import com.lorrolia.product2.adpter.CheckAdapter;
import com.lorrolia.product2.adpter.SellingAdapter;
import com.lorrolia.product2.adpter.ShowInxAdapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.vm.LeiShiViewModule;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductInfo2Activity_MembersInjector implements MembersInjector<ProductInfo2Activity> {
  private final Provider<LeiShiViewModule> lmodelProvider;

  private final Provider<ProductView2Model> modelProvider;

  private final Provider<SellingAdapter> paramAdapterProvider;

  private final Provider<CheckAdapter> checkAdapterProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  // inxAdapter1Provider and inxAdapter2Provider have the same type, so only their position in the
  // constructor tells them apart. Swapping the two arguments still compiles and silently swaps the
  // activity's fields.
  private final Provider<ShowInxAdapter> inxAdapter1Provider;

  private final Provider<ShowInxAdapter> inxAdapter2Provider;

  public ProductInfo2Activity_MembersInjector(Provider<LeiShiViewModule> lmodelProvider,
      Provider<ProductView2Model> modelProvider, Provider<SellingAdapter> paramAdapterProvider,
      Provider<CheckAdapter> checkAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ShowInxAdapter> inxAdapter1Provider, Provider<ShowInxAdapter> inxAdapter2Provider) {
    this.lmodelProvider = lmodelProvider;
    this.modelProvider = modelProvider;
    this.paramAdapterProvider = paramAdapterProvider;
    this.checkAdapterProvider = checkAdapterProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.inxAdapter1Provider = inxAdapter1Provider;
    this.inxAdapter2Provider = inxAdapter2Provider;
  }

  public static MembersInjector<ProductInfo2Activity> create(
      Provider<LeiShiViewModule> lmodelProvider, Provider<ProductView2Model> modelProvider,
      Provider<SellingAdapter> paramAdapterProvider, Provider<CheckAdapter> checkAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ShowInxAdapter> inxAdapter1Provider, Provider<ShowInxAdapter> inxAdapter2Provider) {
    return new ProductInfo2Activity_MembersInjector(lmodelProvider, modelProvider, paramAdapterProvider, checkAdapterProvider, publicViewModuleProvider, inxAdapter1Provider, inxAdapter2Provider);
  }

  @Override
  public void injectMembers(ProductInfo2Activity instance) {
    // Fields are set in declaration order. If a provider throws, the fields after it stay unset.
    injectLmodel(instance, lmodelProvider.get());
    injectModel(instance, modelProvider.get());
    // The paramAdapter field receives the SellingAdapter provider's value.
    injectParamAdapter(instance, paramAdapterProvider.get());
    injectCheckAdapter(instance, checkAdapterProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectInxAdapter1(instance, inxAdapter1Provider.get());
    injectInxAdapter2(instance, inxAdapter2Provider.get());
  }

  // Like the other setters here, this assigns a non-private field of the activity directly. Making
  // that field private would break this class.
  public static void injectLmodel(ProductInfo2Activity instance, LeiShiViewModule lmodel) {
    instance.lmodel = lmodel;
  }

  public static void injectModel(ProductInfo2Activity instance, ProductView2Model model) {
    instance.model = model;
  }

  public static void injectParamAdapter(ProductInfo2Activity instance, SellingAdapter paramAdapter) {
    instance.paramAdapter = paramAdapter;
  }

  public static void injectCheckAdapter(ProductInfo2Activity instance, CheckAdapter checkAdapter) {
    instance.checkAdapter = checkAdapter;
  }

  public static void injectPublicViewModule(ProductInfo2Activity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }

  public static void injectInxAdapter1(ProductInfo2Activity instance, ShowInxAdapter inxAdapter1) {
    instance.inxAdapter1 = inxAdapter1;
  }

  public static void injectInxAdapter2(ProductInfo2Activity instance, ShowInxAdapter inxAdapter2) {
    instance.inxAdapter2 = inxAdapter2;
  }
}
