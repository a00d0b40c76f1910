/*
 * Supplies the cart screen's two list adapters to the injection graph, and each provider call
 * builds a new adapter rather than reusing one.
 */
package com.lorrolia.cart.di;

import com.lorrolia.cart.adapter.CartAdapter;
import com.lorrolia.cart.adapter.CustomerCheckAdapter;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    @Provides
    CartAdapter providesCartAdapter() {
        return new CartAdapter();
    }

    @Provides
    CustomerCheckAdapter providesCustomerCheckAdapter() {
        return new CustomerCheckAdapter();
    }

}
