// Stands in for the app's backend server: request parsing (query, form, JSON, multipart) and replies.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Turns an HttpExchange into a Req and writes replies. read() merges the query string and then the
 * body (multipart, URL-encoded form or a JSON object) into one JsonObject, where a later key
 * replaces an earlier one. Multipart parts without a filename also become text parameters, and
 * every part stays in parts for files(). A token header wins over a token parameter. Fail carries
 * a business code, which fail() sets to "1003". send() passes -1 for an empty body, which the JDK
 * server takes to mean no response body.
 */
final class Http {
    private Http() {
    }

    /** A business error: answered as HTTP 200 with this code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail("1003", msg);
    }

    /** A non-envelope reply (PDF, file bytes, pages). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    static final class Req {
        String method;
        String path;
        String seg;
        String host;
        String token;
        final JsonObject p = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        JsonObject acct;
        String reqParamStr;

        String s(String k) {
            return J.s(p, k);
        }

        String need(String k, String msg) {
            String v = s(k).trim();
            if (v.isEmpty()) throw fail(msg);
            return v;
        }

        List<String> list(String k) {
            return J.strs(p, k);
        }

        /** Files sent under one of these part names, in order. */
        List<Part> files(String... names) {
            List<Part> out = new ArrayList<>();
            for (Part x : parts) if (x.filename != null && Arrays.asList(names).contains(x.name)) out.add(x);
            return out;
        }

        /** 0-based page number of old lists (V2 lists pass oneBased). */
        int page(boolean oneBased) {
            int n;
            try {
                n = Integer.parseInt(s("pagingNum").trim());
            } catch (NumberFormatException e) {
                n = oneBased ? 1 : 0;
            }
            return oneBased ? Math.max(0, n - 1) : Math.max(0, n);
        }

        int pageSize() {
            try {
                return Math.max(1, Integer.parseInt(s("pageSize").trim()));
            } catch (NumberFormatException e) {
                return 10;
            }
        }

        String base() {
            return "http://" + host + "/babyskyrsmatron/";
        }
    }

    static Req read(HttpExchange ex, String seg) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.seg = seg;
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null || host.isEmpty() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host;
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (ct.startsWith("multipart/")) {
            String boundary = ex.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            for (Part x : multipart(body, boundary)) {
                if (x.filename == null) r.p.addProperty(x.name, new String(x.data, StandardCharsets.UTF_8));
                r.parts.add(x);
            }
        } else if (ct.contains("x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    r.p.add(e.getKey(), e.getValue());
                }
            }
        }
        String t = ex.getRequestHeaders().getFirst("token");
        r.token = t == null || t.isEmpty() ? r.s("token") : t;
        return r;
    }

    private static void form(String s, JsonObject into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.addProperty(k, v);
        }
    }

    /** Splits a multipart body; every part is opaque bytes whatever its own Content-Type says. */
    static List<Part> multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> out = new ArrayList<>();
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int he = indexOf(b, headEnd, start);
            if (he < 0) break;
            int next = indexOf(b, delim, he + 4);
            if (next < 0) break;
            String head = new String(b, start, he - start, StandardCharsets.UTF_8);
            Part x = new Part();
            x.name = attr(head, "name");
            x.filename = attr(head, "filename");
            x.data = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
            out.add(x);
            pos = next;
        }
        return out;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
            if (b[i] != x[0]) continue;
            for (int j = 1; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
