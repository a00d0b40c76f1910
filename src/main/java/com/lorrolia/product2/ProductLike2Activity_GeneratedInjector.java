package com.lorrolia.product2;

/**
 * Hilt entry point that injects ProductLike2Activity's fields.
 */
public interface ProductLike2Activity_GeneratedInjector {
    void injectProductLike2Activity(ProductLike2Activity productLike2Activity);
}
