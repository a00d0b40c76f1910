/*
 * Fills SampleRoomActivity's two injected fields, model and mKuJiaLeViewModule, from matching
 * providers. injectMembers sets model first and mKuJiaLeViewModule second, calling get() on each
 * provider once per injection. The static inject methods write the fields directly and can also be
 * called on their own.
 */
package com.dranonix.template2;

import com.dranonix.common.vm.KujialeViewModule;
import com.dranonix.template2.vm.SampleRoomViewModel;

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
public final class SampleRoomActivity_MembersInjector implements MembersInjector<SampleRoomActivity> {
  private final Provider<SampleRoomViewModel> modelProvider;

  private final Provider<KujialeViewModule> mKuJiaLeViewModuleProvider;

  public SampleRoomActivity_MembersInjector(Provider<SampleRoomViewModel> modelProvider,
      Provider<KujialeViewModule> mKuJiaLeViewModuleProvider) {
    this.modelProvider = modelProvider;
    this.mKuJiaLeViewModuleProvider = mKuJiaLeViewModuleProvider;
  }

  // A static factory that only wraps the constructor, with the model provider first and the
  // mKuJiaLeViewModule provider second.
  public static MembersInjector<SampleRoomActivity> create(
      Provider<SampleRoomViewModel> modelProvider,
      Provider<KujialeViewModule> mKuJiaLeViewModuleProvider) {
    return new SampleRoomActivity_MembersInjector(modelProvider, mKuJiaLeViewModuleProvider);
  }

  @Override
  public void injectMembers(SampleRoomActivity instance) {
    injectModel(instance, modelProvider.get());
    injectMKuJiaLeViewModule(instance, mKuJiaLeViewModuleProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.template2.SampleRoomActivity.model")
  public static void injectModel(SampleRoomActivity instance, SampleRoomViewModel model) {
    instance.model = model;
  }

  // Depends on the field staying non-private and named mKuJiaLeViewModule, as the signature string
  // records.
  @InjectedFieldSignature("com.dranonix.template2.SampleRoomActivity.mKuJiaLeViewModule")
  public static void injectMKuJiaLeViewModule(SampleRoomActivity instance,
      KujialeViewModule mKuJiaLeViewModule) {
    instance.mKuJiaLeViewModule = mKuJiaLeViewModule;
  }
}
