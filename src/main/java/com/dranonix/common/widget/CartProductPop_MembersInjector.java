/*
 * Dagger members injector for CartProductPop: injectMembers takes a model from the provider on
 * every call and writes it into the popup's package-private model field through injectModel.
 */
package com.dranonix.common.widget;

import com.dranonix.common.vm.LeiShiViewModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartProductPop_MembersInjector implements MembersInjector<CartProductPop> {
    private final Provider<LeiShiViewModule> modelProvider;

    public CartProductPop_MembersInjector(Provider<LeiShiViewModule> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<CartProductPop> create(Provider<LeiShiViewModule> modelProvider) {
        return new CartProductPop_MembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(CartProductPop instance) {
        // get() runs once per injection, so the provider's binding decides whether popups share
        // one model.
        injectModel(instance, modelProvider.get());
    }

    public static void injectModel(CartProductPop instance, LeiShiViewModule model) {
        instance.model = model;
    }
}
