/*
 * Injects a ContentCenterActivity in two steps. First the inherited PublicViewModule field is set
 * through BaseDrawerActivity's injector's static setter, then the activity's own ContentViewModel
 * field. The providers are held from construction, and every injectMembers call fetches from both
 * again.
 */
package com.dranonix.ability;

import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentCenterActivity_MembersInjector implements MembersInjector<ContentCenterActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<ContentViewModel> modelProvider;

  public ContentCenterActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ContentViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContentCenterActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<ContentViewModel> modelProvider) {
    return new ContentCenterActivity_MembersInjector(publicViewModuleProvider, modelProvider);
  }

  @Override
  public void injectMembers(ContentCenterActivity instance) {
    // The inherited field is set before the subclass's own model, so both are present when the
    // activity's initialization reads them.
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance,
        publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ContentCenterActivity instance, ContentViewModel model) {
    instance.model = model;
  }
}
