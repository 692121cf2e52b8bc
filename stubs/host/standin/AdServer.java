package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad server (http://adserver.example/ads_sy_games.php) that GameViewBanner tells
 * which ad a player chose. Answers "Success" to a well-formed post and "Fail" to any other.
 */
public class AdServer implements HttpHandler {

    static final List<String> FIELDS = Arrays.asList("adsID", "userID", "roleID", "zoneID", "appID",
            "extraParams", "adsName", "adsType");

    /** Every post received, as its fields, oldest first. */
    public final List<Map<String, String>> posts = new CopyOnWriteArrayList<>();
    /** Not 0: every post is answered with this HTTP status. */
    public int failStatus;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/ads_sy_games.php")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Map<String, String> post = parse(read(ex.getRequestBody()));
        posts.add(post);
        if (failStatus != 0) {
            ex.sendResponseHeaders(failStatus, -1);
            ex.close();
            return;
        }
        byte[] out = (wellFormed(post) ? "Success" : "Fail").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * All fields present and an ad id. The type is Download or Video for an ad chosen on the wall;
     * showBanner(3..5) play a video or interstitial directly and post before any ad was chosen,
     * so their name and type arrive as the text "null".
     */
    static boolean wellFormed(Map<String, String> post) {
        if (!post.keySet().containsAll(FIELDS) || post.get("adsID").isEmpty()) {
            return false;
        }
        String type = post.get("adsType");
        return type.equals("Download") || type.equals("Video")
                || (type.equals("null") && post.get("adsName").equals("null"));
    }

    static Map<String, String> parse(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }
}
