/*
 * Injects TemplateViewModel and PublicViewModule into TemplateInfoActivity. It keeps one Provider
 * for each and, in injectMembers, takes a value from each provider and assigns it to the
 * activity's package-private model and publicViewModule fields. The static inject methods perform
 * the same assignment for a given value.
 */
package com.dranonix.template;

import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.template.vm.TemplateViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class TemplateInfoActivity_MembersInjector implements MembersInjector<TemplateInfoActivity> {
  private final Provider<TemplateViewModel> modelProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  public TemplateInfoActivity_MembersInjector(Provider<TemplateViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    this.modelProvider = modelProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  public static MembersInjector<TemplateInfoActivity> create(
      Provider<TemplateViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    return new TemplateInfoActivity_MembersInjector(modelProvider, publicViewModuleProvider);
  }

  @Override
  public void injectMembers(TemplateInfoActivity instance) {
    // Provider.get is called on every injection, so each call assigns whatever instance the
    // provider supplies then; the model is assigned before publicViewModule.
    injectModel(instance, modelProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  public static void injectModel(TemplateInfoActivity instance, TemplateViewModel model) {
    instance.model = model;
  }

  public static void injectPublicViewModule(TemplateInfoActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
