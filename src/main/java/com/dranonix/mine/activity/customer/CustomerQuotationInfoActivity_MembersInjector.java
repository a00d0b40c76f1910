/*
 * Fills the dependency fields of a CustomerQuotationInfoActivity through Dagger's MembersInjector
 * contract. Four Providers are held from construction, and injectMembers takes one instance from
 * each and writes it into the activity. The drawer base class's PublicViewModule is set first
 * through that class's own injector, then the three view-model fields. The static inject methods
 * let other code set a single field without building this injector.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.mine.vm.CustomerQuotationInfoViewModel;
import com.dranonix.quotation.planBook.CreatePlanBookViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerQuotationInfoActivity_MembersInjector implements
        MembersInjector<CustomerQuotationInfoActivity> {
  /**
   * The four Providers stay unresolved, so each injectMembers call asks them again; whether that
   * yields a new or a shared object depends on the binding behind each Provider.
   */
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<CustomerQuotationInfoViewModel> modelProvider;

  private final Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public CustomerQuotationInfoActivity_MembersInjector(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<CustomerQuotationInfoViewModel> modelProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
    this.createPlanBookViewModelProvider = createPlanBookViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new injector.
   */
  public static MembersInjector<CustomerQuotationInfoActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<CustomerQuotationInfoViewModel> modelProvider,
      Provider<CreatePlanBookViewModel> createPlanBookViewModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new CustomerQuotationInfoActivity_MembersInjector(publicViewModuleProvider, modelProvider, createPlanBookViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CustomerQuotationInfoActivity instance) {
    // The base-class field comes first, through the drawer activity's injector, before the fields
    // declared on this activity.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
    injectCreatePlanBookViewModel(instance, createPlanBookViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so model has to stay visible to this package for this to compile.
   */
  public static void injectModel(CustomerQuotationInfoActivity instance,
      CustomerQuotationInfoViewModel model) {
    instance.model = model;
  }

  public static void injectCreatePlanBookViewModel(CustomerQuotationInfoActivity instance,
      CreatePlanBookViewModel createPlanBookViewModel) {
    instance.createPlanBookViewModel = createPlanBookViewModel;
  }

  public static void injectViewModel(CustomerQuotationInfoActivity instance,
      QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
