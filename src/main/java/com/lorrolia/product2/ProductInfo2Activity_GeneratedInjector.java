/*
 * Declares the one method that injects a ProductInfo2Activity's fields.
 */
package com.lorrolia.product2;

public interface ProductInfo2Activity_GeneratedInjector {
    void injectProductInfo2Activity(ProductInfo2Activity productInfo2Activity);
}
