// Stands in for the app's backend server: the demand hall (需求大厅) and rob orders (抢单).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.Http.Req;

import static stubserver.Http.fail;

final class MarketApi {
    private final Store st;

    MarketApi(StubServer s) {
        st = s.store;
        s.on("getDemandFilter", r -> J.obj("tabList", List.of(J.obj("title", "推荐", "submitKey", "sortType", "value", "1"),
                J.obj("title", "最新", "submitKey", "sortType", "value", "2"), J.obj("title", "附近", "submitKey", "sortType", "value", "3"))));
        s.on("getDemandOrderList", this::demandList);
        s.on("getDemandOrderDtl", r -> demandDetail(r, demand(r)));
        s.on("verifyQualificationForDemandOrder", r -> verify(r, demand(r)));
        s.on("sendMmatronBase", this::apply);
        s.on("mmatronOpenRobOrder", r -> robSwitch(r, "1"));
        s.on("mmatronCloseRobOrder", r -> robSwitch(r, "0"));
        s.on("getNeedRobOrderList", this::robList);
        s.on("getAcceptedRobOrderList", r -> J.obj("robOrderListOutputBeanList",
                robBeans(r, DispatchApi.page(st.where("robOrders", "takenBy", me(r)), r.page(false), 10))));
        s.on("getRobOrderDtl", r -> robBean(r, rob(r)));
        s.on("acceptRobOrder", this::acceptRob);
        s.on("mmatronIgnoreRobOrderDtl", this::ignoreRob);
    }

    private static String me(Req r) {
        return J.s(r.acct, "mmatronBaseCode");
    }

    // ---- demand orders

    private JsonObject demand(Req r) {
        JsonObject o = st.find("demandOrders", "demandOrderCode", r.need("demandOrderCode", "缺少需求单编号"));
        if (o == null) throw fail("需求单不存在");
        return o;
    }

    private boolean applied(Req r, JsonObject o) {
        return J.strs(o, "applicants").contains(me(r));
    }

    private String flag(boolean b) {
        return b ? "1" : "0";
    }

    private Object demandList(Req r) {
        List<JsonObject> list = new ArrayList<>(st.where("demandOrders", "status", "PUBLISHED"));
        switch (r.s("sortType")) {
            case "2" -> list.sort(Comparator.comparing((JsonObject o) -> J.s(o, "crtTime")).reversed());
            case "3" -> list.sort(Comparator.comparingDouble(o -> J.d(o, "distance")));
            default -> list.sort(Comparator.comparingDouble((JsonObject o) -> J.d(o, "dailySalary")).reversed());
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : DispatchApi.page(list, r.page(true), r.pageSize())) {
            boolean mine = applied(r, o);
            out.add(J.obj("demandOrderCode", J.s(o, "demandOrderCode"), "isShowApplyBtn", flag(!mine), "isShowAlreadyBtn", flag(mine),
                    "isShowUptIcon", J.s(o, "upt"), "uptIconUrl", r.base() + "static/img/upt.png",
                    "titleLeft", st.serviceTypeName(J.s(o, "serviceType")), "titleRight", "¥" + J.s(o, "dailySalary") + "/天",
                    "serviceAddress", J.s(o, "address"), "dailySalary", J.s(o, "dailySalary"), "startDate", J.s(o, "start"),
                    "endDate", J.s(o, "end"), "days", days(o) + "天"));
        }
        return J.obj("list", out);
    }

    private int days(JsonObject o) {
        return J.days(J.parse(J.s(o, "start")), J.parse(J.s(o, "end")));
    }

