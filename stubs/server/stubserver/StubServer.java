// Stands in for the app's backend server (the babyskyrsmatron HTTP API), serving it on 127.0.0.1 for runs and tests.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend on loopback. Routes by the last path segment, so any context prefix works;
 * paths containing "/static/" are generated pages and images. Each instance keeps its own state.
 */
public final class StubServer {
    interface Handler {
        Object handle(Http.Req r) throws Exception;
    }

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        store = new Store(loadSeed());
        new AccountApi(this);
        new ProfileApi(this);
        new DispatchApi(this);
        new MarketApi(this);
        new CareApi(this);
        new OfficeApi(this);
        new MoneyApi(this);
        new FileApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/babyskyrsmatron/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub] serving " + s.baseUrl());
    }

    // ---- read-only views for tests

    /** The last SMS code issued to this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** Status of a dispatch order (WAIT_RECEIVE, WAIT_SUBMIT, WORKING, WAIT_CONFIRM, WAIT_BALANCE, ENDED, REFUSED, TIMEOUT), or null. */
    public String dispatchStatus(String dispatchCode) {
        return lookup("dispatches", dispatchCode, "status");
    }

    /**
     * A field of the record in a table (accounts, dispatches, demandOrders, robOrders, leaves, presences, wages,
     * withdrawals, agreements, messages, customers, ...) whose id field (the first one) equals id; null if none.
     */
    public String lookup(String table, String id, String field) {
        synchronized (store) {
            store.tick();
            for (JsonObject o : J.objs(store.t(table))) {
                String key = o.keySet().iterator().next();
                if (J.s(o, key).equals(id)) return o.has(field) ? J.s(o, field) : null;
            }
            return null;
        }
    }

    /** Number of records in a table. */
    public int count(String table) {
        synchronized (store) {
            return store.t(table).size();
        }
    }

    /** Bytes of an uploaded or seeded file, or null. */
    public byte[] file(String code) {
        synchronized (store) {
            Store.StoredFile f = store.files.get(code);
            return f == null ? null : f.data.clone();
        }
    }

    // ---- routing

    /** A route that needs a valid token. */
    void on(String seg, Handler h) {
        routes.put(seg, h);
    }

    /** A route that works without a token (the handler sees the account when one is sent). */
    void open(String seg, Handler h) {
        routes.put(seg, h);
        open.add(seg);
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            System.out.println("[stub] " + ex.getRequestMethod() + " " + path);
            String seg = path.substring(path.lastIndexOf('/') + 1);
            Handler h = path.contains("/static/") ? FileApi::staticPage : routes.get(seg);
            if (h == null) {
                System.out.println("[stub] no route for " + path);
                Http.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Http.Req r;
            try {
                r = Http.read(ex, seg);
            } catch (RuntimeException bad) {
                Http.send(ex, 200, "application/json;charset=UTF-8", J.GSON.toJson(J.obj("code", "500", "msg", "请求格式错误：" + bad.getMessage())).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            Object out = null;
            synchronized (store) {
                store.tick();
                r.acct = store.session(r.token);
                if (r.acct == null && !open.contains(seg) && !path.contains("/static/")) {
                    env = J.obj("code", "401", "msg", "登录已过期，请重新登录");
                } else {
                    try {
                        out = h.handle(r);
                        if (!(out instanceof Http.Raw)) env = J.obj("code", "200", "msg", "", "data", out, "reqParamStr", r.reqParamStr);
                    } catch (Http.Fail f) {
                        env = J.obj("code", f.code, "msg", f.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        env = J.obj("code", "500", "msg", "服务异常：" + e);
                    }
                }
            }
            if (out instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) out;
                Http.send(ex, raw.status, raw.type, raw.body);
            } else {
                Http.send(ex, 200, "application/json;charset=UTF-8", J.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static JsonObject loadSeed() throws IOException {
        Path p = Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
        if (Files.exists(p)) return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("seed not found: " + p.toAbsolutePath());
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
