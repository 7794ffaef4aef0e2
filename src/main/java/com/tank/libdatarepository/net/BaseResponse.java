package com.tank.libdatarepository.net;

/** The server's envelope; any code but 0 is a failure. */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
