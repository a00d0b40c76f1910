/*
 * Fills ContentLinkActivity's one @Inject field. injectMembers takes a fresh value from the
 * provider on each call and sets the package-private field through the static injectModel.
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
public final class ContentLinkActivity_MembersInjector implements MembersInjector<ContentLinkActivity> {
  private final Provider<ContentViewModel> modelProvider;

  public ContentLinkActivity_MembersInjector(Provider<ContentViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContentLinkActivity> create(
      Provider<ContentViewModel> modelProvider) {
    return new ContentLinkActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ContentLinkActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ContentLinkActivity instance, ContentViewModel model) {
    instance.model = model;
  }
}
