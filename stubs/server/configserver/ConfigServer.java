/*
 * Stand-in for the app's config server, which can't be had here. POST /api/queryConfigByKey
 * with the form field "key" answers the JSON stored for that key in a properties file (key =
 * answer), and {"code":404} for a key the file does not hold. The file is read on every request.
 *
 * Run: java stubs/server/configserver/ConfigServer.java [port] [file]
 * (defaults: 8321 and stubs/server/config.properties)
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public final class ConfigServer {

    private ConfigServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/config.properties");
        HttpServer server = start(port, data);
        System.out.println("config server on port " + server.getAddress().getPort() + ", data " + data);
    }

    /**
     * Listens on the loopback address; port 0 takes a free one (see getAddress()).
     */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String key = null;
        try (InputStream in = exchange.getRequestBody()) {
            for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "key".equals(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8))) {
                    key = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        Properties configs = new Properties();
        try (Reader reader = Files.newBufferedReader(data, StandardCharsets.UTF_8)) {
            configs.load(reader);
        }
        String json = key == null ? null : configs.getProperty(key);
        if (json == null) {
            json = "{\"code\":404,\"msg\":\"no config for this key\"}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
