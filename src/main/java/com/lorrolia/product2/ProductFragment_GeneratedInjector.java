/*
 * Declares the one method that injects a ProductFragment's fields.
 */
package com.lorrolia.product2;

public interface ProductFragment_GeneratedInjector {
    void injectProductFragment(ProductFragment productFragment);
}
