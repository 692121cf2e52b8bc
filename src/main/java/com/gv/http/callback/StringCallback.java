package com.gv.http.callback;

import com.gv.http.error.AppException;

import java.nio.charset.StandardCharsets;

/** Hands on the response body as text. */
public abstract class StringCallback extends AbstractCallback<String> {

    @Override
    public String parse(byte[] body) throws AppException {
        return new String(body, StandardCharsets.UTF_8);
    }
}
