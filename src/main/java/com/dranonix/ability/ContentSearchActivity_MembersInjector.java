/*
 * Injects the view model into a ContentSearchActivity. The provider is stored at construction,
 * injectMembers takes one instance from it per call and hands it to injectModel, which writes the
 * package-visible model field directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ContentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentSearchActivity_MembersInjector implements MembersInjector<ContentSearchActivity> {
  private final Provider<ContentViewModel> modelProvider;

  public ContentSearchActivity_MembersInjector(Provider<ContentViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContentSearchActivity> create(
      Provider<ContentViewModel> modelProvider) {
    return new ContentSearchActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ContentSearchActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ContentSearchActivity instance, ContentViewModel model) {
    instance.model = model;
  }
}
