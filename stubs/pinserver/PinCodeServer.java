/**
 * Stand-in for the PIN-code web API (India's states, districts and post offices) that the PIN
 * screens read. Serves on http://127.0.0.1:18089/ the six paths the app requests, computed from
 * the data file stubs/pinserver/pincodes.txt (read from the working directory, the project root).
 */
package pinserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class PinCodeServer {
    public static final int PORT = 18089;
    static final String DATA_FILE = "stubs/pinserver/pincodes.txt";
    static final int PAGE_SIZE = 10;

    // Office columns: 0 state slug, 1 district, 2 office, 3 pincode, 4 type, 5 delivery,
    // 6 division, 7 region, 8 circle, 9 taluk, 10 telephone, 11 related sub, 12 related head.
    static final List<String[]> states = new ArrayList<>();
    static final List<String[]> offices = new ArrayList<>();
    private static HttpServer server;

    private PinCodeServer() {
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (BindException e) {
            // Already served by a copy of this class in another class loader of the same JVM.
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            for (String line : Files.readAllLines(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
                if (line.startsWith("S|")) {
                    states.add(line.substring(2).split("\\|", -1));
                } else if (line.startsWith("O|")) {
                    offices.add(line.substring(2).split("\\|", -1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", PinCodeServer::handle);
        server.start();
    }

    public static void main(String[] args) {
        start();
        System.out.println("PIN-code stand-in server on http://127.0.0.1:" + PORT + "/");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String body;
        try {
            body = answer(exchange.getRequestURI().getPath().substring(1), query(exchange.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            body = null;
        }
        byte[] bytes = (body == null ? "{\"message\":\"Not Found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** The JSON body for a path (no leading "/"), or null when nothing is found there. */
    static String answer(String path, Map<String, String> query) {
        String[] parts = path.split("/");
        if (path.equals("states-india")) {
            List<String> rows = new ArrayList<>();
            for (String[] s : states) {
                rows.add("{\"name\":" + str(s[1]) + ",\"short_name\":" + str(s[2]) + ",\"slug\":" + str(s[0]) + "}");
            }
            return "{\"data\":" + rows + "}";
        }
        if (path.equals("pincode-search")) {
            String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<String[]> found = filter(o -> !q.isEmpty() && (o[3].startsWith(q)
                    || o[2].toLowerCase(Locale.ROOT).contains(q) || o[1].toLowerCase(Locale.ROOT).contains(q)));
            return page(found, query, o -> "{\"officename\":" + str(o[2]) + ",\"districtname\":" + str(o[1])
                    + ",\"pincode\":" + str(o[3]) + ",\"state\":{\"slug\":" + str(o[0]) + "}}");
        }
        if (parts.length == 2 && parts[0].equals("pincode")) {
            return detail(filter(o -> o[3].equals(parts[1])));
        }
        String[] state = state(parts[0]);
        if (state == null) {
            return null;
        }
        if (parts.length == 1) {
            LinkedHashSet<String> districts = new LinkedHashSet<>();
            for (String[] o : filter(o -> o[0].equals(state[0]))) {
                districts.add("{\"districtname\":" + str(o[1]) + "}");
            }
            return "{\"data\":" + districts + ",\"state\":" + stateJson(state) + "}";
        }
        List<String[]> inDistrict = filter(o -> o[0].equals(state[0]) && same(o[1], parts[1]));
        if (inDistrict.isEmpty()) {
            return null;
        }
        if (parts.length == 2) {
            return page(inDistrict, query, o -> "{\"officename\":" + str(o[2]) + ",\"pincode\":" + str(o[3]) + "}");
        }
        if (parts.length == 3) {
            List<String[]> office = new ArrayList<>();
            for (String[] o : inDistrict) {
                if (same(o[2], parts[2])) {
                    office.add(o);
                }
            }
            return detail(office);
        }
        return null;
    }

    static List<String[]> filter(Predicate<String[]> test) {
        List<String[]> found = new ArrayList<>();
        for (String[] o : offices) {
            if (test.test(o)) {
                found.add(o);
            }
        }
        return found;
    }

    /** A paginator page: {"data":{"current_page","last_page","data":[...]}}; page "" means 1. */
    static String page(List<String[]> found, Map<String, String> query, Function<String[], String> row) {
        String p = query.getOrDefault("page", "");
        int current = p.isEmpty() ? 1 : Integer.parseInt(p);
        int last = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<String> rows = new ArrayList<>();
        for (int i = (current - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), current * PAGE_SIZE); i++) {
            rows.add(row.apply(found.get(i)));
        }
        return "{\"data\":{\"current_page\":" + current + ",\"last_page\":" + last + ",\"data\":" + rows + "}}";
    }

    /** Full office rows with their state: {"data":[ROW...],"state":{"slug","name"}}. */
    static String detail(List<String[]> found) {
        if (found.isEmpty()) {
            return null;
        }
        List<String> rows = new ArrayList<>();
        for (String[] o : found) {
            rows.add("{\"officename\":" + str(o[2]) + ",\"pincode\":" + str(o[3]) + ",\"districtname\":" + str(o[1])
                    + ",\"officetype\":" + str(o[4]) + ",\"deliverystatus\":" + str(o[5]) + ",\"divisionname\":" + str(o[6])
                    + ",\"regionname\":" + str(o[7]) + ",\"circlename\":" + str(o[8]) + ",\"taluk\":" + str(o[9])
                    + ",\"telephone\":" + str(o[10]) + ",\"related_suboffice\":" + str(o[11])
                    + ",\"related_headoffice\":" + str(o[12]) + "}");
        }
        return "{\"data\":" + rows + ",\"state\":" + stateJson(state(found.get(0)[0])) + "}";
    }

    static String[] state(String slug) {
        for (String[] s : states) {
            if (s[0].equals(slug)) {
                return s;
            }
        }
        return null;
    }

    static String stateJson(String[] s) {
        return "{\"slug\":" + str(s[0]) + ",\"name\":" + str(s[1]) + "}";
    }

    /** Names in paths have "_" for spaces; case is not significant. */
    static boolean same(String name, String pathPart) {
        return name.equalsIgnoreCase(pathPart.replace('_', ' '));
    }

    static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\');
            }
            b.append(c);
        }
        return b.append('"').toString();
    }
}
