// Replacement for the GeoNames web service (api.geonames.org), its searchJSON only, on loopback:
// GET /searchJSON?q=&maxRows=&username= answers from the gazetteer places.tsv beside this file
// (first line: the GeoNames field names; read from the project's root) with the places whose name,
// or a word of it, starts with q (any case), at most maxRows of them, in GeoNames' JSON shape
// {"totalResultsCount":N,"geonames":[...]}. A call without a username gets 401.
// Start by hand, from the project's root after a build: java -cp target/classes org.geonames.SearchServer 8090
package org.geonames;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchServer {

    static final String GAZETTEER = "stubs/org/geonames/places.tsv";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("GeoNames searchJSON at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Serves on 127.0.0.1 at the port (0: a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(GAZETTEER), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/searchJSON", exchange -> search(exchange, lines));
        server.start();
        return server;
    }

    private static void search(HttpExchange exchange, List<String> lines) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String username = query.get("username");
        if (username == null || username.isEmpty()) {
            send(exchange, 401, "{\"status\":{\"message\":\"a username is required\",\"value\":10}}");
            return;
        }
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        int maxRows;
        try {
            maxRows = Integer.parseInt(query.getOrDefault("maxRows", "100"));
        } catch (NumberFormatException e) {
            maxRows = 100;
        }
        String[] fields = lines.get(0).split("\t");
        StringBuilder places = new StringBuilder();
        int total = 0;
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            if (q.isEmpty() || !(" " + values[0].toLowerCase(Locale.ROOT)).contains(" " + q)) continue;
            if (total++ >= maxRows) continue;
            places.append(places.length() == 0 ? "{" : ",{");
            for (int i = 0; i < fields.length; i++) {
                places.append(i == 0 ? "\"" : ",\"").append(fields[i]).append("\":\"")
                        .append(values[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
            places.append('}');
        }
        send(exchange, 200, "{\"totalResultsCount\":" + total + ",\"geonames\":[" + places + "]}");
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
