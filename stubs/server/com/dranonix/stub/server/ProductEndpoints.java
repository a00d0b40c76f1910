/*
 * The stand-in backend's endpoints for J6-J12: products, their detail, the cart and spec pop-ups (see StubServer;
 * seeded from product.json).
 */
package com.dranonix.stub.server;

final class ProductEndpoints {

    static void declare() {
    }
}
