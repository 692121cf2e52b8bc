/*
 * performRequest queues a Request on a thread pool. run fetches the body there and lets the
 * callback parse it on the same thread. It then posts either the parsed value or an AppException
 * to the main looper. fetch opens the connection, writes the form for POST, rejects error statuses
 * and reads the whole body; encode builds the form text. The singleton gives all callers one
 * shared pool.
 */
package com.gv.http;

import android.os.Handler;
import android.os.Looper;

import com.gv.http.callback.AbstractCallback;
import com.gv.http.error.AppException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs requests on background threads and hands each result to its callback on the main thread.
 * HTTP status 400 and above, network failures and bodies the callback cannot parse go to onFailure.
 */
public class RequestManager {

    private static RequestManager instance;
    /**
     * A cached pool starts threads as requests arrive and reuses idle ones. The threads are
     * daemons, so pending requests never keep the process alive.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "gv-http");
            t.setDaemon(true);
            return t;
        }
    });

    /**
     * synchronized so two first callers cannot create two managers, each with its own pool.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void performRequest(final Request request) {
        executor.execute(new Runnable() {
            public void run() {
                RequestManager.this.run(request);
            }
        });
    }

    private <T> void run(Request request) {
        @SuppressWarnings("unchecked")
        final AbstractCallback<T> cb = (AbstractCallback<T>) request.callback;
        Object result;
        try {
            byte[] body = fetch(request);
            // Parsing runs here, off the main thread, so large JSON or images do not block the UI.
            // With no callback, the body is still fetched and then dropped.
            result = cb == null ? null : cb.parse(body);
        } catch (AppException e) {
            // An AppException from fetch or parse keeps its own message. Any other exception, such
            // as an IOException from a timeout or a runtime error in parse, is wrapped with its
            // toString as the message.
            result = e;
        } catch (Exception e) {
            result = new AppException(e.toString(), e);
        }
        if (cb == null) {
            return;
        }
        final Object r = result;
        // One result object carries either outcome to the main thread. An AppException there
        // always goes to onFailure, and anything else goes to onSuccess.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (r instanceof AppException) {
                    cb.onFailure((AppException) r);
                } else {
                    @SuppressWarnings("unchecked") T t = (T) r;
                    cb.onSuccess(t);
                }
            }
        });
    }

    private static byte[] fetch(Request request) throws IOException, AppException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            // 10 s to connect and 20 s for each read. A timeout arrives in run as an IOException
            // and is wrapped.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (request.method == Request.RequestMethod.POST) {
                // The form is encoded first so its exact byte count is known for fixed-length
                // streaming.
                byte[] form = encode(request.params).getBytes("UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(form.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(form);
                } finally {
                    out.close();
                }
            }
            int status = conn.getResponseCode();
            // For example, a 404 or 500 throws at once, without reading the error body.
            if (status >= 400) {
                throw new AppException("HTTP " + status + " " + request.url);
            }
            InputStream in = conn.getInputStream();
            try {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                // read returns -1 at the end of the stream, and the loop stops there.
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toByteArray();
            } finally {
                in.close();
            }
        } finally {
            // disconnect sits in finally, so the connection is released even when the status check
            // or the read throws.
            conn.disconnect();
        }
    }

    /**
     * For example, entries a=1 and b=null give "a=1&b=". Keys and values are URL-encoded as UTF-8,
     * pairs follow the map's iteration order, and a null map gives an empty body.
     */
    private static String encode(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                Object v = e.getValue();
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(v == null ? "" : String.valueOf(v), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
