/*
 * Tells Dagger how to build twelve list adapters. Each @Provides method calls the adapter's
 * no-argument constructor. No method carries a scope annotation, so every injection point gets its
 * own new adapter instead of a shared one. Dagger reaches each method through a factory class
 * named after the method rather than the returned type. For example, the ImportSelectAdapter
 * factory is named after providesQuotationImportSelectAdapter.
 */
package com.dranonix.quotation.di;

import com.dranonix.quotation.adapter.CommonQuotationAdapter;
import com.dranonix.quotation.adapter.FilterAdapter;
import com.dranonix.quotation.adapter.FloorAdapter;
import com.dranonix.quotation.adapter.ImportSelectAdapter;
import com.dranonix.quotation.adapter.KuJiaLeImportAdapter;
import com.dranonix.quotation.adapter.LampLayoutImportAdapter;
import com.dranonix.quotation.adapter.Product2Adapter;
import com.dranonix.quotation.adapter.QuickQuotationAdapter;
import com.dranonix.quotation.adapter.QuotationImportAdapter;
import com.dranonix.quotation.adapter.ReplacePackageAdapter;
import com.dranonix.quotation.adapter.StarProduct2Adapter;
import com.dranonix.quotation.adapter.SystemImportAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * The module has no fields, so every provider method depends only on the constructor it calls.
 */
@Module
public class ActivityModule {

    /**
     * None of these methods may return null, because the matching factory turns a null result into
     * a NullPointerException.
     */
    @Provides
    QuotationImportAdapter providesQuotationImportAdapter() {
        return new QuotationImportAdapter();
    }

    @Provides
    ImportSelectAdapter providesQuotationImportSelectAdapter() {
        return new ImportSelectAdapter();
    }

    @Provides
    KuJiaLeImportAdapter providesKuJiaLeImportAdapter() {
        return new KuJiaLeImportAdapter();
    }

    @Provides
    QuickQuotationAdapter providesQuickQuotationAdapter() {
        return new QuickQuotationAdapter();
    }

    @Provides
    SystemImportAdapter providesSystemImportAdapter() {
        return new SystemImportAdapter();
    }

    @Provides
    ReplacePackageAdapter providesReplacePackageAdapter() {
        return new ReplacePackageAdapter();
    }

    @Provides
    FloorAdapter providesFloorAdapter() {
        return new FloorAdapter();
    }

    /**
     * Returns Product2Adapter under the name providesProductAdapter. Because the factory class
     * takes its name from the method, renaming the method also renames that factory.
     */
    @Provides
    Product2Adapter providesProductAdapter() {
        return new Product2Adapter();
    }

    @Provides
    FilterAdapter providesFilterAdapter() {
        return new FilterAdapter();
    }

    @Provides
    StarProduct2Adapter providesStarProductAdapter() {
        return new StarProduct2Adapter();
    }

    @Provides
    CommonQuotationAdapter providesCommonQuotationAdapter() {
        return new CommonQuotationAdapter();
    }

    @Provides
    LampLayoutImportAdapter providesLampLayoutImportAdapter() {
        return new LampLayoutImportAdapter();
    }
}
