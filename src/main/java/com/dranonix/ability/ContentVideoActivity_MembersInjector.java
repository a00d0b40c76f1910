/*
 * Fills both injected fields of a ContentVideoActivity from two providers kept since construction.
 * injectMembers takes one value from each provider per call, the view model first, and writes them
 * through injectModel and injectPublicViewModule, which assign the package-visible fields
 * directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentVideoActivity_MembersInjector implements MembersInjector<ContentVideoActivity> {
  private final Provider<ContentViewModel> modelProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  public ContentVideoActivity_MembersInjector(Provider<ContentViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    this.modelProvider = modelProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  // Static factory that only wraps the constructor.
  public static MembersInjector<ContentVideoActivity> create(
      Provider<ContentViewModel> modelProvider, Provider<PublicViewModule> publicViewModuleProvider) {
    return new ContentVideoActivity_MembersInjector(modelProvider, publicViewModuleProvider);
  }

  @Override
  public void injectMembers(ContentVideoActivity instance) {
    injectModel(instance, modelProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  public static void injectModel(ContentVideoActivity instance, ContentViewModel model) {
    instance.model = model;
  }

  // Public and static, so this one field can be set without going through the provider pair.
  public static void injectPublicViewModule(ContentVideoActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
