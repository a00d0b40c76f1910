/*
 * Dagger members injector for HonorExcellentFragment. injectMembers pulls a ScoreViewModel from
 * the provider and hands it to injectModel, which writes it into the fragment's package-visible
 * model field. The fragment relies on this having run before onFragmentLoad, since that method
 * uses model without a null check.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HonorExcellentFragment_MembersInjector implements MembersInjector<HonorExcellentFragment> {
  private final Provider<ScoreViewModel> modelProvider;

  public HonorExcellentFragment_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HonorExcellentFragment> create(
      Provider<ScoreViewModel> modelProvider) {
    return new HonorExcellentFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HonorExcellentFragment instance) {
    // The provider is asked once per injection, so whether instances are shared depends on how
    // ScoreViewModel is bound.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.fragment.HonorExcellentFragment.model")
  public static void injectModel(HonorExcellentFragment instance, ScoreViewModel model) {
    instance.model = model;
  }
}
