/*
 * Fills SearchEventScopeActivity's injected EventViewModel field. create wraps a provider, and
 * injectMembers asks it for a value and passes that to the static injectModel. injectModel assigns
 * the package-private field directly, so that field must not become private.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchEventScopeActivity_MembersInjector implements MembersInjector<SearchEventScopeActivity> {
  private final Provider<EventViewModel> modelProvider;

  public SearchEventScopeActivity_MembersInjector(Provider<EventViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchEventScopeActivity> create(
      Provider<EventViewModel> modelProvider) {
    return new SearchEventScopeActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchEventScopeActivity instance) {
    // A value is taken from the provider on each injection.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.activity.SearchEventScopeActivity.model")
  public static void injectModel(SearchEventScopeActivity instance, EventViewModel model) {
    instance.model = model;
  }
}
