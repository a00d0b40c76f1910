/*
 * Fills EventGvScopeActivity's package-private model field from a Provider given at construction.
 * The create factory wraps that provider, and injectMembers takes one EventViewModel from it per
 * activity instance and assigns it through the static injectModel.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.EventViewModel;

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
public final class EventGvScopeActivity_MembersInjector implements MembersInjector<EventGvScopeActivity> {
  private final Provider<EventViewModel> modelProvider;

  public EventGvScopeActivity_MembersInjector(Provider<EventViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EventGvScopeActivity> create(Provider<EventViewModel> modelProvider) {
    return new EventGvScopeActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EventGvScopeActivity instance) {
    // Asks the provider for a model on every injection rather than caching one.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.EventGvScopeActivity.model")
  public static void injectModel(EventGvScopeActivity instance, EventViewModel model) {
    instance.model = model;
  }
}
