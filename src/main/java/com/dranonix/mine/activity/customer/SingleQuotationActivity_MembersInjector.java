/*
 * Fills the two injected fields of SingleQuotationActivity from providers. injectMembers asks each
 * provider for a value and assigns model first, then viewModel, writing straight into the
 * activity's package-private fields. The static helpers let each field be set on its own.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.SingleQuotationViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleQuotationActivity_MembersInjector implements MembersInjector<SingleQuotationActivity> {
  private final Provider<SingleQuotationViewModel> modelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public SingleQuotationActivity_MembersInjector(Provider<SingleQuotationViewModel> modelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleQuotationActivity> create(
      Provider<SingleQuotationViewModel> modelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new SingleQuotationActivity_MembersInjector(modelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SingleQuotationActivity instance) {
    // Both providers are asked again on each injection; whether that yields a new or a shared
    // instance depends on how they are bound.
    injectModel(instance, modelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectModel(SingleQuotationActivity instance, SingleQuotationViewModel model) {
    instance.model = model;
  }

  public static void injectViewModel(SingleQuotationActivity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
