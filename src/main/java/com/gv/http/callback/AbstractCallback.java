package com.gv.http.callback;

import com.gv.http.error.AppException;

/**
 * Result of a request. parse runs on the request's background thread; onSuccess and onFailure
 * run on the main thread.
 */
public abstract class AbstractCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(AppException e);

    /** Turns the response body into the result; throws when the body does not fit. */
    public abstract T parse(byte[] body) throws AppException;
}
