/*
 * Injects the adapter and view model into a DeclarationRecordsActivity through Dagger's
 * MembersInjector. The constructor, or create, stores one provider per field. injectMembers then
 * takes a value from each provider and assigns the adapter first, then the model. The static
 * inject methods each write one package-visible field directly and can also be called on their
 * own.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclarationRecordsActivity_MembersInjector implements MembersInjector<DeclarationRecordsActivity> {
  private final Provider<DeclaratRecordAdapter> adapterProvider;

  private final Provider<ConversionRecordViewModel> modelProvider;

  public DeclarationRecordsActivity_MembersInjector(
      Provider<DeclaratRecordAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    this.adapterProvider = adapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeclarationRecordsActivity> create(
      Provider<DeclaratRecordAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    return new DeclarationRecordsActivity_MembersInjector(adapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(DeclarationRecordsActivity instance) {
    // Providers are asked again on every injectMembers call, so whether the activity shares an
    // instance depends on each provider's binding.
    injectAdapter(instance, adapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectAdapter(DeclarationRecordsActivity instance,
      DeclaratRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectModel(DeclarationRecordsActivity instance,
      ConversionRecordViewModel model) {
    instance.model = model;
  }
}
