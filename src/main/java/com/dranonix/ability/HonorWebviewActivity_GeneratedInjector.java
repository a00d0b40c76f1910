/*
 * Declares the one method that performs member injection into a HonorWebviewActivity.
 */
package com.dranonix.ability;

public interface HonorWebviewActivity_GeneratedInjector {
    void injectHonorWebviewActivity(HonorWebviewActivity honorWebviewActivity);
}
