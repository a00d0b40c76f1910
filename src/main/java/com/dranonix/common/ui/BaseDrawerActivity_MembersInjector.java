/*
 * Assigns the shared PublicViewModule to a BaseDrawerActivity's package-visible field, taking a
 * fresh value from the provider each time injectMembers runs.
 */
package com.dranonix.common.ui;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDrawerActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseDrawerActivity<B>> {
  private final Provider<PublicViewModule> publicViewModuleProvider;

  public BaseDrawerActivity_MembersInjector(Provider<PublicViewModule> publicViewModuleProvider) {
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseDrawerActivity<B>> create(
      Provider<PublicViewModule> publicViewModuleProvider) {
    return new BaseDrawerActivity_MembersInjector<B>(publicViewModuleProvider);
  }

  @Override
  public void injectMembers(BaseDrawerActivity<B> instance) {
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  public static <B extends ViewBinding> void injectPublicViewModule(
      BaseDrawerActivity<B> instance, PublicViewModule publicViewModule) {
    // A direct field write, which is why the injector sits in the same package as the activity.
    instance.publicViewModule = publicViewModule;
  }
}
