/*
 * Supplies Dagger bindings for a set of list adapters, each built with its no-argument constructor
 * by its own @Provides method. The module takes no inputs and holds no state, so its methods can
 * run in any order and any number of times. None of the methods carry a scope annotation, so
 * Dagger calls the method again for every injection point, and two fields of the same adapter type
 * get separate instances.
 */
package com.lorrolia.product2.di;

import com.lorrolia.product2.adpter.CheckAdapter;
import com.lorrolia.product2.adpter.FilterAdapter;
import com.lorrolia.product2.adpter.Product2Adapter;
import com.lorrolia.product2.adpter.ProductCase2Adapter;
import com.lorrolia.product2.adpter.ProductFitting2Adapter;
import com.lorrolia.product2.adpter.ProductInfoLike2Adapter;
import com.lorrolia.product2.adpter.SellingAdapter;
import com.lorrolia.product2.adpter.ShowAdapter;
import com.lorrolia.product2.adpter.ShowInxAdapter;
import com.lorrolia.product2.adpter.StarHeaderAdapter;
import com.lorrolia.product2.adpter.StarProduct2Adapter;
import com.lorrolia.product2.adpter.StarProductOther2Adapter;
import com.dranonix.common.adapter.ProductTagAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Each method must return a non-null adapter, because the matching factory class checks the
     * result and throws on null.
     */
    @Provides
    Product2Adapter providesProductAdapter() {
        return new Product2Adapter();
    }

    @Provides
    StarProduct2Adapter providesStarProductAdapter() {
        return new StarProduct2Adapter();
    }

    @Provides
    StarHeaderAdapter providesStarHeaderAdapter() {
        return new StarHeaderAdapter();
    }

    @Provides
    ProductTagAdapter providesProductTagAdapter() {
        // This one comes from com.dranonix.common, so it is built the same way as the local
        // adapters but its class sits outside this package.
        return new ProductTagAdapter();
    }

    @Provides
    ShowInxAdapter providesShowInxAdapter() {
        return new ShowInxAdapter();
    }

    @Provides
    CheckAdapter providesCheckAdapter() {
        return new CheckAdapter();
    }

    @Provides
    FilterAdapter providesFilterAdapter() {
        return new FilterAdapter();
    }

    @Provides
    ProductInfoLike2Adapter providesProductInfoLikeAdapter() {
        return new ProductInfoLike2Adapter();
    }

    @Provides
    ProductCase2Adapter providesProductCaseAdapter() {
        return new ProductCase2Adapter();
    }

    @Provides
    SellingAdapter providesSellingAdapter() {
        return new SellingAdapter();
    }

    @Provides
    ProductFitting2Adapter providesProductFittingAdapter() {
        return new ProductFitting2Adapter();
    }

    @Provides
    ShowAdapter providesShowAdapter() {
        return new ShowAdapter();
    }

    /**
     * Dagger binds by return type, but the factory classes call these methods by name, so renaming
     * one must be matched in its factory.
     */
    @Provides
    StarProductOther2Adapter providesStarProductOther2Adapter() {
        return new StarProductOther2Adapter();
    }
}
