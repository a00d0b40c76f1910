/*
 * Fills both @Inject fields of SingleQuotationSearchActivity from Dagger providers. create wraps
 * the two providers in an injector, and injectMembers takes one instance from each provider and
 * assigns it through the static helpers, mModel first and viewModel second.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.SingleQuotationAllViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleQuotationSearchActivity_MembersInjector implements MembersInjector<SingleQuotationSearchActivity> {
  /**
   * The providers are kept, and get is called on each injectMembers call, so whether an instance
   * is shared or new depends on the provider.
   */
  private final Provider<SingleQuotationAllViewModel> mModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public SingleQuotationSearchActivity_MembersInjector(
      Provider<SingleQuotationAllViewModel> mModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.mModelProvider = mModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SingleQuotationSearchActivity> create(
      Provider<SingleQuotationAllViewModel> mModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new SingleQuotationSearchActivity_MembersInjector(mModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SingleQuotationSearchActivity instance) {
    injectMModel(instance, mModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mModel is package-private and this class
   * is in the same package.
   */
  public static void injectMModel(SingleQuotationSearchActivity instance,
      SingleQuotationAllViewModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectViewModel(SingleQuotationSearchActivity instance,
      QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
