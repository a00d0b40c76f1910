/*
 * Supplies FunnelActivity with its DetailViewModel by assigning the package-visible model field.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectModel, which can also be used directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.DetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FunnelActivity_MembersInjector implements MembersInjector<FunnelActivity> {
  private final Provider<DetailViewModel> modelProvider;

  public FunnelActivity_MembersInjector(Provider<DetailViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FunnelActivity> create(Provider<DetailViewModel> modelProvider) {
    return new FunnelActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FunnelActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FunnelActivity instance, DetailViewModel model) {
    instance.model = model;
  }
}
