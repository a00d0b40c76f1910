/*
 * Declares the one method that performs member injection into a LearnCenterActivity.
 */
package com.dranonix.ability;

public interface LearnCenterActivity_GeneratedInjector {
    void injectLearnCenterActivity(LearnCenterActivity learnCenterActivity);
}
