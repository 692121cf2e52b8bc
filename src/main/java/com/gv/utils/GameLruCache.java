/*
 * Keeps two in-memory LRU caches, one for JSON strings and one for bitmaps keyed by URL.
 * downloadImg fetches an image over GET only when it is not cached and stores it on success.
 * getImg returns the image afterwards, or null until the download finishes or after it is evicted.
 */
package com.gv.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.gv.http.Request;
import com.gv.http.RequestManager;
import com.gv.http.callback.BitmapCallback;
import com.gv.http.error.AppException;

public class GameLruCache {

    private LruCache<String, String> mJsonCache;
    private LruCache<String, Bitmap> mBitmapCache;

    private static GameLruCache lrucache;
    public static GameLruCache getInstance() {
        if (lrucache == null) {
           lrucache = new GameLruCache();
        }
        return lrucache;
    }
    
    public Bitmap getImg(String url) {
        return getBitmapLruCache(url);
    }
    
    public void downloadImg(final String url) {
        Bitmap bitmap = getBitmapLruCache(url);
        // A null url skips the request and a cached hit makes the call a no-op; a failure is only
        // printed, so calling again retries.
        if (bitmap == null && url != null) {
            Request request = new Request(url, Request.RequestMethod.GET);
            request.setCallback(new BitmapCallback<Bitmap>() {

				@Override
				public void onSuccess(Bitmap t) {
					addBitmapLruCache(url, t);
				}

				@Override
				public void onFailure(AppException t) {
					t.printStackTrace();
				}

            	
            });
            RequestManager.getInstance().performRequest(request);
        }
    }

    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, so these limits are entry
     * counts (1,048,576 strings and 2,097,152 bitmaps), not bytes.
     */
    public GameLruCache() {
        mJsonCache = new LruCache<String, String>(1024 * 1024);
        mBitmapCache = new LruCache<String, Bitmap>(1024 * 1024 * 2);
    }

    public void addJsonLruCache(String key, String value) {
        mJsonCache.put(key, value);
    }

    private void addBitmapLruCache(String key, Bitmap value) {
        mBitmapCache.put(key, value);
    }

    public String getJsonLruCache(String key) {
        return mJsonCache.get(key);
    }

    private Bitmap getBitmapLruCache(String key) {
        return key != null ? mBitmapCache.get(key) : null;
    }

}
