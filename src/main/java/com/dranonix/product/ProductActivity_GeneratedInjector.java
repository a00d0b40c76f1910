/*
 * Declares the method a component calls to inject ProductActivity's fields.
 */
package com.dranonix.product;

public interface ProductActivity_GeneratedInjector 
    {void injectProductActivity(ProductActivity unused);}
