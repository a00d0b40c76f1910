/*
 * Fills the two injected view model fields of a CreateOrderActivity, the order model and the
 * quotation model, each from its own provider. injectMembers fetches one instance from each
 * provider and passes it to the matching static setter, which assigns the field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.CreateOrderViewModel;
import com.dranonix.quotation.vm.QuotationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateOrderActivity_MembersInjector implements MembersInjector<CreateOrderActivity> {
  private final Provider<CreateOrderViewModel> modelProvider;

  private final Provider<QuotationViewModel> viewModelProvider;

  public CreateOrderActivity_MembersInjector(Provider<CreateOrderViewModel> modelProvider,
      Provider<QuotationViewModel> viewModelProvider) {
    this.modelProvider = modelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<CreateOrderViewModel> modelProvider, Provider<QuotationViewModel> viewModelProvider) {
    return new CreateOrderActivity_MembersInjector(modelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    // model is assigned before viewModel, and each call draws one instance from its provider.
    injectModel(instance, modelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectModel(CreateOrderActivity instance, CreateOrderViewModel model) {
    // Both setters write fields directly, so those fields in the activity must stay non-private.
    instance.model = model;
  }

  public static void injectViewModel(CreateOrderActivity instance, QuotationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
