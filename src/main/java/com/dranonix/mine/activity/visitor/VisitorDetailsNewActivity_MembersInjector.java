/*
 * Fills the activity's @Inject fields. injectMembers takes one VisitorViewModel and one
 * VisitorListBrowseNewAdapter from the providers given at construction. It writes them into the
 * package-visible fields model and browseAdapter through the static inject methods. Those static
 * methods can also be called with ready instances, and create only wraps the constructor.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.adapter.VisitorListBrowseNewAdapter;
import com.dranonix.mine.vm.VisitorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitorDetailsNewActivity_MembersInjector implements MembersInjector<VisitorDetailsNewActivity> {
  private final Provider<VisitorViewModel> modelProvider;

  private final Provider<VisitorListBrowseNewAdapter> browseAdapterProvider;

  public VisitorDetailsNewActivity_MembersInjector(Provider<VisitorViewModel> modelProvider,
      Provider<VisitorListBrowseNewAdapter> browseAdapterProvider) {
    this.modelProvider = modelProvider;
    this.browseAdapterProvider = browseAdapterProvider;
  }

  public static MembersInjector<VisitorDetailsNewActivity> create(
      Provider<VisitorViewModel> modelProvider,
      Provider<VisitorListBrowseNewAdapter> browseAdapterProvider) {
    return new VisitorDetailsNewActivity_MembersInjector(modelProvider, browseAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorDetailsNewActivity instance) {
    // Each injectMembers call asks both providers anew, so the instances the activity gets depend
    // on how those providers are scoped.
    injectModel(instance, modelProvider.get());
    injectBrowseAdapter(instance, browseAdapterProvider.get());
  }

  public static void injectModel(VisitorDetailsNewActivity instance, VisitorViewModel model) {
    instance.model = model;
  }

  public static void injectBrowseAdapter(VisitorDetailsNewActivity instance,
      VisitorListBrowseNewAdapter browseAdapter) {
    instance.browseAdapter = browseAdapter;
  }
}
