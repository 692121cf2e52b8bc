package com.gv.http;

import com.gv.http.callback.AbstractCallback;

import java.util.Map;

/** One HTTP call: a GET of url, or a POST of params as a form. */
public class Request {

    public enum RequestMethod { GET, POST }

    final String url;
    final RequestMethod method;
    final Map<String, Object> params;
    AbstractCallback<?> callback;

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
        this.params = null;
    }

    public Request(String url, Map<String, Object> params) {
        this.url = url;
        this.method = RequestMethod.POST;
        this.params = params;
    }

    public void setCallback(AbstractCallback<?> callback) {
        this.callback = callback;
    }
}
