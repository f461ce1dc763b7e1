// Stands in for the app's backend server: dispatch orders (派遣单) — offers, status changes, list/detail views, evaluations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import stubserver.Http.Req;

import static stubserver.Http.fail;

final class DispatchApi {
    /** Statuses in which an accepted dispatch holds the nurse's days. */
    static final List<String> HELD = List.of("WAIT_SUBMIT", "WORKING", "WAIT_CONFIRM");
    private static final List<String> OPEN = List.of("WAIT_RECEIVE", "WAIT_SUBMIT", "WORKING", "WAIT_CONFIRM");
    private static final List<String> DONE = List.of("WAIT_BALANCE", "ENDED");
    private static final List<String> CLOSED = List.of("REFUSED", "TIMEOUT", "CANCELED");
    private static final String HOUR = "yyyy-MM-dd HH:00";
    private final Store st;

    DispatchApi(StubServer s) {
        st = s.store;
        s.on("getUsedMmatronDispatchData", r -> map(r, mine(r, List.of("WAIT_RECEIVE")), 0));
        s.on("updateMmatronDispatchStatus", this::answerOffer);
        s.on("getMmatronDispatchOrderList", r -> map(r, page(search(r, mine(r, OPEN)), r.page(false), 10), 1));
        s.on("getMmatronDispatchDetail", r -> taskBean(r, get(r)));
        s.on("updateDispatchOrderStatus", this::answerAudit);
        s.on("updateMmatronDispatchBtn", r -> {
            String w = r.s("isWork");
            if (!w.equals("1") && !w.equals("0")) throw fail("参数错误");
            J.put(r.acct, "isWork", w);
            return "";
        });
        s.on("getClosedDispatchOrderList", r -> map(r, page(mine(r, CLOSED), r.page(false), 10), 1));
        s.on("getFinishedDispatchOrderList", r -> map(r, page(search(r, mine(r, DONE)), r.page(false), 10), 2));
        s.on("appointDispatchOrderNum", r -> tabs(r, "待接单", "WAIT_RECEIVE", "已拒单", "REFUSED", "已超时", "TIMEOUT"));
        s.on("appointDispatchOrder", r -> J.obj("list", map(r, page(mine(r, r.list("tabType")), r.page(true), r.pageSize()), 3)));
        s.on("acceptDispatchOrderNum", r -> tabs(r, "待上单", "WAIT_SUBMIT", "服务中", "WORKING", "待确认", "WAIT_CONFIRM", "已完成", "WAIT_BALANCE,ENDED"));
        s.on("acceptDispatchOrder", r -> J.obj("list", map(r, page(mine(r, r.list("tabType")), r.page(true), r.pageSize()), 4)));
        s.on("dispatchOrderDetail", r -> detailBean(r, get(r)));
        s.on("dispatchOrderConfirmBegin", this::confirmBegin);
        s.on("updateDispatchOrderConfirmTime", this::changeBeginTime);
        s.on("confirmEndAlertData", this::endAlert);
        s.on("dispatchOrderConfirmEnd", this::confirmEnd);
        s.on("readDispatchProtocol", r -> {
            J.put(get(r), "protocolRead", true);
            return "";
        });
        s.on("mmatronPlatformHome", this::platformHome);
        s.on("platformOrder", this::platformOrders);
        s.on("getMmatronDispatchCommentList", r -> map(r, page(search(r, mine(r, DONE)), r.page(false), 10), 5));
        s.on("saveDispatchComment", this::saveComment);
    }

    // ---- shared helpers

    static String statusName(String s) {
        return switch (s) {
            case "WAIT_RECEIVE" -> "待接单";
            case "WAIT_SUBMIT" -> "待上单";
            case "WORKING" -> "服务中";
            case "WAIT_CONFIRM" -> "待机构确认";
            case "WAIT_BALANCE" -> "待结算";
            case "ENDED" -> "已完成";
            case "REFUSED" -> "已拒单";
            case "TIMEOUT" -> "已超时";
            default -> "已取消";
        };
    }

    private static String statusColor(String s) {
        return switch (s) {
            case "WAIT_RECEIVE", "WAIT_CONFIRM" -> "#FF8C00";
            case "WAIT_SUBMIT" -> "#1E90FF";
            case "WORKING" -> "#32B16C";
            case "REFUSED" -> "#F24848";
            default -> "#999999";
        };
    }

