/*
 * Fills ContentImageTextActivity's single @Inject field. injectMembers takes a value from the
 * provider on each call and hands it to the static injectModel, which assigns the package-private
 * field directly.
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
public final class ContentImageTextActivity_MembersInjector implements MembersInjector<ContentImageTextActivity> {
  private final Provider<ContentViewModel> modelProvider;

  public ContentImageTextActivity_MembersInjector(Provider<ContentViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContentImageTextActivity> create(
      Provider<ContentViewModel> modelProvider) {
    return new ContentImageTextActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ContentImageTextActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ContentImageTextActivity instance, ContentViewModel model) {
    instance.model = model;
  }
}
