/*
 * The stand-in backend's endpoints for J60-J68: brand materials, marketing events, orders, media and sharing (see StubServer;
 * seeded from event.json).
 */
package com.dranonix.stub.server;

final class EventEndpoints {

    static void declare() {
    }
}
