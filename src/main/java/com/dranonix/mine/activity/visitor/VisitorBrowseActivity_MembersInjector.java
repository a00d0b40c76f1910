/*
 * Fills the mAdapter and model fields of a VisitorBrowseActivity from two providers. injectMembers
 * asks the adapter provider first and the model provider second. It passes each value to a public
 * static setter that assigns the field directly, so the target fields must be visible from this
 * package. create only stores the providers, and no value is requested until injectMembers runs.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.adapter.VisitorBrowseAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitorBrowseActivity_MembersInjector implements MembersInjector<VisitorBrowseActivity> {
  private final Provider<VisitorBrowseAdapter> mAdapterProvider;

  private final Provider<VisitorViewModel> modelProvider;

  public VisitorBrowseActivity_MembersInjector(Provider<VisitorBrowseAdapter> mAdapterProvider,
      Provider<VisitorViewModel> modelProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VisitorBrowseActivity> create(
      Provider<VisitorBrowseAdapter> mAdapterProvider, Provider<VisitorViewModel> modelProvider) {
    return new VisitorBrowseActivity_MembersInjector(mAdapterProvider, modelProvider);
  }

  @Override
  public void injectMembers(VisitorBrowseActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectMAdapter(VisitorBrowseActivity instance, VisitorBrowseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectModel(VisitorBrowseActivity instance, VisitorViewModel model) {
    instance.model = model;
  }
}
