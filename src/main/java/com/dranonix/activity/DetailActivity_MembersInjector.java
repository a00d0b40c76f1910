/*
 * Fills DetailActivity's three injected fields from Dagger providers that are held from
 * construction onward. injectMembers asks each provider for a value and assigns, in order, the
 * adapter, the model and then publicViewModule through the static setters. Each setter writes a
 * package-visible field directly and can be used on its own.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.DetailAdapter;
import com.dranonix.activity.vm.DetailViewModel;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailAdapter> adapterProvider;

  private final Provider<DetailViewModel> modelProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  public DetailActivity_MembersInjector(Provider<DetailAdapter> adapterProvider,
      Provider<DetailViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    this.adapterProvider = adapterProvider;
    this.modelProvider = modelProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  public static MembersInjector<DetailActivity> create(Provider<DetailAdapter> adapterProvider,
      Provider<DetailViewModel> modelProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    return new DetailActivity_MembersInjector(adapterProvider, modelProvider, publicViewModuleProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Provider.get runs at injection time, so the activity receives whatever each binding supplies
    // at that moment rather than the same object on every call.
    injectAdapter(instance, adapterProvider.get());
    injectModel(instance, modelProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  public static void injectAdapter(DetailActivity instance, DetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectModel(DetailActivity instance, DetailViewModel model) {
    instance.model = model;
  }

  public static void injectPublicViewModule(DetailActivity instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
