// Stands in for the app's backend server: the in-memory state (seeded from seed.json), sessions, SMS codes and files.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Store {
    static final long TOKEN_TTL = 7 * J.DAY_MS;
    static final long SMS_TTL = 5 * 60 * 1000L;

    static final class Sms {
        String code;
        long expires;
        boolean used;
    }

    static final class StoredFile {
        String code;
        String name;
        String type;
        byte[] data;
    }

    final JsonObject db;
    final Map<String, String[]> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Random rnd = new Random();
    private int seq = 1000;

    Store(JsonObject seed) {
        db = (JsonObject) resolve(seed.deepCopy(), System.currentTimeMillis());
        for (JsonObject f : J.objs(t("files"))) {
            String name = J.s(f, "name");
            addFile(J.s(f, "code"), name, png(name.replaceAll("\\..*", ""), 120, 120));
        }
    }

    /** Seed strings like "@+3d", "@-2h 09:00", "@+1d date" or "@-10d ymd" become dates relative to now. */
    private static JsonElement resolve(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolve(m.getValue(), now));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = Pattern.compile("@([+-]\\d+)([dhm])(?: (\\d\\d:\\d\\d|date|ymd))?").matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2).equals("d") ? J.DAY_MS : m.group(2).equals("h") ? 3600_000L : 60_000L;
                long t = now + Long.parseLong(m.group(1)) * unit;
                String tail = m.group(3);
                if (tail == null) return new JsonPrimitive(J.fmt(t, J.DT));
                if (tail.equals("date")) return new JsonPrimitive(J.fmt(t, J.DAY));
                if (tail.equals("ymd")) return new JsonPrimitive(J.fmt(t, J.YMD));
                return new JsonPrimitive(J.fmt(t, J.DAY) + " " + tail + ":00");
            }
        }
        return e;
    }

    long now() {
        return System.currentTimeMillis();
    }

    String nowText() {
        return J.fmt(now(), J.DT);
    }

    JsonArray t(String table) {
        return J.a(db, table);
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : J.objs(t(table))) if (value.equals(J.s(o, key))) return o;
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : J.objs(t(table))) if (value != null && value.equals(J.s(o, key))) out.add(o);
        return out;
    }

    boolean remove(String table, JsonObject o) {
        return t(table).remove(o);
    }

    String code(String prefix) {
        return prefix + (++seq);
    }

    // ---- accounts and sessions

    JsonObject account(String mmatronBaseCode) {
        return find("accounts", "mmatronBaseCode", mmatronBaseCode);
    }

    String login(JsonObject acct) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new String[]{J.s(acct, "mmatronBaseCode"), String.valueOf(now() + TOKEN_TTL)});
        return token;
    }

    JsonObject session(String token) {
        String[] s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (Long.parseLong(s[1]) < now()) {
            sessions.remove(token);
            return null;
        }
        return account(s[0]);
    }

    void logoutAll(JsonObject acct) {
        sessions.values().removeIf(s -> s[0].equals(J.s(acct, "mmatronBaseCode")));
    }

    static String name(JsonObject a) {
        return J.s(a, "mmatronLastName") + J.s(a, "mmatronFirstName");
    }

    JsonObject agency(String codeOrInvite) {
        JsonObject a = find("agencies", "subsyCode", codeOrInvite);
        return a != null ? a : find("agencies", "inviteCode", codeOrInvite);
    }

    // ---- lookups shared by several handlers

    String serviceTypeName(String code) {
        for (JsonObject c : J.objs(J.a(J.o(db, "combos"), "servSpeciComboList"))) if (J.s(c, "code").equals(code)) return J.s(c, "name");
        return "";
    }

    JsonObject customer(String exterUserCode) {
        return find("customers", "exterUserCode", exterUserCode);
    }

    String customerName(String exterUserCode) {
        JsonObject c = customer(exterUserCode);
        return c == null ? "" : J.s(c, "userLastName") + J.s(c, "userFirstName");
    }

    /** Region name by id at any level ("" when unknown). */
    String regionName(String id) {
        for (JsonObject p : J.objs(t("regions"))) {
            if (J.s(p, "regionId").equals(id)) return J.s(p, "regionName");
            for (JsonObject c : J.objs(J.a(p, "cfgRegionEntityList"))) if (J.s(c, "regionId").equals(id)) return J.s(c, "regionName");
        }
        return "";
    }

    void message(JsonObject acct, String type, String title, String content, String dispatchCode) {
        t("messages").add(J.obj("mmatronMsgCode", code("MSG"), "mmatronBaseCode", J.s(acct, "mmatronBaseCode"),
                "msgTypeCode", type, "title", title, "content", content, "crtTime", nowText(), "readFlg", "0",
                "mmatronDispatchCode", dispatchCode));
    }

    /** Moves records whose deadline passed: offers time out, rob orders and demand orders expire. */
    void tick() {
        long now = now();
        for (JsonObject d : J.objs(t("dispatches"))) {
            if (J.s(d, "status").equals("WAIT_RECEIVE") && J.parse(J.s(d, "deadline")) < now) J.put(d, "status", "TIMEOUT");
        }
        for (JsonObject o : J.objs(t("robOrders"))) {
            if (J.s(o, "status").equals("OPEN") && J.parse(J.s(o, "deadline")) < now) J.put(o, "status", "EXPIRED");
        }
        for (JsonObject o : J.objs(t("demandOrders"))) {
            if (J.s(o, "status").equals("PUBLISHED") && J.parse(J.s(o, "joinOverTime")) < now) J.put(o, "status", "EXPIRE");
        }
    }

    // ---- files

    StoredFile addFile(String code, String name, byte[] data) {
        StoredFile f = new StoredFile();
        f.code = code;
        f.name = name == null ? "" : name;
        f.data = data;
        String ext = f.name.contains(".") ? f.name.substring(f.name.lastIndexOf('.') + 1).toLowerCase() : "";
        f.type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "mp4" -> "video/mp4";
            case "pdf" -> "application/pdf";
            default -> "application/octet-stream";
        };
        files.put(code, f);
        return f;
    }

    String fileUrl(Http.Req r, String code) {
        return code == null || code.isEmpty() ? "" : r.base() + "file/download?tranResoFileMngId=" + code;
    }

    /** Fails unless every code names a stored file. */
    void needFiles(List<String> codes) {
        for (String c : codes) if (!files.containsKey(c)) throw Http.fail("文件不存在：" + c);
    }

    /** A small placeholder PNG: a framed plain shape with no words. */
    static byte[] png(String name, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // a plain shape, its light colour told apart by the picture's name
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.2f, 0.95f));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x3366CC));
        g.drawRect(2, 2, w - 5, h - 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
