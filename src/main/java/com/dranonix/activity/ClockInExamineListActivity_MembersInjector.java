/*
 * Fills the screen's two @Inject fields, the view model and the adapter, from Dagger providers. A
 * fresh value is taken from each provider on every injection.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.ClockInExamineListAdapter;
import com.dranonix.activity.vm.ClockInExamineListViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClockInExamineListActivity_MembersInjector implements MembersInjector<ClockInExamineListActivity> {
  // Source of the view model; get() is called once per injectMembers call.
  private final Provider<ClockInExamineListViewModel> modelProvider;

  private final Provider<ClockInExamineListAdapter> adapterProvider;

  public ClockInExamineListActivity_MembersInjector(
      Provider<ClockInExamineListViewModel> modelProvider,
      Provider<ClockInExamineListAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  // Factory method that wraps both providers in a new injector.
  public static MembersInjector<ClockInExamineListActivity> create(
      Provider<ClockInExamineListViewModel> modelProvider,
      Provider<ClockInExamineListAdapter> adapterProvider) {
    return new ClockInExamineListActivity_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ClockInExamineListActivity instance) {
    // The model is set before the adapter, and each one comes from its own provider.
    injectModel(instance, modelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  // Writes the package-visible model field directly, which is why the field is not private.
  @InjectedFieldSignature("com.dranonix.activity.ClockInExamineListActivity.model")
  public static void injectModel(ClockInExamineListActivity instance,
      ClockInExamineListViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.activity.ClockInExamineListActivity.adapter")
  public static void injectAdapter(ClockInExamineListActivity instance,
      ClockInExamineListAdapter adapter) {
    instance.adapter = adapter;
  }
}
