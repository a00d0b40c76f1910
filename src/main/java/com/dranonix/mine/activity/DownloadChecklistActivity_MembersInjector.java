/*
 * Sets the model field of a DownloadChecklistActivity from a Provider of DownloadChecklistModel.
 * create wraps the provider, and injectMembers takes one model from it and hands it to the static
 * injectModel, which writes the package-visible field directly.
 */
package com.dranonix.mine.activity;

import com.dranonix.mine.vm.DownloadChecklistModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadChecklistActivity_MembersInjector implements MembersInjector<DownloadChecklistActivity> {
  private final Provider<DownloadChecklistModel> modelProvider;

  public DownloadChecklistActivity_MembersInjector(Provider<DownloadChecklistModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DownloadChecklistActivity> create(
      Provider<DownloadChecklistModel> modelProvider) {
    return new DownloadChecklistActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DownloadChecklistActivity instance) {
    // The provider is asked for a model on each injectMembers call, not once at construction.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DownloadChecklistActivity instance, DownloadChecklistModel model) {
    instance.model = model;
  }
}
