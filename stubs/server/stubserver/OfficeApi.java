// Stands in for the app's backend server: OA clock-in, schedule (档期), leave, work-style photos (工作风采), messages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.Http.Req;

import static stubserver.Http.fail;

final class OfficeApi {
    private final Store st;

    OfficeApi(StubServer s) {
        st = s.store;
        s.on("getOAUserClockStatus", r -> openClock(r) == null ? 1 : 0);
        s.on("saveOAUserClock", this::clock);
        s.on("getMmatronSchedule", this::schedule);
        s.on("askForLeave", this::askForLeave);
        s.on("getMmatronAskForLeaveList", this::leaves);
        s.on("findMmatronPresence", this::presences);
        s.on("findPresenceByCode", r -> presenceBean(r, presence(r, r.need("mmatronPresenceCode", "缺少编号"))));
        s.on("saveMmmatronPresence", this::savePresence);
        s.on("delMmmatronPresence", this::deletePictures);
        s.on("getMmmatronMsg", this::messages);
        s.on("delMmmatronMsg", this::deleteMessage);
    }

    private static String me(Req r) {
        return J.s(r.acct, "mmatronBaseCode");
    }

    /** Mine, newest first. */
    private List<JsonObject> mine(Req r, String table) {
        List<JsonObject> out = st.where(table, "mmatronBaseCode", me(r));
        Collections.reverse(out);
        return out;
    }

    // ---- clock-in

    private JsonObject openClock(Req r) {
        String today = J.fmt(st.now(), J.DAY);
        for (JsonObject c : st.where("clocks", "mmatronBaseCode", me(r))) {
            if (J.s(c, "date").equals(today) && !J.has(c, "outAt")) return c;
        }
        return null;
    }

    private Object clock(Req r) {
        if (!r.s("resoFileCode").isEmpty()) st.needFiles(List.of(r.s("resoFileCode")));
        JsonObject open = openClock(r);
        String now = st.nowText();
        String place = r.s("addressName") + " (" + r.s("longitude") + "," + r.s("latitude") + ")";
        switch ((int) J.d(r.p, "onDutyClockFlg")) {
            case 1 -> {
                if (open != null) throw fail("今日已签到，请先签退");
                st.t("clocks").add(J.obj("clockCode", st.code("CK"), "mmatronBaseCode", me(r), "date", J.fmt(st.now(), J.DAY),
                        "subsyCode", r.s("subsyCode"), "inAt", now, "inPlace", place, "inPhoto", r.s("resoFileCode")));
            }
            case 0 -> {
                if (open == null) throw fail("请先签到");
                J.put(open, "outAt", now);
                J.put(open, "outPlace", place);
                J.put(open, "outPhoto", r.s("resoFileCode"));
            }
            default -> throw fail("参数错误");
        }
        return now;
    }

    // ---- schedule: days of accepted dispatches (派) and approved leave (休)

    private Object schedule(Req r) {
        Map<String, String> days = new TreeMap<>();
        for (JsonObject d : st.where("dispatches", "mmatronBaseCode", me(r))) {
            if (DispatchApi.HELD.contains(J.s(d, "status"))) mark(days, J.parse(J.s(d, "begin")), J.parse(J.s(d, "end")), "派");
        }
        for (JsonObject l : st.where("leaves", "mmatronBaseCode", me(r))) {
            if (J.s(l, "statusName").equals("已通过")) mark(days, J.parse(J.s(l, "beginDate")), J.parse(J.s(l, "endDate")), "休");
        }
        JsonArray out = new JsonArray();
        boolean objects = System.getProperty("stub.scheduleFormat", "objects").equals("objects");
        for (Map.Entry<String, String> e : days.entrySet()) {
            if (objects) out.add(J.obj("schedule", e.getKey(), "scheduleType", e.getValue()));
            else out.add(e.getKey());
        }
        return J.obj("mmatronSchedule", out);
    }

    private static void mark(Map<String, String> days, long begin, long end, String type) {
        for (long t = J.dayStart(begin); begin >= 0 && t <= end; t += J.DAY_MS) days.putIfAbsent(J.fmt(t, J.DAY), type);
    }

    // ---- leave

    private Object askForLeave(Req r) {
        long b = J.parse(r.need("beginDate", "请选择开始日期"));
        long e = J.parse(r.need("endDate", "请选择结束日期"));
        if (b < 0 || e < 0) throw fail("日期格式错误");
        if (e < b) throw fail("结束日期不能早于开始日期");
        for (JsonObject l : st.where("leaves", "mmatronBaseCode", me(r))) {
            if (J.s(l, "statusName").equals("已驳回")) continue;
            if (J.parse(J.s(l, "beginDate")) <= e && J.parse(J.s(l, "endDate")) >= b) throw fail("该时间段已有请假申请");
        }
        List<String> files = r.list("imageCodeArray");
        st.needFiles(files);
        st.t("leaves").add(J.obj("mmatronLeaveCode", st.code("L"), "mmatronBaseCode", me(r), "beginDate", J.fmt(b, J.YMD),
                "endDate", J.fmt(e, J.YMD), "remark", r.s("remark"), "files", files, "statusName", "审核中", "crtTime", st.nowText(),
                "audits", new JsonArray()));
        return "";
    }

