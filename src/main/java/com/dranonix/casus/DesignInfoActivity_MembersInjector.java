/*
 * Dagger members injector for DesignInfoActivity: it holds one Provider for each @Inject field,
 * CaseViewModel and DesignCaseAdapter. injectMembers takes a fresh instance from each provider and
 * assigns it straight to the package-visible field. The static inject methods let callers set a
 * single field directly.
 */
package com.dranonix.casus;

import com.dranonix.casus.adapter.DesignCaseAdapter;
import com.dranonix.casus.vm.CaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignInfoActivity_MembersInjector implements MembersInjector<DesignInfoActivity> {
  private final Provider<CaseViewModel> modelProvider;

  private final Provider<DesignCaseAdapter> mAdapterProvider;

  public DesignInfoActivity_MembersInjector(Provider<CaseViewModel> modelProvider,
      Provider<DesignCaseAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DesignInfoActivity> create(Provider<CaseViewModel> modelProvider,
      Provider<DesignCaseAdapter> mAdapterProvider) {
    return new DesignInfoActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DesignInfoActivity instance) {
    // The model is assigned before the adapter. Each get() returns whatever instance the
    // provider's binding supplies.
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(DesignInfoActivity instance, CaseViewModel model) {
    instance.model = model;
  }

  public static void injectMAdapter(DesignInfoActivity instance, DesignCaseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
