/*
 * Fills the adapter and view model fields of ConversionRecordActivity from two Dagger Providers.
 * The constructor or create keeps the providers, and injectMembers calls get on each once, passing
 * the result to a static setter that assigns the package-visible field.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionRecordActivity_MembersInjector implements MembersInjector<ConversionRecordActivity> {
  private final Provider<DeclaratRecordAdapter> adapterProvider;

  private final Provider<ConversionRecordViewModel> modelProvider;

  public ConversionRecordActivity_MembersInjector(Provider<DeclaratRecordAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    this.adapterProvider = adapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ConversionRecordActivity> create(
      Provider<DeclaratRecordAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    return new ConversionRecordActivity_MembersInjector(adapterProvider, modelProvider);
  }

  /**
   * The adapter is set before the model, but neither setter reads the other field, so the order
   * does not change the result.
   */
  @Override
  public void injectMembers(ConversionRecordActivity instance) {
    injectAdapter(instance, adapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectAdapter(ConversionRecordActivity instance,
      DeclaratRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectModel(ConversionRecordActivity instance,
      ConversionRecordViewModel model) {
    instance.model = model;
  }
}
