/*
 * Fills ContentImageActivity's two @Inject fields from providers. injectMembers takes one value
 * from each provider per call and assigns it straight to the activity's package-private field. The
 * static injectModel and injectPublicViewModule let a caller set either field on its own.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContentImageActivity_MembersInjector implements MembersInjector<ContentImageActivity> {
  private final Provider<ContentViewModel> modelProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  public ContentImageActivity_MembersInjector(Provider<ContentViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    this.modelProvider = modelProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  // A static factory that does the same as the constructor.
  public static MembersInjector<ContentImageActivity> create(
      Provider<ContentViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    return new ContentImageActivity_MembersInjector(modelProvider, publicViewModuleProvider);
  }

  // Each call asks both providers again, so whether instances are shared depends on how the
  // providers are scoped.
  @Override
  public void injectMembers(ContentImageActivity instance) {
    injectModel(instance, modelProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  public static void injectModel(ContentImageActivity instance, ContentViewModel model) {
    instance.model = model;
  }

  public static void injectPublicViewModule(ContentImageActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
