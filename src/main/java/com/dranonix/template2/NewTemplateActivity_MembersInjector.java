/*
 * Fills the injected fields of NewTemplateActivity from two providers. injectMembers first sets
 * the drawer base class's PublicViewModule field through that class's injector, then sets the
 * activity's own model field. Each provider's get() is called once per injection.
 */
package com.dranonix.template2;

import com.dranonix.common.ui.BaseDrawerActivity_MembersInjector;
import com.dranonix.common.vm.PublicViewModule;
import com.dranonix.template2.vm.NewTemplateViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTemplateActivity_MembersInjector implements MembersInjector<NewTemplateActivity> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  private final Provider<NewTemplateViewModel> modelProvider;

  public NewTemplateActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider,
      Provider<NewTemplateViewModel> modelProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
    this.modelProvider = modelProvider;
  }

  // A static factory that only wraps the constructor and keeps the same provider order.
  public static MembersInjector<NewTemplateActivity> create(
      Provider<PublicViewModule> publicViewModuleProvider,
      Provider<NewTemplateViewModel> modelProvider) {
    return new NewTemplateActivity_MembersInjector(publicViewModuleProvider, modelProvider);
  }

  @Override
  public void injectMembers(NewTemplateActivity instance) {
    BaseDrawerActivity_MembersInjector.injectPublicViewModule(instance, publicViewModuleProvider.get());
    injectModel(instance, modelProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and keep the name recorded in
  // the signature string.
  @InjectedFieldSignature("com.dranonix.template2.NewTemplateActivity.model")
  public static void injectModel(NewTemplateActivity instance, NewTemplateViewModel model) {
    instance.model = model;
  }
}
