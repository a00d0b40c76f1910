/*
 * A Dagger MembersInjector for CommonQuotationActivity built from three providers. injectMembers
 * first sets the inherited publicViewModule through BaseDrawerActivity_MembersInjector, then sets
 * model and mAdapter through this class's own static setters. get is called on each provider once
 * per injection. The setters write package-visible fields directly and can be called alone.
 */
package com.dranonix.quotation;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.quotation.adapter.CommonQuotationAdapter;
import com.dranonix.quotation.vm.QuotationImportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonQuotationActivity_MembersInjector implements MembersInjector<CommonQuotationActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<QuotationImportViewModel> modelProvider;

  private final Provider<CommonQuotationAdapter> mAdapterProvider;

  // Stores the providers without calling them. Nothing is resolved until injection.
  public CommonQuotationActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<QuotationImportViewModel> modelProvider,
      Provider<CommonQuotationAdapter> mAdapterProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // A static factory that does the same as the constructor.
  public static MembersInjector<CommonQuotationActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<QuotationImportViewModel> modelProvider,
      Provider<CommonQuotationAdapter> mAdapterProvider) {
    return new CommonQuotationActivity_MembersInjector(publicViewModuleProvider, modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommonQuotationActivity instance) {
    // The superclass field is set through the superclass's own injector before this class's
    // fields.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Assigns the field directly, overwriting any earlier value.
  public static void injectModel(CommonQuotationActivity instance,
      QuotationImportViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(CommonQuotationActivity instance,
      CommonQuotationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
