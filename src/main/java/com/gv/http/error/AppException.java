package com.gv.http.error;

/** A failed request: HTTP error status, network failure or a body that could not be read. */
public class AppException extends Exception {

    public AppException(String msg) {
        super(msg);
    }

    public AppException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
