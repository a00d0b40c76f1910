/*
 * Fills the two injected fields of OperationsActivity from providers. injectMembers asks each
 * provider for one instance and assigns it straight to the field, model first, then adapter.
 * create is a static factory that wraps the same two providers.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.OperationsAdapter;
import com.dranonix.activity.vm.DetailViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperationsActivity_MembersInjector implements MembersInjector<OperationsActivity> {
  // Providers are kept rather than values, so each injectMembers call asks them again through
  // get().
  private final Provider<DetailViewModel> modelProvider;

  private final Provider<OperationsAdapter> adapterProvider;

  public OperationsActivity_MembersInjector(Provider<DetailViewModel> modelProvider,
      Provider<OperationsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OperationsActivity> create(Provider<DetailViewModel> modelProvider,
      Provider<OperationsAdapter> adapterProvider) {
    return new OperationsActivity_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OperationsActivity instance) {
    injectModel(instance, modelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Assigns the field directly, which works only because model in OperationsActivity is
  // package-private rather than private.
  @InjectedFieldSignature("com.dranonix.activity.OperationsActivity.model")
  public static void injectModel(OperationsActivity instance, DetailViewModel model) {
    instance.model = model;
  }

  // Same direct assignment for adapter, which also has to stay non-private.
  @InjectedFieldSignature("com.dranonix.activity.OperationsActivity.adapter")
  public static void injectAdapter(OperationsActivity instance, OperationsAdapter adapter) {
    instance.adapter = adapter;
  }
}
