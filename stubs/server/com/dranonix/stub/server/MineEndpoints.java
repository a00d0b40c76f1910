/*
 * The stand-in backend's endpoints for J42-J49: business card, visitors, profile, account, settings, staff, messages, points ranking (see StubServer;
 * seeded from mine.json).
 */
package com.dranonix.stub.server;

final class MineEndpoints {

    static void declare() {
    }
}
