/*
 * Dagger members injector for ExamFragment. injectMembers takes a fresh ExamViewModel from the
 * provider and writes it into the fragment's package-visible model field. The static injectModel
 * is the single place that assignment happens, so both the injector and any generated component
 * code set the field the same way.
 */
package com.dranonix.ability.fragment;

import com.dranonix.ability.vm.ExamViewModel;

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
public final class ExamFragment_MembersInjector implements MembersInjector<ExamFragment> {
  private final Provider<ExamViewModel> modelProvider;

  public ExamFragment_MembersInjector(Provider<ExamViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ExamFragment> create(Provider<ExamViewModel> modelProvider) {
    return new ExamFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ExamFragment instance) {
    // Each call asks the provider again, so the scope bound to ExamViewModel decides whether
    // instances are shared.
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.dranonix.ability.fragment.ExamFragment.model")
  public static void injectModel(ExamFragment instance, ExamViewModel model) {
    instance.model = model;
  }
}
