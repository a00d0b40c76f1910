/*
 * Sets VisitorListActivity's model and mAdapter from two providers held since construction.
 * injectMembers takes one value from each provider per call and assigns the view model first, then
 * the adapter. It does this through static setters that write the activity's package-visible
 * fields directly.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.adapter.VisitorListAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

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
public final class VisitorListActivity_MembersInjector implements MembersInjector<VisitorListActivity> {
  // Queried on every injectMembers call; its binding decides whether the instance is new or
  // shared.
  private final Provider<VisitorViewModel> modelProvider;

  private final Provider<VisitorListAdapter> mAdapterProvider;

  public VisitorListActivity_MembersInjector(Provider<VisitorViewModel> modelProvider,
      Provider<VisitorListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Same as the constructor, with the same argument order.
  public static MembersInjector<VisitorListActivity> create(
      Provider<VisitorViewModel> modelProvider, Provider<VisitorListAdapter> mAdapterProvider) {
    return new VisitorListActivity_MembersInjector(modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorListActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorListActivity.model")
  public static void injectModel(VisitorListActivity instance, VisitorViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorListActivity.mAdapter")
  public static void injectMAdapter(VisitorListActivity instance, VisitorListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
