/*
 * Sets VisitorInfoActivity's three @Inject fields, rxPermissions, model and mAdapter, from
 * providers given at construction. injectMembers takes one value from each provider per call. It
 * assigns them through the matching static setters in a fixed order: permissions, view model,
 * adapter. The setters write the activity's package-visible fields directly, so they rely on those
 * fields staying non-private and in this package.
 */
package com.dranonix.mine.activity.visitor;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.mine.adapter.VisitorIntroduceAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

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
public final class VisitorInfoActivity_MembersInjector implements MembersInjector<VisitorInfoActivity> {
  // Each provider is queried on every injectMembers call; its binding decides whether the instance
  // returned is new or shared.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<VisitorViewModel> modelProvider;

  private final Provider<VisitorIntroduceAdapter> mAdapterProvider;

  public VisitorInfoActivity_MembersInjector(Provider<RxPermissions> rxPermissionsProvider,
      Provider<VisitorViewModel> modelProvider,
      Provider<VisitorIntroduceAdapter> mAdapterProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.modelProvider = modelProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // Factory equivalent to the constructor, with the same argument order.
  public static MembersInjector<VisitorInfoActivity> create(
      Provider<RxPermissions> rxPermissionsProvider, Provider<VisitorViewModel> modelProvider,
      Provider<VisitorIntroduceAdapter> mAdapterProvider) {
    return new VisitorInfoActivity_MembersInjector(rxPermissionsProvider, modelProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorInfoActivity instance) {
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectModel(instance, modelProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // The annotation records the fully qualified field that this setter fills.
  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorInfoActivity.rxPermissions")
  public static void injectRxPermissions(VisitorInfoActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorInfoActivity.model")
  public static void injectModel(VisitorInfoActivity instance, VisitorViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorInfoActivity.mAdapter")
  public static void injectMAdapter(VisitorInfoActivity instance,
      VisitorIntroduceAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
