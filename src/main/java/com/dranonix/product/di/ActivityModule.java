/*
 * Supplies the product screens' list adapters to Dagger. Each @Provides method builds a new
 * adapter with its no-argument constructor and takes no dependencies. The matching
 * ActivityModule_Provides…Factory classes call these methods. None of the methods has a scope
 * annotation, so every injection point gets its own new adapter rather than a shared one.
 */
package com.dranonix.product.di;

import com.dranonix.common.adapter.ParamAdapter;
import com.dranonix.product.adapter.ProductAdapter;
import com.dranonix.product.adapter.ProductCaseAdapter;
import com.dranonix.product.adapter.ProductFittingAdapter;
import com.dranonix.product.adapter.ProductFittingGroupAdapter;
import com.dranonix.product.adapter.ProductInfoLikeAdapter;
import com.dranonix.product.adapter.StarProductAdapter;
import com.dranonix.product.adapter.StarProductOtherAdapter;

import dagger.Provides;

/**
 * Has no fields and no constructor arguments, so one module instance can serve every factory that
 * holds it.
 */
@dagger.Module
public class ActivityModule {
    @Provides
    ProductAdapter providesProductAdapter() {
        return new ProductAdapter();
    }

    @Provides
    StarProductAdapter providesStarProductAdapter() {
        return new StarProductAdapter();
    }

    @Provides
    ParamAdapter providesParamAdapter() {
        return new ParamAdapter();
    }

    @Provides
    ProductInfoLikeAdapter providesProductInfoLikeAdapter() {
        return new ProductInfoLikeAdapter();
    }

    @Provides
    ProductCaseAdapter providesProductCaseAdapter() {
        return new ProductCaseAdapter();
    }

    @Provides
    StarProductOtherAdapter providesStarProductOtherAdapter() {
        return new StarProductOtherAdapter();
    }

    @Provides
    ProductFittingAdapter providesProductFittingAdapter() {
        return new ProductFittingAdapter();
    }

    @Provides
    ProductFittingGroupAdapter providesProductFittingGroupAdapter() {
        return new ProductFittingGroupAdapter();
    }
}
