/*
 * Fills five injected fields of a CaseInfoActivity2 from Dagger providers: two view models, two
 * adapters and a PublicViewModule. The constructor and the static create factory only store the
 * providers. injectMembers pulls one value from each provider in a fixed order and passes it to a
 * matching static setter that assigns the field directly. publicViewModule is set through this
 * class's own setter, with no base-class injector involved. Every target field therefore has to be
 * reachable from this package.
 */
package com.dranonix.casus;

import com.dranonix.casus.adapter.CaseAdapter;
import com.dranonix.casus.adapter.SpaceAdapter;
import com.dranonix.casus.vm.CaseViewModel;
import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.common.vm.PublicViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseInfoActivity2_MembersInjector implements MembersInjector<CaseInfoActivity2> {
  private final Provider<CaseViewModel> modelProvider;

  /**
   * The KujialeViewModule supplies the activity's modelKJL field, kept apart from the
   * CaseViewModel.
   */
  private final Provider<KujialeViewModule> modelKJLProvider;

  /**
   * The like adapter is a CaseAdapter, the same adapter type used for case grids elsewhere in this
   * package.
   */
  private final Provider<CaseAdapter> likeAdapterProvider;

  private final Provider<SpaceAdapter> spaceAdapterProvider;

  private final Provider<PublicViewModule> publicViewModuleProvider;

  public CaseInfoActivity2_MembersInjector(Provider<CaseViewModel> modelProvider,
      Provider<KujialeViewModule> modelKJLProvider, Provider<CaseAdapter> likeAdapterProvider,
      Provider<SpaceAdapter> spaceAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    this.modelProvider = modelProvider;
    this.modelKJLProvider = modelKJLProvider;
    this.likeAdapterProvider = likeAdapterProvider;
    this.spaceAdapterProvider = spaceAdapterProvider;
    this.publicViewModuleProvider = publicViewModuleProvider;
  }

  public static MembersInjector<CaseInfoActivity2> create(Provider<CaseViewModel> modelProvider,
      Provider<KujialeViewModule> modelKJLProvider, Provider<CaseAdapter> likeAdapterProvider,
      Provider<SpaceAdapter> spaceAdapterProvider,
      Provider<PublicViewModule> publicViewModuleProvider) {
    return new CaseInfoActivity2_MembersInjector(modelProvider, modelKJLProvider, likeAdapterProvider, spaceAdapterProvider, publicViewModuleProvider);
  }

  /**
   * Values are fetched in declaration order, one provider get per field, and each is assigned
   * before the next is requested.
   */
  @Override
  public void injectMembers(CaseInfoActivity2 instance) {
    injectModel(instance, modelProvider.get());
    injectModelKJL(instance, modelKJLProvider.get());
    injectLikeAdapter(instance, likeAdapterProvider.get());
    injectSpaceAdapter(instance, spaceAdapterProvider.get());
    injectPublicViewModule(instance, publicViewModuleProvider.get());
  }

  public static void injectModel(CaseInfoActivity2 instance, CaseViewModel model) {
    instance.model = model;
  }

  public static void injectModelKJL(CaseInfoActivity2 instance, KujialeViewModule modelKJL) {
    instance.modelKJL = modelKJL;
  }

  public static void injectLikeAdapter(CaseInfoActivity2 instance, CaseAdapter likeAdapter) {
    instance.likeAdapter = likeAdapter;
  }

  public static void injectSpaceAdapter(CaseInfoActivity2 instance, SpaceAdapter spaceAdapter) {
    instance.spaceAdapter = spaceAdapter;
  }

  /**
   * This setter is public and static, so other code can set the field without going through a
   * provider.
   */
  public static void injectPublicViewModule(CaseInfoActivity2 instance,
      PublicViewModule publicViewModule) {
    instance.publicViewModule = publicViewModule;
  }
}
