/*
 * Common shape of a server answer: a code, a message, a payload and a success test.
 */
package com.dranonix.libbase.net.response;

/**
 * The envelope every answer comes in. isSuccess decides whether the callback gets the data or an
 * error with getMsg.
 */
public interface IResponse {

    String getCode();

    String getMsg();

    Object getData();

    boolean isSuccess();
}
