package com.lorrolia.product2;

import com.lorrolia.product2.vm.ProductView2Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartFragment_MembersInjector implements MembersInjector<PartFragment> {
  private final Provider<ProductView2Model> modelProvider;

  public PartFragment_MembersInjector(Provider<ProductView2Model> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PartFragment> create(Provider<ProductView2Model> modelProvider) {
    return new PartFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PartFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("com.lorrolia.product2.PartFragment.model")
  public static void injectModel(PartFragment instance, ProductView2Model model) {
    instance.model = model;
  }
}
