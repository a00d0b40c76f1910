/*
 * The stand-in backend's endpoints for J31-J39: the witness feed, customers, visit records and follow-ups (see StubServer;
 * seeded from customer.json).
 */
package com.dranonix.stub.server;

final class CustomerEndpoints {

    static void declare() {
    }
}
