/*
 * Declares the one method that injects a ProductStarActivity2's fields.
 */
package com.lorrolia.product2;

public interface ProductStarActivity2_GeneratedInjector {
    void injectProductStarActivity2(ProductStarActivity2 productStarActivity2);
}
