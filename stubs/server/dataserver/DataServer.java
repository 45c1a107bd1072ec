// Stand-in for the two data servers the app names (s1.static.example and resource.data.example), which
// can't be had here. It serves the files under a data folder on a loopback port, the data-id lookup from
// its data-ids.properties, and writes its own address where a JSON file says {base}. The app reaches it
// through the system property vtb.data.server (see com.viterbi.common.api.ApiWrapper).
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class DataServer implements AutoCloseable {
    private final HttpServer server;
    private final Path dataDir;
    private final Properties dataIds = new Properties();

    /** Port 0 takes a free one. */
    public DataServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        try (Reader reader = Files.newBufferedReader(this.dataDir.resolve("data-ids.properties"))) {
            dataIds.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/data/getOssUrlByDataId")) {
            String dataId = queryParameter(exchange.getRequestURI().getRawQuery(), "dataId");
            String list = dataId == null ? null : dataIds.getProperty(dataId);
            String body = list != null
                    ? "{\"code\":10000,\"msg\":\"\",\"data\":\"" + baseUrl() + "/" + list + "\"}"
                    : "{\"code\":10001,\"msg\":\"数据不存在\",\"data\":null}";
            send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = dataDir.resolve(path.substring(1)).normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (file.toString().endsWith(".json")) {
            String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", baseUrl());
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
        }
    }

    private static String queryParameter(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
