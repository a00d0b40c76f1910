/*
 * The stand-in backend's endpoints for J24-J30: cases, my cases, the light-environment rooms, templates and favourites (see StubServer;
 * seeded from case.json).
 */
package com.dranonix.stub.server;

final class CaseEndpoints {

    static void declare() {
    }
}
