package com.gv.sdk;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** A list of maps that can travel in a Bundle (the pay list: pay_type, product_id). */
public class SerializableList implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Map<String, Object>> list;

    public List<Map<String, Object>> getList() {
        return list;
    }

    public void setList(List<Map<String, Object>> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "SerializableList" + list;
    }
}
