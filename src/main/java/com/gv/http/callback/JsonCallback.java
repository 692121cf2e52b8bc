package com.gv.http.callback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gv.http.error.AppException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Parses the JSON body with Gson into the type given as T by the subclass
 * (new JsonCallback&lt;GameInfoBean&gt;() {...}). For T = String, or no type at all, the body
 * text is handed on as it is.
 */
public abstract class JsonCallback<T> extends AbstractCallback<T> {

    private static final Gson GSON = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T parse(byte[] body) throws AppException {
        String text = new String(body, StandardCharsets.UTF_8);
        Type type = resultType();
        if (type == null || type == String.class) {
            return (T) text;
        }
        try {
            T t = GSON.fromJson(text, type);
            if (t == null) {
                throw new AppException("empty response");
            }
            return t;
        } catch (JsonParseException e) {
            throw new AppException("bad JSON: " + e.getMessage(), e);
        }
    }

    private Type resultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != null && c.getSuperclass() != JsonCallback.class) {
            c = c.getSuperclass();
        }
        Type s = c.getGenericSuperclass();
        if (s instanceof ParameterizedType) {
            Type t = ((ParameterizedType) s).getActualTypeArguments()[0];
            if (t instanceof Class || t instanceof ParameterizedType) {
                return t;
            }
        }
        return null;
    }
}
