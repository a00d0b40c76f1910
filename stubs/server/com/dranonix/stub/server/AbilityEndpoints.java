/*
 * The stand-in backend's endpoints for J50-J59: the ability centre: courses, tasks, exams, content, honours and points (see StubServer;
 * seeded from ability.json).
 */
package com.dranonix.stub.server;

final class AbilityEndpoints {

    static void declare() {
    }
}
