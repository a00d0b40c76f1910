/*
 * Implements Dagger's MembersInjector for JDPointsFragment. It keeps a Provider of ScoreViewModel
 * and, in injectMembers, takes one instance from it and writes it into the fragment's
 * package-private model field. The static injectModel sets the field with a given model.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.ScoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JDPointsFragment_MembersInjector implements MembersInjector<JDPointsFragment> {
  private final Provider<ScoreViewModel> modelProvider;

  public JDPointsFragment_MembersInjector(Provider<ScoreViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<JDPointsFragment> create(Provider<ScoreViewModel> modelProvider) {
    return new JDPointsFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(JDPointsFragment instance) {
    // Provider.get is called on every injection, so whether fragments share a model depends on the
    // provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(JDPointsFragment instance, ScoreViewModel model) {
    instance.model = model;
  }
}
