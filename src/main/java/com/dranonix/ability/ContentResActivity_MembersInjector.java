/*
 * Fills ContentResActivity's one @Inject field. injectMembers takes a value from the provider on
 * each call and assigns it through the static injectModel, which writes the package-private field
 * directly.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ContentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContentResActivity_MembersInjector implements MembersInjector<ContentResActivity> {
  private final Provider<ContentViewModel> modelProvider;

  public ContentResActivity_MembersInjector(Provider<ContentViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContentResActivity> create(
      Provider<ContentViewModel> modelProvider) {
    return new ContentResActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ContentResActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ContentResActivity instance, ContentViewModel model) {
    instance.model = model;
  }
}
