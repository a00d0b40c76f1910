/*
 * Fills VisitorDetailsActivity's four @Inject fields from Dagger providers. The constructor and
 * create both store one provider per field. injectMembers then calls get on each provider in a
 * fixed order: permissions, view model, browse adapter, follow adapter. Each value goes to a
 * static setter that assigns the matching field directly, which is why those fields are
 * package-visible rather than private. The static setters can also be called on their own to set a
 * single field.
 */
package com.dranonix.mine.activity.visitor;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.mine.adapter.FollowAdapter;
import com.dranonix.mine.adapter.VisitorListBrowseAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitorDetailsActivity_MembersInjector implements MembersInjector<VisitorDetailsActivity> {
  // Providers are stored rather than values, so each injectMembers call asks them again. Whether
  // that yields a new object depends on the binding's scope.
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<VisitorViewModel> modelProvider;

  private final Provider<VisitorListBrowseAdapter> browseAdapterProvider;

  private final Provider<FollowAdapter> followAdapterProvider;

  public VisitorDetailsActivity_MembersInjector(Provider<RxPermissions> rxPermissionsProvider,
      Provider<VisitorViewModel> modelProvider,
      Provider<VisitorListBrowseAdapter> browseAdapterProvider,
      Provider<FollowAdapter> followAdapterProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.modelProvider = modelProvider;
    this.browseAdapterProvider = browseAdapterProvider;
    this.followAdapterProvider = followAdapterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<VisitorDetailsActivity> create(
      Provider<RxPermissions> rxPermissionsProvider, Provider<VisitorViewModel> modelProvider,
      Provider<VisitorListBrowseAdapter> browseAdapterProvider,
      Provider<FollowAdapter> followAdapterProvider) {
    return new VisitorDetailsActivity_MembersInjector(rxPermissionsProvider, modelProvider, browseAdapterProvider, followAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorDetailsActivity instance) {
    // Each get runs at injection time. If a provider throws, fields set earlier stay set and later
    // ones are left untouched.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectModel(instance, modelProvider.get());
    injectBrowseAdapter(instance, browseAdapterProvider.get());
    injectFollowAdapter(instance, followAdapterProvider.get());
  }

  // The annotation names the field this setter writes, using the field's fully qualified path.
  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorDetailsActivity.rxPermissions")
  public static void injectRxPermissions(VisitorDetailsActivity instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorDetailsActivity.model")
  public static void injectModel(VisitorDetailsActivity instance, VisitorViewModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorDetailsActivity.browseAdapter")
  public static void injectBrowseAdapter(VisitorDetailsActivity instance,
      VisitorListBrowseAdapter browseAdapter) {
    instance.browseAdapter = browseAdapter;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorDetailsActivity.followAdapter")
  public static void injectFollowAdapter(VisitorDetailsActivity instance,
      FollowAdapter followAdapter) {
    instance.followAdapter = followAdapter;
  }
}
