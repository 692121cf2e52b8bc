package com.gv.sdk;

/** Result of a payment: code 1000 on success, -1 on failure or cancel. */
public interface PayResultCallback {

    void payResultCallback(int code, String message, int currency);
}
