/*
 * Dagger members injector for AddKjlActivity. It keeps a provider for the one injected field,
 * module, and injectMembers assigns a value from that provider straight to the field. The static
 * injectModule sets the field on its own, and create is a factory that does the same as the
 * constructor. The field must stay non-private for the assignment to compile.
 */
package com.dranonix.mine.activity;

import com.dranonix.common.vm.KujialeViewModule;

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
public final class AddKjlActivity_MembersInjector implements MembersInjector<AddKjlActivity> {
  private final Provider<KujialeViewModule> moduleProvider;

  public AddKjlActivity_MembersInjector(Provider<KujialeViewModule> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  public static MembersInjector<AddKjlActivity> create(Provider<KujialeViewModule> moduleProvider) {
    return new AddKjlActivity_MembersInjector(moduleProvider);
  }

  @Override
  public void injectMembers(AddKjlActivity instance) {
    injectModule(instance, moduleProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.AddKjlActivity.module")
  public static void injectModule(AddKjlActivity instance, KujialeViewModule module) {
    instance.module = module;
  }
}
