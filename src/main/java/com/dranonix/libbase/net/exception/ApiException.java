/*
 * Exception that carries a result code next to its message, so a failed request can be reported
 * with both.
 */
package com.dranonix.libbase.net.exception;

/**
 * A failed request: the server's code and message, or the network error text when no answer came.
 */
public class ApiException extends Exception {

    private final String code;
    private final String errorMsg;

    public ApiException(String code, String errorMsg) {
        // The message goes to the superclass as well, so getMessage and getErrorMsg return the
        // same text.
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The message alone: callers show it to the user. */
    @Override
    public String toString() {
        // This returns null when errorMsg is null, where the default toString would not.
        return errorMsg;
    }
}
