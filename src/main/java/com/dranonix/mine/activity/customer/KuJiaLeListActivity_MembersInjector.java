/*
 * Fills the two @Inject fields of KuJiaLeListActivity. injectMembers takes a value from each
 * provider, model first and then viewModel, and assigns each straight to its field. The static
 * inject methods write those fields directly from this class, so the fields must not be private.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.KuJiaLeListViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KuJiaLeListActivity_MembersInjector implements MembersInjector<KuJiaLeListActivity> {
  private final Provider<KuJiaLeListViewModel> modelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public KuJiaLeListActivity_MembersInjector(Provider<KuJiaLeListViewModel> modelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<KuJiaLeListActivity> create(
      Provider<KuJiaLeListViewModel> modelProvider, Provider<QuotationViewModel> viewModelProvider) {
    return new KuJiaLeListActivity_MembersInjector(modelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(KuJiaLeListActivity instance) {
    injectModel(instance, modelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectModel(KuJiaLeListActivity instance, KuJiaLeListViewModel model) {
    instance.model = model;
  }

  public static void injectViewModel(KuJiaLeListActivity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
