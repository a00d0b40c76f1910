/*
 * Dagger members injector for LampLayoutPlanAllActivity. It writes the value obtained from the
 * LampLayoutPlanViewModel provider into the activity's model field, fetching one value from the
 * provider on each injectMembers call.
 */
package com.dranonix.mine.activity.customer;

import com.dranonix.mine.vm.LampLayoutPlanViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LampLayoutPlanAllActivity_MembersInjector implements MembersInjector<LampLayoutPlanAllActivity> {
  private final Provider<LampLayoutPlanViewModel> modelProvider;

  public LampLayoutPlanAllActivity_MembersInjector(Provider<LampLayoutPlanViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LampLayoutPlanAllActivity> create(
      Provider<LampLayoutPlanViewModel> modelProvider) {
    return new LampLayoutPlanAllActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LampLayoutPlanAllActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(LampLayoutPlanAllActivity instance, LampLayoutPlanViewModel model) {
    // The assignment is direct, so model must remain non-private and in the same package as this
    // class.
    instance.model = model;
  }
}
