// Stands in for the app's backend server: JSON, date and money helpers shared by the handlers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String DT = "yyyy-MM-dd HH:mm:ss";
    static final String DAY = "yyyy-MM-dd";
    static final String YMD = "yyyyMMdd";
    static final long DAY_MS = 24L * 3600 * 1000;

    private J() {
    }

    /** Builds an object from key/value pairs; values may be JSON elements, strings, numbers, booleans or lists. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        if (v instanceof Map) return GSON.toJsonTree(v);
        return GSON.toJsonTree(v);
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, tree(v));
    }

    /** String value of a member; "" when absent or null; arrays and objects as JSON text. */
    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonObject o, String k) {
        return !s(o, k).isEmpty();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).replace("¥", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        String v = s(o, k);
        return v.equals("true") || v.equals("1");
    }

    static JsonObject o(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array member k, created empty when missing. */
    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(k, e);
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** Strings of an array member, or of a comma-joined string member. */
    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isEmpty()) out.add(x.getAsString());
        } else {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement e = src.get(k);
            o.add(k, e == null ? JsonNull.INSTANCE : e.deepCopy());
        }
        return o;
    }

    static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /** Parses the date forms the app sends; -1 when it can't. */
    static long parse(String s) {
        if (s == null) return -1;
        s = s.trim();
        if (s.matches("\\d{12,14}")) return Long.parseLong(s);
        String[] patterns = {DT, "yyyy-MM-dd HH:mm", DAY, YMD, "yyyy/MM/dd"};
        for (String p : patterns) {
            if (p.length() != s.length()) continue;
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            try {
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return -1;
    }

    static String reformat(String s, String pattern) {
        long t = parse(s);
        return t < 0 ? s : fmt(t, pattern);
    }

    static long dayStart(long ms) {
        return parse(fmt(ms, DAY));
    }

    /** Calendar days from begin to end, both counted. */
    static int days(long begin, long end) {
        if (begin < 0 || end < 0) return 0;
        return (int) Math.round((dayStart(end) - dayStart(begin)) / (double) DAY_MS) + 1;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
