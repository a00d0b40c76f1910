/*
 * Sets the three @Inject fields of VisitorCardEditActivity: the BusinessCardModel and the two
 * adapters. injectMembers asks each Provider for an instance in the order model, style adapter,
 * tag adapter, and assigns it directly to the package-visible field through the static helpers,
 * which can also be called one at a time. Each call gets fresh values from the providers, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.dranonix.mine.activity.visitor;

import com.dranonix.mine.adapter.CardStyleAdapter;
import com.dranonix.mine.adapter.CardTagAdapter;
import com.dranonix.mine.vm.BusinessCardModel;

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
public final class VisitorCardEditActivity_MembersInjector implements MembersInjector<VisitorCardEditActivity> {
  private final Provider<BusinessCardModel> modelProvider;

  private final Provider<CardStyleAdapter> bgAdapterProvider;

  private final Provider<CardTagAdapter> tagAdapterProvider;

  public VisitorCardEditActivity_MembersInjector(Provider<BusinessCardModel> modelProvider,
      Provider<CardStyleAdapter> bgAdapterProvider, Provider<CardTagAdapter> tagAdapterProvider) {
    this.modelProvider = modelProvider;
    this.bgAdapterProvider = bgAdapterProvider;
    this.tagAdapterProvider = tagAdapterProvider;
  }

  public static MembersInjector<VisitorCardEditActivity> create(
      Provider<BusinessCardModel> modelProvider, Provider<CardStyleAdapter> bgAdapterProvider,
      Provider<CardTagAdapter> tagAdapterProvider) {
    return new VisitorCardEditActivity_MembersInjector(modelProvider, bgAdapterProvider, tagAdapterProvider);
  }

  @Override
  public void injectMembers(VisitorCardEditActivity instance) {
    // The activity uses these fields without null checks, so this must have run before its views
    // and LiveData are set up.
    injectModel(instance, modelProvider.get());
    injectBgAdapter(instance, bgAdapterProvider.get());
    injectTagAdapter(instance, tagAdapterProvider.get());
  }

  // The annotation names the exact field this helper writes, so Dagger can match the helper to
  // that field by its signature.
  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardEditActivity.model")
  public static void injectModel(VisitorCardEditActivity instance, BusinessCardModel model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardEditActivity.bgAdapter")
  public static void injectBgAdapter(VisitorCardEditActivity instance, CardStyleAdapter bgAdapter) {
    instance.bgAdapter = bgAdapter;
  }

  @InjectedFieldSignature("com.dranonix.mine.activity.visitor.VisitorCardEditActivity.tagAdapter")
  public static void injectTagAdapter(VisitorCardEditActivity instance, CardTagAdapter tagAdapter) {
    instance.tagAdapter = tagAdapter;
  }
}
