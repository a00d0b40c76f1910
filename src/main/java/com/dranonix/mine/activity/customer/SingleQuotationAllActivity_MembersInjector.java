/*
 * Fills the two injected fields of SingleQuotationAllActivity from providers. injectMembers asks
 * each provider for a value and assigns mModel first, then viewModel, writing straight into the
 * activity's package-private fields. The static helpers let each field be set on its own.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.SingleQuotationAllViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleQuotationAllActivity_MembersInjector implements MembersInjector<SingleQuotationAllActivity> {
  private final Provider<SingleQuotationAllViewModel> mModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public SingleQuotationAllActivity_MembersInjector(
      Provider<SingleQuotationAllViewModel> mModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.mModelProvider = mModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleQuotationAllActivity> create(
      Provider<SingleQuotationAllViewModel> mModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new SingleQuotationAllActivity_MembersInjector(mModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SingleQuotationAllActivity instance) {
    // Both providers are asked again on each injection; whether that yields a new or a shared
    // instance depends on how they are bound.
    injectMModel(instance, mModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMModel(SingleQuotationAllActivity instance,
      SingleQuotationAllViewModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectViewModel(SingleQuotationAllActivity instance,
      QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
