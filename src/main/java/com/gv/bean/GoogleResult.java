package com.gv.bean;

/** Answer of GoogleResult (delivery of a Google purchase): currency and price of the order. */
public class GoogleResult {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String Currency_code;
        private String Price;

        public String getCurrency_code() {
            return Currency_code;
        }

        public String getPrice() {
            return Price;
        }
    }
}
