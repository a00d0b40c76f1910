/*
 * Single-method callback that hands one String to its implementer.
 */
package com.dranonix.quotation.planBook;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String s);
}
