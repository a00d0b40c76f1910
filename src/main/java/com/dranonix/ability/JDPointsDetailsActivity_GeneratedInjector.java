/*
 * Declares a single method that takes a JDPointsDetailsActivity instance and returns nothing.
 */
package com.dranonix.ability;

public interface JDPointsDetailsActivity_GeneratedInjector {
    void injectJDPointsDetailsActivity(JDPointsDetailsActivity jDPointsDetailsActivity);
}