    private static String commentName(String code) {
        return switch (code) {
            case "1" -> "审核中";
            case "2" -> "审核通过";
            case "3" -> "审核未通过";
            default -> "待评价";
        };
    }

    /** True when an accepted dispatch of this nurse (other than except) shares a day with begin..end. */
    static boolean overlaps(Store st, String me, long begin, long end, String except) {
        for (JsonObject d : st.where("dispatches", "mmatronBaseCode", me)) {
            if (!HELD.contains(J.s(d, "status")) || J.s(d, "mmatronDispatchCode").equals(except)) continue;
            if (J.dayStart(J.parse(J.s(d, "begin"))) <= end && J.parse(J.s(d, "end")) >= J.dayStart(begin)) return true;
        }
        return false;
    }

    private List<JsonObject> mine(Req r, List<String> statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.where("dispatches", "mmatronBaseCode", J.s(r.acct, "mmatronBaseCode"))) {
            if (statuses.isEmpty() || statuses.contains(J.s(d, "status"))) out.add(d);
        }
        out.sort(Comparator.comparing((JsonObject d) -> J.s(d, "createdAt")).reversed());
        return out;
    }

    private List<JsonObject> search(Req r, List<JsonObject> in) {
        String q = (r.s("mmatronName") + r.s("keyWords")).trim();
        if (q.isEmpty()) return in;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : in) {
            if (st.customerName(J.s(d, "exterUserCode")).contains(q) || J.s(d, "orderNo").contains(q) || J.s(d, "mmatronDispatchCode").contains(q)) out.add(d);
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = page * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private JsonObject get(Req r) {
        JsonObject d = st.find("dispatches", "mmatronDispatchCode", r.need("mmatronDispatchCode", "缺少订单编号"));
        if (d == null || !J.s(d, "mmatronBaseCode").equals(J.s(r.acct, "mmatronBaseCode"))) throw fail("订单不存在");
        return d;
    }

    private JsonArray map(Req r, List<JsonObject> list, int view) {
        JsonArray out = new JsonArray();
        for (JsonObject d : list) {
            out.add(switch (view) {
                case 0 -> receiveBean(r, d);
                case 1 -> taskBean(r, d);
                case 2 -> historyBean(r, d);
                case 3 -> appointBean(d);
                case 4 -> acceptBean(d);
                default -> commentBean(r, d);
            });
        }
        return out;
    }

    private JsonArray tabs(Req r, String... titleAndTypes) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < titleAndTypes.length; i += 2) {
            int n = mine(r, List.of(titleAndTypes[i + 1].split(","))).size();
            out.add(J.obj("title", titleAndTypes[i], "count", String.valueOf(n), "submitKey", "tabType", "type", titleAndTypes[i + 1]));
        }
        return out;
    }

    private long begin(JsonObject d) {
        return J.parse(J.s(d, "begin"));
    }

    private long end(JsonObject d) {
        return J.parse(J.s(d, "end"));
    }

    private int days(JsonObject d) {
        return J.days(begin(d), end(d));
    }

    private String price(JsonObject d) {
        return J.money(J.d(d, "dailySalary") * days(d));
    }

    private long countdown(JsonObject d) {
        return J.s(d, "status").equals("WAIT_RECEIVE") ? Math.max(0, J.parse(J.s(d, "deadline")) - st.now()) : 0;
    }

    private String avatar(Req r, JsonObject d) {
        JsonObject c = st.customer(J.s(d, "exterUserCode"));
        return st.fileUrl(r, J.s(c, "avtrImgCode"));
    }

    private boolean home(JsonObject d) {
        return !J.s(d, "serviceType").equals("00800002");
    }

    private String typeColor(JsonObject d, boolean background) {
        return home(d) ? (background ? "#E8F0FE" : "#3F7FFF") : (background ? "#FFF3E0" : "#FF8C00");
    }

    private JsonObject comment(JsonObject d) {
        return J.o(d, "comment");
    }

    private JsonArray commentFiles(Req r, JsonObject c) {
        JsonArray out = new JsonArray();
        for (String code : J.strs(c, "files")) {
            Store.StoredFile f = st.files.get(code);
            out.add(J.obj("resoUrl", st.fileUrl(r, code), "tranResoFileMngId", code, "fileName", f == null ? "" : f.name));
        }
        return out;
    }

    // ---- views

    private JsonObject receiveBean(Req r, JsonObject d) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int refused = 0;
        for (JsonObject x : mine(r, List.of("REFUSED"))) if (J.s(x, "refusedAt").startsWith(String.valueOf(year))) refused++;
        return J.obj("mmatronDispatchCode", J.s(d, "mmatronDispatchCode"), "avtrImgUrl", avatar(r, d),
                "resvUserName", st.customerName(J.s(d, "exterUserCode")), "mmatronCorpName", J.s(d, "corpName"),
                "serviceType", J.s(d, "serviceType"), "serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")),
                "serviceDays", String.valueOf(days(d)), "serviceAddress", J.s(d, "address"), "babyCount", J.s(d, "babyCount"),
                "serviceBeginDate", J.s(d, "begin"), "serviceEndDate", J.s(d, "end"), "countdown", countdown(d),
                "refuseCount", String.valueOf(refused), "refuseTip", "暂停派单7天",
                "mmatronRemark", J.s(d, "remark"));
    }

    private JsonObject taskBean(Req r, JsonObject d) {
        String status = J.s(d, "status");
        JsonObject c = comment(d);
        JsonArray audits = J.a(d, "audits");
        JsonObject b = J.obj("mmatronDispatchCode", J.s(d, "mmatronDispatchCode"), "orderNo", J.s(d, "orderNo"),
                "createUserName", J.s(d, "createUserName"), "avtrImgUrl", avatar(r, d), "resvUserName", st.customerName(J.s(d, "exterUserCode")),
                "mmatronName", Store.name(r.acct), "mmatronCode", J.s(r.acct, "mmatronBaseCode"), "mmatronGradeName", J.s(r.acct, "mmatronGradeName"),
                "mmatronGrade", J.s(r.acct, "mmatronGrade"), "mmatronSubsyCode", J.s(d, "subsyCode"), "subsyCode", J.s(d, "subsyCode"),
                "dispatchPrice", price(d), "servicePrice", J.s(d, "dailySalary"), "serviceAddress", J.s(d, "address"),
                "createDate", J.s(d, "createdAt"), "statusCode", status, "statusName", statusName(status),
                "serviceBeginDate", J.s(d, "begin"), "serviceEndDate", J.s(d, "end"), "serviceType", J.s(d, "serviceType"),
                "serviceTypeCode", J.s(d, "serviceType"), "serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")),
                "mmatronCorpName", J.s(d, "corpName"), "serviceDays", String.valueOf(days(d)),
                "auditUserName", audits.size() == 0 ? "" : J.s(audits.get(audits.size() - 1).getAsJsonObject(), "auditUserName"),
                "roomNo", J.s(d, "roomNo"), "mmatronRemark", J.s(d, "remark"), "remark", J.s(d, "refuseReason"), "title", "派单通知",
                "babyCount", J.s(d, "babyCount"), "getMmatronDispatchOrderAuditOutputBeanList", audits.deepCopy(),
                "auditFlg", J.o(d, "auditPending") != null ? "1" : "0", "collectFlg", status.equals("WORKING") ? "1" : "0",
                "setUpCinInfoFlg", home(d) && status.equals("WORKING") && J.o(d, "checkIn") == null ? "1" : "0",
                "isShowDispatchOrderBtn", status.equals("WAIT_RECEIVE") ? "1" : "0", "countdown", countdown(d), "verifyReason", "",
                "isShowCommentButton", DONE.contains(status) && (c == null || !J.s(c, "status").equals("2")) ? "1" : "0",
                "commentTxt", c == null ? "上传评价" : "修改评价", "commentStatusCode", c == null ? "0" : J.s(c, "status"),
                "commentStatus", commentName(c == null ? "0" : J.s(c, "status")));
        if (c != null) {
            J.put(b, "commentScore", J.s(c, "score"));
            J.put(b, "commentContent", J.s(c, "text"));
            J.put(b, "commentCrtDate", J.s(c, "crtDate"));
            J.put(b, "commentAuditDate", J.s(c, "auditDate"));
            J.put(b, "commentAuditUserName", J.s(c, "auditUserName"));
            J.put(b, "commentAuditOpinion", J.s(c, "auditOpinion"));
            J.put(b, "commentUrlList", commentFiles(r, c));
        }
        return b;
    }

    private JsonObject historyBean(Req r, JsonObject d) {
        JsonObject c = comment(d);
        return J.obj("mmatronDispatchCode", J.s(d, "mmatronDispatchCode"), "orderNo", J.s(d, "orderNo"), "dispatchPrice", price(d),
                "createUserName", J.s(d, "createUserName"), "serviceDays", String.valueOf(days(d)), "createDate", J.s(d, "createdAt"),
                "statusCode", J.s(d, "status"), "statusName", statusName(J.s(d, "status")), "serviceBeginDate", J.s(d, "begin"),
                "serviceEndDate", J.s(d, "end"), "avtrImgUrl", avatar(r, d), "resvUserName", st.customerName(J.s(d, "exterUserCode")),
                "editFlg", "0", "auditFlg", "0", "changeFlg", "0", "nurMngAuditFlg", "0", "mmatronName", Store.name(r.acct),
                "title", "派单通知", "commentFlg", c == null ? "0" : "1", "commentScore", J.s(c, "score"),
                "mmatronBaseCode", J.s(d, "mmatronBaseCode"), "chooseAuditorFlg", "0", "serviceTypeCode", J.s(d, "serviceType"),
                "serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")));
    }

    private JsonObject appointBean(JsonObject d) {
        String status = J.s(d, "status");
        double monthly = J.d(d, "dailySalary") * 26;
        return J.obj("subsyCode", J.s(d, "subsyCode"), "mmatronSubsyCode", J.s(d, "subsyCode"), "serviceType", J.s(d, "serviceType"),
                "serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")), "onDutyTime", J.reformat(J.s(d, "begin"), J.DAY),
                "serviceBeginTime", J.reformat(J.s(d, "begin"), J.DAY), "serviceEndTime", J.reformat(J.s(d, "end"), J.DAY),
                "serviceDays", days(d) + "天", "serviceAddress", J.s(d, "address"), "mmatronDispatchCode", J.s(d, "mmatronDispatchCode"),
                "servicePrice", price(d), "servicePriceStr", "¥" + price(d), "unitServicePrice", J.money(monthly),
                "unitServicePriceStr", (int) monthly + "/月", "priceTextColor", "#FF6600", "loctProvCode", J.s(d, "loctProvCode"),
                "loctCityCode", J.s(d, "loctCityCode"), "loctAreaCode", "", "isShowRefuseBtn", status.equals("WAIT_RECEIVE"),
                "isShowReceiptBtn", status.equals("WAIT_RECEIVE"), "isShowRejectedBtn", status.equals("REFUSED"),
                "mmatronDispatchStreamCode", J.s(d, "streamCode"));
    }

    private JsonObject acceptBean(JsonObject d) {
        String status = J.s(d, "status");
        boolean log = !status.equals("WAIT_SUBMIT");
        return J.obj("resvUserName", st.customerName(J.s(d, "exterUserCode")), "showStatus", statusName(status),
                "showStatusColor", statusColor(status), "subsyCode", J.s(d, "subsyCode"), "serviceType", J.s(d, "serviceType"),
                "serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")), "serviceTypeNameColor", typeColor(d, false),
                "serviceTypeNameBackgroundColor", typeColor(d, true), "onDutyTime", J.reformat(J.s(d, "begin"), J.DAY),
                "serviceBeginTime", J.reformat(J.s(d, "begin"), J.DAY), "serviceEndTime", J.reformat(J.s(d, "end"), J.DAY),
                "serviceDays", days(d) + "天", "mmatronDispatchCode", J.s(d, "mmatronDispatchCode"),
                "mmatronDispatchCodeStr", "订单编号：" + J.s(d, "mmatronDispatchCode"), "orderNoStr", "订单号：" + J.s(d, "orderNo"),
                "exterUserCode", J.s(d, "exterUserCode"), "serviceAddress", J.s(d, "address"),
                "isShowDutyConfirmBtn", status.equals("WAIT_SUBMIT"), "isShowWorkLogBtn", log,
                "isShowOverServiceBtn", status.equals("WORKING"), "isShowUploadWorkBtn", status.equals("WORKING"),
                "isShowEvaluateBtn", log && !status.equals("WORKING") && comment(d) == null, "mmatronDispatchStreamCode", J.s(d, "streamCode"));
    }

    private JsonObject detailBean(Req r, JsonObject d) {
        String status = J.s(d, "status");
        String min = "yyyy-MM-dd HH:mm";
        boolean log = List.of("WORKING", "WAIT_CONFIRM", "WAIT_BALANCE", "ENDED").contains(status);
        JsonArray steps = new JsonArray();
        String[] names = {"接单", "上单确认", "服务中", "结束服务", "机构确认", "结算完成"};
        int reached = List.of("WAIT_RECEIVE", "WAIT_SUBMIT", "WORKING", "WAIT_CONFIRM", "WAIT_BALANCE", "ENDED").indexOf(status);
        for (int i = 0; i < names.length; i++) {
            steps.add(J.obj("iconUrl", r.base() + "static/img/" + (i <= reached ? "step_done" : "step_todo") + ".png", "text", names[i]));
        }
        JsonArray presences = new JsonArray();
        for (JsonObject p : st.where("presences", "busiCode", J.s(d, "mmatronDispatchCode"))) {
            for (String code : J.strs(p, "picCodes")) presences.add(st.fileUrl(r, code));
        }
        JsonObject cust = J.o(d, "customerEvaluate");
        JsonObject subsy = J.o(d, "subsyEvaluate");
        long actual = J.parse(J.s(d, "actualBegin"));
        String actualEnd = J.has(d, "confirmEnd") ? " 至 " + J.reformat(J.s(d, "confirmEnd"), min) : " 至今";
        JsonObject b = J.obj("mmatronDispatchCode", J.s(d, "mmatronDispatchCode"), "statusCode", status, "statusName", statusName(status),
                "statusNameColor", statusColor(status), "topTips", J.reformat(J.s(d, "begin"), min),
                "subsyCode", J.s(d, "subsyCode"), "serviceType", J.s(d, "serviceType"),
                "serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")), "serviceTypeNameBgColor", typeColor(d, false),
                "babyStr", J.s(d, "babyCount") + "个宝宝", "babyStrBgColor", "#FFB74D",
                "serviceTimeStr", J.reformat(J.s(d, "begin"), min) + " 至 " + J.reformat(J.s(d, "end"), min) + "（" + days(d) + "天）",
                "exterUserCode", J.s(d, "exterUserCode"), "resvUserName", st.customerName(J.s(d, "exterUserCode")),
                "serviceAddress", J.s(d, "address"), "aboutSalary", "约¥" + price(d), "deserveAmt", price(d),
                "travelExpenses", J.s(d, "travelExpenses"), "customerRemark", J.s(d, "customerRemark"), "workRequire", J.s(d, "workRequire"),
                "dispatchOrderSubsyInfo", J.s(d, "corpName") + " " + J.s(d, "createUserName"), "processTitle", "服务流程",
                "processList", steps, "timeOutReminder", status.equals("WAIT_RECEIVE") ? "请在" + J.reformat(J.s(d, "deadline"), min) + "前接单" : "",
                "serviceBeginTime", J.reformat(J.s(d, "begin"), min), "serviceEndTime", J.reformat(J.s(d, "end"), min),
                "actServiceTimeStr", actual < 0 ? null : J.fmt(actual, min) + actualEnd,
                "confirmBeginTime", J.has(d, "confirmBegin") ? J.reformat(J.s(d, "confirmBegin"), min) : null,
                "confirmEndTime", J.has(d, "confirmEnd") ? J.reformat(J.s(d, "confirmEnd"), min) : null,
                "subsyConfirmTimeStr", J.has(d, "subsyConfirmBegin") ? J.reformat(J.s(d, "subsyConfirmBegin"), min) + " 至 " + J.reformat(J.s(d, "subsyConfirmEnd"), min) : null,
                "personalConfirmTimeStr", J.has(d, "confirmBegin") ? J.reformat(J.s(d, "confirmBegin"), min) + " 至 " + J.reformat(J.s(d, "confirmEnd"), min) : null,
                "customerEvaluateScore", J.s(cust, "score"), "customerEvaluateText", cust == null ? null : J.s(cust, "text"), "customerEvaluateRemark", J.s(cust, "remark"),
                "subsyEvaluateScore", subsy == null ? null : J.d(subsy, "score"), "subsyEvaluateText", subsy == null ? null : J.s(subsy, "text"),
                "subsyEvaluateRemark", J.s(subsy, "remark"), "subsyEvaluateImgList", new JsonArray(), "presenceList", presences,
                "getMmatronDispatchOrderAuditOutputBeanList", J.a(d, "audits").deepCopy(),
                "isShowReceiptBtn", status.equals("WAIT_RECEIVE"), "isShowRefuseBtn", status.equals("WAIT_RECEIVE"),
                "isShowRejectedBtn", status.equals("REFUSED"), "isShowDutyConfirmBtn", status.equals("WAIT_SUBMIT"),
                "isShowWorkLogBtn", log, "isShowOverServiceBtn", status.equals("WORKING"), "isShowUploadWorkBtn", status.equals("WORKING"),
                "isShowViewLog", log);
        return b;
    }

    private JsonObject commentBean(Req r, JsonObject d) {
        JsonObject c = comment(d);
        return J.obj("mmatronDispatchCode", J.s(d, "mmatronDispatchCode"), "orderNo", J.s(d, "orderNo"),
                "resvUserName", st.customerName(J.s(d, "exterUserCode")), "mmatronCorpName", J.s(d, "corpName"),
                "serviceDays", String.valueOf(days(d)), "comment", J.s(c, "text"), "commentStatus", commentName(c == null ? "0" : J.s(c, "status")),
                "avtrImgUrl", avatar(r, d), "commentUrlList", c == null ? new JsonArray() : commentFiles(r, c));
    }

    // ---- actions

    private Object answerOffer(Req r) {
        JsonObject d = get(r);
        if (J.s(d, "status").equals("TIMEOUT")) throw fail("订单已超时");
        if (!J.s(d, "status").equals("WAIT_RECEIVE")) throw fail("订单不是待接单状态");
        switch (r.s("agreeFlg")) {
            case "1" -> {
                if (overlaps(st, J.s(r.acct, "mmatronBaseCode"), begin(d), end(d), J.s(d, "mmatronDispatchCode"))) throw fail("与已接订单档期冲突，无法接单");
                J.put(d, "status", "WAIT_SUBMIT");
                J.put(d, "acceptedAt", st.nowText());
            }
            case "0" -> {
                J.put(d, "status", "REFUSED");
                J.put(d, "refusedAt", st.nowText());
                J.put(d, "refuseReason", r.s("remark"));
            }
            default -> throw fail("参数错误");
        }
        return "";
    }

    private Object answerAudit(Req r) {
        JsonObject d = get(r);
        JsonObject pending = J.o(d, "auditPending");
        if (pending == null) throw fail("当前没有待审核的申请");
        String flag = r.s("agreeFlg");
        if (!flag.equals("1") && !flag.equals("2")) throw fail("参数错误");
        if (flag.equals("2") && r.s("remark").trim().isEmpty()) throw fail("请填写驳回原因");
        if (flag.equals("1") && J.has(pending, "end")) J.put(d, "end", J.s(pending, "end"));
        J.a(d, "audits").add(J.obj("auditTime", st.nowText(), "auditUserName", Store.name(r.acct), "remark", r.s("remark"),
                "verifyReason", flag.equals("1") ? "同意" : "驳回"));
        d.remove("auditPending");
        return "";
    }

    private Object confirmBegin(Req r) {
        JsonObject d = get(r);
        if (!J.s(d, "status").equals("WAIT_SUBMIT")) throw fail("当前状态不能上单确认");
        J.put(d, "status", "WORKING");
        J.put(d, "actualBegin", st.nowText());
        return "";
    }

    private long time(Req r, String key) {
        long t = J.parse(r.need(key, "请选择时间"));
        if (t < 0) throw fail("时间格式错误");
        return t;
    }

    private Object changeBeginTime(Req r) {
        JsonObject d = get(r);
        if (!List.of("WORKING", "WAIT_CONFIRM").contains(J.s(d, "status"))) throw fail("当前状态不能修改上单时间");
        long t = time(r, "confirmBeginTime");
        if (t > st.now()) throw fail("上单时间不能晚于当前时间");
        J.put(d, "actualBegin", J.fmt(t, J.DT));
        return "";
    }

    private Object endAlert(Req r) {
        JsonObject d = get(r);
        long actual = J.parse(J.s(d, "actualBegin"));
        return J.obj("mmatronDispatchCode", J.s(d, "mmatronDispatchCode"), "resvUserName", st.customerName(J.s(d, "exterUserCode")),
                "serviceAddress", J.s(d, "address"), "serviceBeginTime", J.reformat(J.s(d, "begin"), "yyyy-MM-dd HH:mm"),
                "serviceEndTime", J.reformat(J.s(d, "end"), "yyyy-MM-dd HH:mm"), "serviceTimeStr", days(d) + "天",
                "mmatronConfirmBeginTime", J.fmt(actual < 0 ? begin(d) : actual, HOUR), "mmatronConfirmEndTime", J.fmt(st.now(), HOUR));
    }

    private Object confirmEnd(Req r) {
        JsonObject d = get(r);
        if (!J.s(d, "status").equals("WORKING")) throw fail("订单不在服务中，不能结束服务");
        long b = time(r, "confirmBeginTime");
        long e = time(r, "confirmEndTime");
        if (e < b) throw fail("结束时间不能早于开始时间");
        J.put(d, "status", "WAIT_CONFIRM");
        J.put(d, "confirmBegin", J.fmt(b, J.DT));
        J.put(d, "confirmEnd", J.fmt(e, J.DT));
        J.put(d, "confirmRemark", r.s("remark"));
        return "";
    }

    private Object platformHome(Req r) {
        String cert = J.s(r.acct, "certificationStatus");
        JsonObject index = null;
        for (String status : List.of("WORKING", "WAIT_SUBMIT", "WAIT_CONFIRM")) {
            for (JsonObject d : mine(r, List.of(status))) if (index == null || begin(d) < begin(index)) index = d;
            if (index != null) break;
        }
        boolean hidden = cert.equals("4") || cert.equals("5");
        JsonObject card = null;
        if (index != null && !hidden) {
            String s = J.s(index, "status");
            card = J.obj("serviceType", J.s(index, "serviceType"), "serviceTypeStr", st.serviceTypeName(J.s(index, "serviceType")),
                    "onDutyTime", J.reformat(J.s(index, "begin"), J.DAY), "showStatus", statusName(s), "showStatusColor", statusColor(s),
                    "serviceBeginDate", J.reformat(J.s(index, "begin"), J.DAY), "serviceBeginTime", J.reformat(J.s(index, "begin"), "HH:mm"),
                    "serviceEndDate", J.reformat(J.s(index, "end"), J.DAY), "serviceEndTime", J.reformat(J.s(index, "end"), "HH:mm"),
                    "serviceDays", days(index) + "天", "resvUserName", st.customerName(J.s(index, "exterUserCode")),
                    "serviceAddress", J.s(index, "address"), "mmatronDispatchCode", J.s(index, "mmatronDispatchCode"),
                    "serviceTypeNameColor", typeColor(index, false), "serviceTypeNameBackgroundColor", typeColor(index, true));
        }
        return J.obj("showStatus", cert.equals("1") ? (J.s(r.acct, "isWork").equals("1") ? "接单中" : "休息中") : ProfileApi.certName(cert),
                "certificationStatus", cert, "isNeedAlertNotice", card != null && !J.bool(index, "protocolRead"),
                "indexDispatchOrderBean", card);
    }

    private Object platformOrders(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : mine(r, DONE)) {
            list.add(J.obj("serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")), "serviceType", J.s(d, "serviceType"),
                    "serviceAddress", J.s(d, "address"), "score", J.s(comment(d), "score"),
                    "serviceBeginTime", J.reformat(J.s(d, "begin"), J.DAY), "serviceEndTime", J.reformat(J.s(d, "end"), J.DAY),
                    "loctProvCode", J.s(d, "loctProvCode"), "loctCityCode", J.s(d, "loctCityCode")));
        }
        return J.obj("toptips", "共完成" + list.size() + "单平台订单", "list", list);
    }

    private Object saveComment(Req r) {
        JsonObject d = get(r);
        if (!DONE.contains(J.s(d, "status"))) throw fail("服务结束后才能评价");
        JsonObject old = comment(d);
        if (old != null && J.s(old, "status").equals("2")) throw fail("评价已审核通过，不能修改");
        double score;
        try {
            score = Double.parseDouble(r.need("score", "请打分"));
        } catch (NumberFormatException e) {
            throw fail("评分格式错误");
        }
        if (score < 0 || score > 5) throw fail("评分须在0到5之间");
        List<String> files = r.list("fileCode");
        files.removeAll(r.list("deleteImageCodeList"));
        st.needFiles(files);
        d.add("comment", J.obj("score", String.valueOf(score), "text", r.s("comment"), "files", files, "status", "1",
                "crtDate", st.nowText()));
        return "";
    }
}
