/*
 * Fills CheckInRecordActivity's two injected fields. The constructor or create keeps one Provider
 * for the DeclaratRecordAdapter and one for the ConversionRecordViewModel. injectMembers gets an
 * instance from each Provider and passes it to the matching static setter, which writes the
 * activity's package-private field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.DeclaratRecordAdapter;
import com.dranonix.activity.vm.ConversionRecordViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckInRecordActivity_MembersInjector implements MembersInjector<CheckInRecordActivity> {
  private final Provider<DeclaratRecordAdapter> adapterProvider;

  private final Provider<ConversionRecordViewModel> modelProvider;

  public CheckInRecordActivity_MembersInjector(Provider<DeclaratRecordAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    this.adapterProvider = adapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CheckInRecordActivity> create(
      Provider<DeclaratRecordAdapter> adapterProvider,
      Provider<ConversionRecordViewModel> modelProvider) {
    return new CheckInRecordActivity_MembersInjector(adapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(CheckInRecordActivity instance) {
    // The adapter is set before the model. Each call takes fresh instances from the Providers, so
    // sharing depends on the supplied bindings.
    injectAdapter(instance, adapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // The static setters can be used alone to fill a single field, for example in tests.
  @InjectedFieldSignature("com.dranonix.activity.CheckInRecordActivity.adapter")
  public static void injectAdapter(CheckInRecordActivity instance, DeclaratRecordAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.dranonix.activity.CheckInRecordActivity.model")
  public static void injectModel(CheckInRecordActivity instance, ConversionRecordViewModel model) {
    instance.model = model;
  }
}
