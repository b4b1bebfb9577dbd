// Replacement for OpenWeatherMap's current-weather service (api.openweathermap.org), which is not
// reachable here: answers GET /data/2.5/weather?q=&units=&APPID= on 127.0.0.1 from weather.csv
// beside this file (read relative to the project root), in the service's JSON shape. Units:
// standard (the default: Kelvin, m/s), metric (Celsius, m/s), imperial (Fahrenheit, mph). A city
// not in the file answers 404 {"cod":"404","message":"city not found"}; the APPID is not checked.
// By hand, from the project root: java -cp target/classes org.openweathermap.WeatherServer 8080
package org.openweathermap;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class WeatherServer {
    static final Path DATA = Paths.get("stubs", "org", "openweathermap", "weather.csv");

    private WeatherServer() {}

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("OpenWeatherMap replacement on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1 at the port (0: a free one); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        Map<String, String[]> cities = new HashMap<>();
        for (String line : Files.readAllLines(DATA, UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] fields = line.split(",");
            cities.put(fields[0].toLowerCase(Locale.ROOT), fields);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/data/2.5/weather", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            }
            // q may be "city" or "city,country code"
            String q = query.getOrDefault("q", "").split(",", 2)[0].trim();
            String[] city = cities.get(q.toLowerCase(Locale.ROOT));
            int status = q.isEmpty() ? 400 : city == null ? 404 : 200;
            String body = status == 400 ? "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}"
                    : status == 404 ? "{\"cod\":\"404\",\"message\":\"city not found\"}"
                    : json(city, query.getOrDefault("units", "standard"));
            byte[] bytes = body.getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String json(String[] c, String units) {
        return String.format(Locale.ROOT, "{\"weather\":[{\"icon\":\"%s\"}],"
                        + "\"main\":{\"temp\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f,\"humidity\":%s},"
                        + "\"wind\":{\"speed\":%.2f},\"clouds\":{\"all\":%s},"
                        + "\"sys\":{\"country\":\"%s\",\"sunrise\":%s,\"sunset\":%s},\"name\":\"%s\",\"cod\":200}",
                c[10], temperature(c[2], units), temperature(c[3], units), temperature(c[4], units), c[5],
                Double.parseDouble(c[6]) * (units.equals("imperial") ? 3600 / 1609.344 : 1), c[7],
                c[1], c[8], c[9], c[0]);
    }

    /** Kelvin to the units asked for. */
    private static double temperature(String kelvin, String units) {
        double k = Double.parseDouble(kelvin);
        switch (units) {
            case "metric": return k - 273.15;
            case "imperial": return (k - 273.15) * 9 / 5 + 32;
            default: return k;
        }
    }
}
