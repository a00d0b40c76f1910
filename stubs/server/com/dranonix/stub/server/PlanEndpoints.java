/*
 * The stand-in backend's endpoints for J19-J23, J40, J41: saved plans, common quotations, plan books, downloads, Kujiale and lamp-layout plans (see StubServer;
 * seeded from plan.json).
 */
package com.dranonix.stub.server;

final class PlanEndpoints {

    static void declare() {
    }
}
