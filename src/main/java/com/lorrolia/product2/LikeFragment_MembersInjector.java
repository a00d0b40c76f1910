package com.lorrolia.product2;

import com.lorrolia.product2.adpter.ProductInfoLike2Adapter;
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
public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
  private final Provider<ProductView2Model> modelProvider;

  private final Provider<ProductInfoLike2Adapter> likeAdapterProvider;

  public LikeFragment_MembersInjector(Provider<ProductView2Model> modelProvider,
      Provider<ProductInfoLike2Adapter> likeAdapterProvider) {
    this.modelProvider = modelProvider;
    this.likeAdapterProvider = likeAdapterProvider;
  }

  public static MembersInjector<LikeFragment> create(Provider<ProductView2Model> modelProvider,
      Provider<ProductInfoLike2Adapter> likeAdapterProvider) {
    return new LikeFragment_MembersInjector(modelProvider, likeAdapterProvider);
  }

  @Override
  public void injectMembers(LikeFragment instance) {
    injectModel(instance, modelProvider.get());
    injectLikeAdapter(instance, likeAdapterProvider.get());
  }

  @InjectedFieldSignature("com.lorrolia.product2.LikeFragment.model")
  public static void injectModel(LikeFragment instance, ProductView2Model model) {
    instance.model = model;
  }

  @InjectedFieldSignature("com.lorrolia.product2.LikeFragment.likeAdapter")
  public static void injectLikeAdapter(LikeFragment instance,
      ProductInfoLike2Adapter likeAdapter) {
    instance.likeAdapter = likeAdapter;
  }
}
