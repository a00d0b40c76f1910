/*
 * Declares the one method that performs member injection into a HonorRankActivity.
 */
package com.dranonix.ability;

public interface HonorRankActivity_GeneratedInjector {
    void injectHonorRankActivity(HonorRankActivity honorRankActivity);
}
