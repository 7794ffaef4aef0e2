package com.jalvivan.lib_net.exception;

/** A server answer whose code is not 0, with the server's msg. */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
