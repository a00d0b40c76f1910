/*
 * Puts a KuJiaLeListViewModel and a QuotationViewModel, each from its own Provider, into the
 * package-visible fields of a KuJiaLeBindSearchActivity. The constructor and create only keep the
 * two providers. injectMembers calls get on each provider and passes the result to the static
 * setters, which also allow setting a single field.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.KuJiaLeListViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KuJiaLeBindSearchActivity_MembersInjector implements MembersInjector<KuJiaLeBindSearchActivity> {
  private final Provider<KuJiaLeListViewModel> mModelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public KuJiaLeBindSearchActivity_MembersInjector(Provider<KuJiaLeListViewModel> mModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.mModelProvider = mModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<KuJiaLeBindSearchActivity> create(
      Provider<KuJiaLeListViewModel> mModelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    return new KuJiaLeBindSearchActivity_MembersInjector(mModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(KuJiaLeBindSearchActivity instance) {
    // mModel is assigned before viewModel; both are fresh provider lookups on every call.
    injectMModel(instance, mModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectMModel(KuJiaLeBindSearchActivity instance, KuJiaLeListViewModel mModel) {
    instance.mModel = mModel;
  }

  public static void injectViewModel(KuJiaLeBindSearchActivity instance,
      QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
