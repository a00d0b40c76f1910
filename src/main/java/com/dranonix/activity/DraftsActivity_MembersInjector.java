/*
 * Dagger members injector for DraftsActivity. It keeps one provider for the view model and one for
 * the adapter. On injectMembers it takes one instance from each and writes it straight into the
 * activity's fields. The static inject methods only do the field writes, so they can also be
 * called with values obtained some other way.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.OperationsAdapter;
import com.dranonix.activity.vm.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftsActivity_MembersInjector implements MembersInjector<DraftsActivity> {
  private final Provider<EventViewModel> modelProvider;

  private final Provider<OperationsAdapter> adapterProvider;

  public DraftsActivity_MembersInjector(Provider<EventViewModel> modelProvider,
      Provider<OperationsAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DraftsActivity> create(Provider<EventViewModel> modelProvider,
      Provider<OperationsAdapter> adapterProvider) {
    return new DraftsActivity_MembersInjector(modelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DraftsActivity instance) {
    // The model is set before the adapter; each value comes from its provider's get() at the time
    // of injection.
    injectModel(instance, modelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectModel(DraftsActivity instance, EventViewModel model) {
    // This is a direct field write, so DraftsActivity.model cannot be private.
    instance.model = model;
  }

  public static void injectAdapter(DraftsActivity instance, OperationsAdapter adapter) {
    instance.adapter = adapter;
  }
}