    private Object demandDetail(Req r, JsonObject o) {
        boolean published = J.s(o, "status").equals("PUBLISHED");
        boolean mine = applied(r, o);
        JsonObject agency = st.agency(J.s(o, "subsyCode"));
        JsonArray steps = new JsonArray();
        for (String t : new String[]{"投递简历", "机构筛选", "派单确认", "上户服务"}) {
            steps.add(J.obj("iconUrl", r.base() + "static/img/step_todo.png", "text", t));
        }
        return J.obj("demandOrderCode", J.s(o, "demandOrderCode"), "joinOverTime", J.s(o, "joinOverTime"),
                "demandOrderSealStatusFlg", J.s(o, "status"),
                "demandOrderSealStatusIconUrl", published ? "" : r.base() + "static/img/seal_" + J.s(o, "status").toLowerCase() + ".png",
                "isShowApplyBtn", flag(published && !mine), "isShowAlreadyBtn", flag(mine), "isShowOverTimer", flag(published),
                "isShowUptRemind", J.s(o, "upt"), "uptRemind", "请本人上户", "isShowProcess", "1",
                "jobComeTimeText", J.s(o, "start"), "serviceTypeText", st.serviceTypeName(J.s(o, "serviceType")),
                "totalPriceText", "¥" + J.money(J.d(o, "dailySalary") * days(o)), "serviceAddressText", J.s(o, "address"),
                "serviceDistanceText", "约" + J.s(o, "distance") + "km", "travelExpenseText", "¥" + J.s(o, "travelExpense"),
                "customerRemarkText", J.s(o, "customerRemark"), "jobRemarkText", J.s(o, "workRequire"),
                "publishSubsyText", agency == null ? "" : J.s(agency, "subsyName"),
                "serviceTimeText", List.of(J.s(o, "start") + " 至 " + J.s(o, "end"), "共" + days(o) + "天"),
                "processList", steps, "resvUserName", J.s(o, "resvUserName"));
    }

    private JsonObject verify(Req r, JsonObject o) {
        String result;
        String title;
        String content;
        if (!J.s(r.acct, "certificationStatus").equals("1")) {
            result = "0";
            title = "认证未完成";
            content = "完成月嫂认证后才能投递，去完善资料？";
        } else if (applied(r, o)) {
            result = "3";
            title = "已投递";
            content = "您已投递过该需求单";
        } else if (DispatchApi.overlaps(st, me(r), J.parse(J.s(o, "start")), J.parse(J.s(o, "end")), "")) {
            result = "2";
            title = "档期提醒";
            content = "该需求与您已接订单的档期重叠，确定投递吗？";
        } else {
            result = "1";
            title = "确认投递";
            content = "确定投递该需求单吗？";
        }
        return J.obj("result", result, "title", title, "content", content, "demandOrderCode", J.s(o, "demandOrderCode"));
    }

    private Object apply(Req r) {
        JsonObject o = demand(r);
        if (!J.s(o, "status").equals("PUBLISHED")) throw fail("需求单已过期");
        JsonObject v = verify(r, o);
        if (!J.s(v, "result").equals("1") && !J.s(v, "result").equals("2")) throw fail(J.s(v, "content"));
        J.a(o, "applicants").add(me(r));
        st.message(r.acct, "00990003", "投递成功", "您已投递需求单" + J.s(o, "demandOrderCode") + "，请等待机构联系。", "");
        return "";
    }

    // ---- rob orders

    private Object robSwitch(Req r, String open) {
        J.put(r.acct, "openRobOrder", open);
        return "";
    }

    private JsonObject rob(Req r) {
        JsonObject o = st.find("robOrders", "robOrderCode", r.need("robOrderCode", "缺少抢单编号"));
        if (o == null) throw fail("抢单不存在");
        return o;
    }

    private Object robList(Req r) {
        boolean open = J.s(r.acct, "openRobOrder").equals("1");
        List<JsonObject> list = new ArrayList<>();
        if (open) for (JsonObject o : st.where("robOrders", "status", "OPEN")) if (!J.strs(o, "ignoredBy").contains(me(r))) list.add(o);
        return J.obj("openRobOrder", open ? "1" : "0", "robOrderListOutputBeanList", robBeans(r, DispatchApi.page(list, r.page(false), 10)));
    }

    private JsonArray robBeans(Req r, List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(robBean(r, o));
        return out;
    }