    private Object leaves(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject l : mine(r, "leaves")) if (r.s("statusCode").isEmpty() || J.s(l, "statusName").equals(r.s("statusCode"))) all.add(l);
        for (JsonObject l : DispatchApi.page(all, r.page(false), 10)) {
            long b = J.parse(J.s(l, "beginDate"));
            long e = J.parse(J.s(l, "endDate"));
            JsonArray urls = new JsonArray();
            for (String c : J.strs(l, "files")) urls.add(st.fileUrl(r, c));
            out.add(J.obj("mmatronLeaveCode", J.s(l, "mmatronLeaveCode"), "mmatronName", Store.name(r.acct), "mmatronBaseCode", me(r),
                    "beginDate", J.s(l, "beginDate"), "endDate", J.s(l, "endDate"),
                    "beginToEnd", J.fmt(b, J.DAY) + "至" + J.fmt(e, J.DAY), "leaveDays", String.valueOf(J.days(b, e)),
                    "statusName", J.s(l, "statusName"), "crtTime", J.s(l, "crtTime"), "mmatronPicUrl", st.fileUrl(r, J.s(r.acct, "avtrImgCode")),
                    "auditFlg", J.s(l, "statusName").equals("审核中") ? "0" : "1", "remark", J.s(l, "remark"), "attachUrls", urls,
                    "getMmatronLeaveAuditOutputBeanList", J.a(l, "audits").deepCopy()));
        }
        return out;
    }

    // ---- work style

    private JsonObject presence(Req r, String code) {
        JsonObject p = st.find("presences", "mmatronPresenceCode", code);
        if (p == null || !J.s(p, "mmatronBaseCode").equals(me(r))) throw fail("工作风采不存在");
        return p;
    }

    private JsonObject presenceBean(Req r, JsonObject p) {
        JsonArray urls = new JsonArray();
        JsonArray pics = new JsonArray();
        for (String c : J.strs(p, "picCodes")) {
            urls.add(st.fileUrl(r, c));
            pics.add(J.obj("tranResoFileMngId", c, "resoUrl", st.fileUrl(r, c), "width", 120, "height", 120, "keepAspectRatio", true));
        }
        return J.obj("mmatronPresenceCode", J.s(p, "mmatronPresenceCode"), "crtTime", J.s(p, "crtTime"), "presenceType", J.s(p, "presenceType"),
                "presenceTypeName", J.s(p, "presenceType").equals("01160002") ? "育儿嫂" : "护理师", "presenceDesc", J.s(p, "presenceDesc"),
                "presenceStatusName", J.s(p, "statusName"), "picUrl", urls, "picList", pics,
                "mmatronPresenceAuditOutBean", J.a(p, "audits").deepCopy(), "busiCode", J.s(p, "busiCode"));
    }

    private Object presences(Req r) {
        List<JsonObject> all = mine(r, "presences");
        if (!r.s("pagingNum").isEmpty()) all = DispatchApi.page(all, r.page(false), 10);
        JsonArray out = new JsonArray();
        for (JsonObject p : all) out.add(presenceBean(r, p));
        return out;
    }

    private Object savePresence(Req r) {
        List<String> pics = r.list("picCodes");
        pics.removeAll(r.list("deleteImageCodes"));
        st.needFiles(pics);
        String type = r.s("presenceType").isEmpty() ? "01160001" : r.s("presenceType");
        if (!List.of("01160001", "01160002").contains(type)) throw fail("工作类型不存在");
        if (pics.isEmpty() && r.s("presenceDesc").trim().isEmpty()) throw fail("请上传照片或填写内容");
        JsonObject p;
        if (r.s("mmatronPresenceCode").isEmpty()) {
            p = J.obj("mmatronPresenceCode", st.code("P"), "mmatronBaseCode", me(r), "crtTime", st.nowText(), "busiCode", r.s("busiCode"));
            st.t("presences").add(p);
        } else {
            p = presence(r, r.s("mmatronPresenceCode"));
        }
        J.put(p, "presenceType", type);
        J.put(p, "presenceDesc", r.s("presenceDesc"));
        J.put(p, "picCodes", pics);
        J.put(p, "statusName", "待审核");
        return "";
    }

    private Object deletePictures(Req r) {
        List<String> codes = r.list("deleteImageCodes");
        if (codes.isEmpty()) throw fail("请选择要删除的图片");
        boolean hit = false;
        for (JsonObject p : mine(r, "presences")) {
            List<String> pics = J.strs(p, "picCodes");
            hit |= pics.removeAll(codes);
            J.put(p, "picCodes", pics);
            if (pics.isEmpty() && J.s(p, "presenceDesc").trim().isEmpty()) st.remove("presences", p);
        }
        if (!hit) throw fail("图片不存在");
        return "";
    }

    // ---- messages

    private Object messages(Req r) {
        JsonArray out = new JsonArray();
        if (r.page(false) > 0) return out;
        for (JsonObject m : mine(r, "messages")) {
            JsonObject x = J.copy(m, "mmatronMsgCode", "msgTypeCode", "title", "content", "crtTime", "readFlg", "mmatronDispatchCode");
            J.put(x, "msgTypeName", J.s(m, "msgTypeCode").equals("00990005") ? "系统公告" : "通知");
            out.add(x);
            J.put(m, "readFlg", "1");
        }
        return out;
    }

    private Object deleteMessage(Req r) {
        JsonObject m = st.find("messages", "mmatronMsgCode", r.need("mmatronMsgCode", "缺少消息编号"));
        if (m == null || !J.s(m, "mmatronBaseCode").equals(me(r))) throw fail("消息不存在");
        st.remove("messages", m);
        return "";
    }
}
