/*
 * Supplies EventScopeActivity with its EventViewModel by assigning the package-visible model
 * field. injectMembers asks the provider for a value on each call and hands it to the static
 * injectModel, which can also be called directly with a chosen model.
 */
package com.dranonix.activity;

import com.dranonix.activity.vm.EventViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventScopeActivity_MembersInjector implements MembersInjector<EventScopeActivity> {
  // Source of the model assigned by each injectMembers call.
  private final Provider<EventViewModel> modelProvider;

  public EventScopeActivity_MembersInjector(Provider<EventViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<EventScopeActivity> create(Provider<EventViewModel> modelProvider) {
    return new EventScopeActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(EventScopeActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(EventScopeActivity instance, EventViewModel model) {
    instance.model = model;
  }
}