    private JsonObject robBean(Req r, JsonObject o) {
        String status = J.s(o, "status");
        long deadline = J.parse(J.s(o, "deadline"));
        boolean can = status.equals("OPEN") && deadline > st.now() && !J.strs(o, "ignoredBy").contains(me(r))
                && J.s(r.acct, "openRobOrder").equals("1");
        int days = J.days(J.parse(J.s(o, "begin")), J.parse(J.s(o, "end")));
        String name = switch (status) {
            case "OPEN" -> "抢单中";
            case "TAKEN" -> J.s(o, "takenBy").equals(me(r)) ? "已抢到" : "已被抢";
            default -> "已结束";
        };
        return J.obj("robOrderCode", J.s(o, "robOrderCode"), "robOrderNo", J.s(o, "robOrderNo"), "title", J.s(o, "title"),
                "totalPriceStr", "¥" + J.money(J.d(o, "dailySalary") * days), "totalAddPriceStr", "¥" + J.money(J.d(o, "dailyAddPrice") * days),
                "serviceDuring", J.s(o, "begin") + " 至 " + J.s(o, "end"), "remark", J.s(o, "remark"), "address", J.s(o, "address"),
                "servicesAddress", J.s(o, "address"), "serviceAddress", J.s(o, "address"), "babyCount", J.s(o, "babyCount"),
                "babyMonths", J.s(o, "babyMonths"), "servicesContent", J.s(o, "servicesContent"), "requirement", J.s(o, "requirement"),
                "paySettlement", J.s(o, "paySettlement"), "endDate", status.equals("OPEN") ? String.valueOf(deadline) : "",
                "nowDate", String.valueOf(st.now()), "countDownTime", Math.max(0, deadline - st.now()),
                "showIgnore", can ? "1" : "0", "showAccept", can ? "1" : "0", "statusCode", status, "statusName", name,
                "robOrderAuditOutputBeanList", new JsonArray(), "totalDays", String.valueOf(days),
                "totalSalary", J.money(J.d(o, "dailySalary") * days), "dailySalary", J.s(o, "dailySalary"),
                "dailyAddPrice", J.s(o, "dailyAddPrice"), "dispGradeName", J.s(o, "dispGradeName"), "exterUserAvatar", "",
                "mmatronTypeName", st.serviceTypeName(J.s(o, "serviceType")), "supplierSubsyName", J.s(o, "supplierSubsyName"));
    }

    private Object acceptRob(Req r) {
        JsonObject o = rob(r);
        if (J.s(o, "status").equals("TAKEN")) throw fail("该订单已被抢");
        if (!J.s(o, "status").equals("OPEN")) throw fail("抢单已结束");
        if (!J.s(r.acct, "openRobOrder").equals("1")) throw fail("请先开启抢单");
        long begin = J.parse(J.s(o, "begin"));
        long end = J.parse(J.s(o, "end"));
        if (DispatchApi.overlaps(st, me(r), begin, end, "")) throw fail("与已接订单档期冲突");
        J.put(o, "status", "TAKEN");
        J.put(o, "takenBy", me(r));
        String code = st.code("D");
        st.t("dispatches").add(J.obj("mmatronDispatchCode", code, "streamCode", st.code("S"), "orderNo", J.s(o, "robOrderNo"),
                "exterUserCode", J.s(o, "exterUserCode"), "mmatronBaseCode", me(r), "subsyCode", J.s(r.acct, "subsyCode"),
                "corpName", J.s(o, "supplierSubsyName"), "serviceType", J.s(o, "serviceType"), "address", J.s(o, "address"),
                "begin", J.s(o, "begin") + " 09:00:00", "end", J.s(o, "end") + " 18:00:00", "dailySalary", J.s(o, "dailySalary"),
                "travelExpenses", "0", "customerRemark", J.s(o, "remark"), "workRequire", J.s(o, "requirement"), "remark", "",
                "status", "WAIT_SUBMIT", "createdAt", st.nowText(), "createUserName", "抢单", "babyCount", J.s(o, "babyCount"),
                "robOrderCode", J.s(o, "robOrderCode")));
        st.message(r.acct, "00990004", "抢单成功", "您已抢到订单" + J.s(o, "robOrderNo") + "，请按时上户。", code);
        return "";
    }

    private Object ignoreRob(Req r) {
        JsonObject o = rob(r);
        if (J.s(o, "takenBy").equals(me(r))) throw fail("已抢到的订单不能忽略");
        if (!J.strs(o, "ignoredBy").contains(me(r))) J.a(o, "ignoredBy").add(me(r));
        return "";
    }
}
