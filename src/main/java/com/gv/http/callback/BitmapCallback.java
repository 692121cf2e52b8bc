package com.gv.http.callback;

import android.graphics.BitmapFactory;

import com.gv.http.error.AppException;

/** Decodes the response body as an image (T is Bitmap). */
public abstract class BitmapCallback<T> extends AbstractCallback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T parse(byte[] body) throws AppException {
        Object bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
        if (bitmap == null) {
            throw new AppException("not an image");
        }
        return (T) bitmap;
    }
}
