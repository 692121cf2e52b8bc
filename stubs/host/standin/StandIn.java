package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Starts the stand-ins of the game's servers on a free loopback port and points the JVM's http://
 * traffic at them (http.proxyHost / http.proxyPort), so the app's URLs stay as written. The ad
 * server's host goes to AdServer, every other host to PlatformServer.
 */
public class StandIn {

    public final PlatformServer platform;
    public final AdServer ads = new AdServer();
    private final HttpServer server;

    private StandIn(String appId, String secretKey) throws IOException {
        platform = new PlatformServer(appId, secretKey);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if ("adserver.example".equals(exchange.getRequestURI().getHost())) {
                ads.handle(exchange);
            } else {
                platform.handle(exchange);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static StandIn start(String appId, String secretKey) throws IOException {
        return new StandIn(appId, secretKey);
    }

    public void stop() {
        server.stop(0);
    }
}
