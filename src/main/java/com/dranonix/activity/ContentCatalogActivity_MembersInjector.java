/*
 * Fills the adapter field of a ContentCatalogActivity from a Dagger Provider: the constructor or
 * create stores the provider, and each injectMembers call asks it for an instance and hands that
 * to the static injectAdapter, which assigns the field directly.
 */
package com.dranonix.activity;

import com.dranonix.activity.adapter.ContentCatalogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentCatalogActivity_MembersInjector implements MembersInjector<ContentCatalogActivity> {
  private final Provider<ContentCatalogAdapter> adapterProvider;

  public ContentCatalogActivity_MembersInjector(Provider<ContentCatalogAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContentCatalogActivity> create(
      Provider<ContentCatalogAdapter> adapterProvider) {
    return new ContentCatalogActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ContentCatalogActivity instance) {
    // get() runs once per injection, so whether separate activities share one adapter depends on
    // the provider's scope.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ContentCatalogActivity instance, ContentCatalogAdapter adapter) {
    instance.adapter = adapter;
  }
}
