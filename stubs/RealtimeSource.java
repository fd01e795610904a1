/*
 * Stand-in for the real-time data service that EdosUtil reads through golden.baseurl; it is not that
 * service. A JDK HttpServer answering the read endpoints the data-center service calls, under any base
 * path, every answer computed from a CSV data file of values, one a line: tag,epochSeconds,value.
 *
 * Run: java stubs/RealtimeSource.java PORT DATAFILE
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class RealtimeSource {

    /** tag -> epoch seconds -> value */
    private static final Map<String, TreeMap<Long, Double>> DATA = new HashMap<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] fields = line.split(",");
            if (fields.length == 3) {
                DATA.computeIfAbsent(fields[0].trim(), tag -> new TreeMap<>())
                        .put(Long.parseLong(fields[1].trim()), Double.parseDouble(fields[2].trim()));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", RealtimeSource::handle);
        server.start();
        System.out.println("real-time source stand-in on port " + args[0] + ", " + DATA.size() + " tags from " + args[1]);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        String body;
        try {
            if (path.endsWith("/getRealDataByList.action")) {
                body = realData(query.get("pointids").split(","));
            } else if (path.endsWith("/getHistoryDatasSnap.action")) {
                body = snapshot(query.get("point"), number(query, "begin"), number(query, "end"), number(query, "pried"));
            } else if (path.endsWith("/getHistoryDatasRaw.action")) {
                body = raw(query.get("point"), number(query, "begin"), number(query, "end"));
            } else if (path.endsWith("/getHistStat.action")) {
                body = statistic(query.get("point"), number(query, "begin"), number(query, "end"), number(query, "pried"), (int) number(query, "type"));
            } else if (path.endsWith("/history/raw")) {
                body = historyRaw(query.get("tagName"), number(query, "startTs"), number(query, "endTs"));
            } else {
                status = 404;
                body = "no such endpoint: " + path;
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "bad request: " + e;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static long number(Map<String, String> query, String name) {
        return Long.parseLong(query.get(name));
    }

    private static TreeMap<Long, Double> values(String tag) {
        return DATA.getOrDefault(tag, new TreeMap<>());
    }

    /** Each tag's latest value, in the order asked; a tag with no data gives its id alone. */
    private static String realData(String[] tags) {
        StringJoiner array = new StringJoiner(",", "[", "]");
        for (String tag : tags) {
            Map.Entry<Long, Double> latest = values(tag).lastEntry();
            array.add(latest == null ? "{\"ednaId\":" + text(tag) + "}" : pointData(tag, latest.getKey(), latest.getValue()));
        }
        return array.toString();
    }

    /** The value at or before each step begin, begin+pried, ... up to end (seconds); steps with none are left out. */
    private static String snapshot(String tag, long begin, long end, long pried) {
        if (pried <= 0) {
            throw new IllegalArgumentException("pried must be positive");
        }
        StringJoiner array = new StringJoiner(",", "[", "]");
        for (long step = begin; step <= end; step += pried) {
            Map.Entry<Long, Double> atOrBefore = values(tag).floorEntry(step);
            if (atOrBefore != null) {
                array.add(pointData(tag, step, atOrBefore.getValue()));
            }
        }
        return array.toString();
    }

    /** Every value whose time lies in begin..end (milliseconds). */
    private static String raw(String tag, long begin, long end) {
        StringJoiner array = new StringJoiner(",", "[", "]");
        inRange(tag, begin, end).forEach((time, value) -> array.add(pointData(tag, time, value)));
        return array.toString();
    }

    /** Per step of pried seconds from begin (milliseconds), the average (type 0), maximum (1) or minimum (2) of its values. */
    private static String statistic(String tag, long begin, long end, long pried, int type) {
        if (pried <= 0 || type < 0 || type > 2) {
            throw new IllegalArgumentException("pried must be positive and type 0, 1 or 2");
        }
        long first = Math.floorDiv(begin, 1000);
        TreeMap<Long, DoubleSummaryStatistics> steps = new TreeMap<>();
        inRange(tag, begin, end).forEach((time, value) ->
                steps.computeIfAbsent(first + (time - first) / pried * pried, step -> new DoubleSummaryStatistics()).accept(value));
        StringJoiner array = new StringJoiner(",", "[", "]");
        steps.forEach((step, stats) -> array.add(pointData(tag, step,
                type == 0 ? stats.getAverage() : type == 1 ? stats.getMax() : stats.getMin())));
        return array.toString();
    }

    /** Every value in startTs..endTs (milliseconds), as {ts (milliseconds), status, doubleValue}. */
    private static String historyRaw(String tag, long startTs, long endTs) {
        StringJoiner array = new StringJoiner(",", "[", "]");
        inRange(tag, startTs, endTs).forEach((time, value) ->
                array.add("{\"ts\":" + time * 1000 + ",\"status\":0,\"doubleValue\":" + value + "}"));
        return array.toString();
    }

    private static Map<Long, Double> inRange(String tag, long beginMillis, long endMillis) {
        TreeMap<Long, Double> inRange = new TreeMap<>();
        values(tag).forEach((time, value) -> {
            if (time * 1000 >= beginMillis && time * 1000 <= endMillis) {
                inRange.put(time, value);
            }
        });
        return inRange;
    }

    private static String pointData(String tag, long seconds, double value) {
        return "{\"ednaId\":" + text(tag) + ",\"pointTime\":" + seconds + ",\"pointValueInDouble\":" + value + "}";
    }

    private static String text(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
