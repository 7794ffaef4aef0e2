package com.jalvivan.lib_net.exception;

/**
 * A server answer whose code is not 0; the message is the server's msg.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
