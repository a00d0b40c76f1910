/*
 * The stand-in backend's endpoints for J13-J18: the cart page, shopping lists and building a quotation (see StubServer;
 * seeded from quotation.json).
 */
package com.dranonix.stub.server;

final class QuotationEndpoints {

    static void declare() {
    }
}
