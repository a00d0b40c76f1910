/*
 * Listener through which a chosen set of cart products is handed back as a list.
 */
package com.dranonix.common.callback;

import com.dranonix.common.entity.CartProduct;

import java.util.List;

public interface AddProductCallback {

    void onProductSelected(List<CartProduct> cartProducts);
}
