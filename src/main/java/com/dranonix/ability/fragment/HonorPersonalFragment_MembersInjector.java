/*
 * Implements Dagger's MembersInjector for HonorPersonalFragment. It keeps a Provider of
 * ScoreViewModel and, in injectMembers, takes one instance from it and writes it into the
 * fragment's package-private model field. The static injectModel sets that field directly with a
 * given model.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HonorPersonalFragment_MembersInjector implements MembersInjector<HonorPersonalFragment> {
  private final Provider<ScoreViewModel> modelProvider;

  public HonorPersonalFragment_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HonorPersonalFragment> create(
      Provider<ScoreViewModel> modelProvider) {
    return new HonorPersonalFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HonorPersonalFragment instance) {
    // Provider.get is called on every injection, so whether fragments share a model depends on the
    // provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(HonorPersonalFragment instance, ScoreViewModel model) {
    instance.model = model;
  }
}
