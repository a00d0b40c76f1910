/*
 * Assigns the model, userViewModel and mAdapter fields of a VisitorActivity from three providers.
 * injectMembers asks each provider for one value, in that order, and passes it to a public static
 * setter that assigns the field directly. Each setter can also fill its field on its own. The
 * target fields must be visible from this package.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.adapter.VisitorAdapter;
import com.dranonix.mine.vm.UserViewModel;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitorActivity_MembersInjector implements MembersInjector<VisitorActivity> {
  private final Provider<VisitorViewModel> modelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<VisitorAdapter> mAdapterProvider;

  public VisitorActivity_MembersInjector(Provider<VisitorViewModel> modelProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<VisitorAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Only stores the providers. No value is requested from any of them until injectMembers runs.
  public static MembersInjector<VisitorActivity> create(Provider<VisitorViewModel> modelProvider,
      Provider<UserViewModel> userViewModelProvider, Provider<VisitorAdapter> mAdapterProvider) {
    return new VisitorActivity_MembersInjector(modelProvider, userViewModelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorActivity instance) {
    // Each provider's get() is called once per injection. Whether it returns a fresh or a shared
    // object depends on how that type is bound.
    injectModel(instance, modelProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectModel(VisitorActivity instance, VisitorViewModel model) {
    instance.model = model;
  }

  public static void injectUserViewModel(VisitorActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectMAdapter(VisitorActivity instance, VisitorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
