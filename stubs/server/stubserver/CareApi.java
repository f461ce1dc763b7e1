// Stands in for the app's backend server: customers, babies, check-in, QR resolution, nursing records and alerts, doctor data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Http.Req;

import static stubserver.Http.fail;

final class CareApi {
    private final Store st;

    CareApi(StubServer s) {
        st = s.store;
        s.on("getNcareNeedScanQrCode", this::needScan);
        s.on("getExterUserAndBabyInfo", r -> scanned(r, true));
        s.on("getExterUserAndBabyInfoForSubsy", r -> scanned(r, false));
        s.on("getExterUserAndBabyData", r -> ofDispatch(r));
        s.on("getExterUserAndBabyInfoForHome", r -> ofDispatch(r));
        s.on("getMMatronUserCodeList", this::customerCard);
        s.on("getExterUserSalesOrderList", this::salesOrders);
        s.on("getAllbabyList", r -> babyBeans(served(r, r.s("exterUserCode"))));
        s.on("saveBabyInfo", this::saveBaby);
        s.on("saveMmatronCheckInOutInfo", this::checkIn);
        s.on("getLatestAppMstData", r -> J.o(st.db, "ncare").deepCopy());
        s.on("getNcareDataList", this::records);
        s.on("crtNcareData", this::createRecord);
        s.on("getLiveNcareAbnMsgList", this::abnormals);
        s.on("getNcareAbnMsgList", this::abnormals);
        s.on("getDoctorDataList", this::doctorData);
        s.on("ncareDetail", this::detail);
    }

    private JsonObject dispatch(Req r) {
        JsonObject d = st.find("dispatches", "mmatronDispatchCode", r.need("mmatronDispatchCode", "缺少订单编号"));
        if (d == null || !J.s(d, "mmatronBaseCode").equals(J.s(r.acct, "mmatronBaseCode"))) throw fail("订单不存在");
        return d;
    }

    /** The customer, if one of this nurse's dispatches serves her; else fails. */
    private JsonObject served(Req r, String exterUserCode) {
        JsonObject c = st.customer(exterUserCode);
        if (c != null) {
            for (JsonObject d : st.where("dispatches", "exterUserCode", exterUserCode)) {
                if (J.s(d, "mmatronBaseCode").equals(J.s(r.acct, "mmatronBaseCode"))) return c;
            }
        }
        throw fail("请扫描正确的二维码");
    }

    private Object needScan(Req r) {
        JsonObject d = dispatch(r);
        if (!List.of("WORKING", "WAIT_CONFIRM").contains(J.s(d, "status"))) return J.obj("canScan", "0", "msg", "订单不在服务中");
        boolean institution = J.s(d, "serviceType").equals("00800002");
        return J.obj("canScan", institution || J.o(d, "checkIn") == null ? "1" : "0", "msg", "");
    }

    private JsonObject mamaBean(JsonObject d, JsonObject c, String qrType, String firstBaby) {
        long dob = J.parse(J.s(c, "userDob"));
        List<JsonObject> babies = new ArrayList<>();
        for (JsonObject b : J.objs(J.a(c, "babies"))) {
            JsonObject x = J.copy(b, "babyCode", "babyRealLastName", "babyRealFirstName", "babyDob", "babyGderFlg", "babyWgt",
                    "babyHeight", "babyRank", "babyBornTypeCode", "babyNkName", "cesareReasonDesc");
            long bd = J.parse(J.s(b, "babyDob"));
            J.put(x, "babyDays", bd < 0 ? "" : String.valueOf(J.days(bd, st.now())));
            J.put(x, "crntBabyFlg", J.s(b, "babyCode").equals(firstBaby) ? "1" : "0");
            babies.add(J.s(b, "babyCode").equals(firstBaby) ? 0 : babies.size(), x);
        }
        return J.obj("exterUserCode", J.s(c, "exterUserCode"), "userLastName", J.s(c, "userLastName"), "userFirstName", J.s(c, "userFirstName"),
                "userDob", J.s(c, "userDob"), "subsyCode", J.s(d, "subsyCode"), "roomNo", J.s(c, "roomNo"),
                "custAge", dob < 0 ? "" : String.valueOf(J.days(dob, st.now()) / 365), "serviceType", J.s(d, "serviceType"),
                "qrCodeType", qrType, "babyInfoList", babies);
    }

    private Object ofDispatch(Req r) {
        JsonObject d = dispatch(r);
        JsonObject c = st.customer(J.s(d, "exterUserCode"));
        if (c == null) throw fail("订单没有客户信息");
        return mamaBean(d, c, "1", "");
    }

    /** Resolves a scanned QR text: the mother's code, or (when babies allowed) one of her babies' codes. */
    private Object scanned(Req r, boolean babies) {
        JsonObject d = dispatch(r);
        String qr = r.need("qrCode", "请扫描二维码");
        JsonObject c = st.customer(J.s(d, "exterUserCode"));
        if (c == null) throw fail("订单没有客户信息");
        if (qr.equals(J.s(c, "exterUserCode"))) return mamaBean(d, c, "1", "");
        if (babies) for (JsonObject b : J.objs(J.a(c, "babies"))) if (J.s(b, "babyCode").equals(qr)) return mamaBean(d, c, "2", qr);
        throw fail("请扫描正确的二维码");
    }

    private Object customerCard(Req r) {
        JsonObject c = served(r, r.need("exterUserCode", "请扫描客户二维码"));
        JsonArray nurses = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject d : st.where("dispatches", "exterUserCode", J.s(c, "exterUserCode"))) {
            JsonObject a = st.account(J.s(d, "mmatronBaseCode"));
            if (a != null && !seen.contains(J.s(a, "mmatronBaseCode"))) {
                seen.add(J.s(a, "mmatronBaseCode"));
                nurses.add(J.obj("mmatronName", Store.name(a), "mmatronBaseCode", J.s(a, "mmatronBaseCode")));
            }
        }
        return J.obj("exterUserCode", J.s(c, "exterUserCode"), "custLastName", J.s(c, "userLastName"), "custFirstName", J.s(c, "userFirstName"),
                "mobNum", J.s(c, "mobNum"), "userDob", J.s(c, "userDob"), "avtrUrl", st.fileUrl(r, J.s(c, "avtrImgCode")),
                "yuebPoints", J.s(c, "yuebPoints"), "mmatronBaseBean", nurses);
    }

    private JsonArray babyBeans(JsonObject c) {
        List<String> checkedIn = new ArrayList<>();
        for (JsonObject d : st.where("dispatches", "exterUserCode", J.s(c, "exterUserCode"))) checkedIn.addAll(J.strs(J.o(d, "checkIn"), "babies"));
        JsonArray out = new JsonArray();
        for (JsonObject b : J.objs(J.a(c, "babies"))) {
            String born = J.s(b, "babyBornTypeCode");
            out.add(J.obj("babyCode", J.s(b, "babyCode"), "babyRealLastName", J.s(b, "babyRealLastName") + J.s(b, "babyRealFirstName"),
                    "babyDob", J.s(b, "babyDob"), "babyGderFlg", J.s(b, "babyGderFlg"), "babyWgt", J.s(b, "babyWgt"),
                    "babyHeight", J.s(b, "babyHeight"), "babyBornTypeCode", born,
                    "babyBornTypeName", born.equals("00190002") ? "剖腹产" : born.equals("00190003") ? "流产" : "顺产",
                    "babyRank", J.s(b, "babyRank"), "isCheckIn", checkedIn.contains(J.s(b, "babyCode")) ? "1" : "0"));
        }
        return out;
    }

    private Object salesOrders(Req r) {
        JsonObject c = served(r, r.need("exterUserCode", "缺少客户编号"));
        JsonArray out = new JsonArray();
        for (JsonObject o : st.where("salesOrders", "exterUserCode", J.s(c, "exterUserCode"))) {
            JsonObject x = J.copy(o, "orderCode", "orderNo", "orderSignDate", "orderAmt", "resvStartDate", "resvEndDate", "bookingDay",
                    "mmatronDispatchCode");
            J.put(x, "babyCount", String.valueOf(J.a(c, "babies").size()));
            J.put(x, "babyInfoBeanList", babyBeans(c));
            out.add(x);
        }
        return out;
    }

    private Object saveBaby(Req r) {
        JsonObject c = served(r, r.need("exterUserCode", "缺少客户编号"));
        String name = r.need("babyRealLastName", "请输入宝宝姓名");
        if (J.parse(r.need("babyDob", "请选择出生日期")) < 0) throw fail("出生日期格式错误");
        if (!List.of("1", "0").contains(r.s("babyGderFlg"))) throw fail("请选择性别");
        JsonObject b = null;
        if (!r.s("babyCode").isEmpty()) {
            for (JsonObject x : J.objs(J.a(c, "babies"))) if (J.s(x, "babyCode").equals(r.s("babyCode"))) b = x;
            if (b == null) throw fail("宝宝不存在");
        } else {
            b = J.obj("babyCode", st.code("B"));
            J.a(c, "babies").add(b);
        }
        J.put(b, "babyRealLastName", name);
        J.put(b, "babyRealFirstName", "");
        J.put(b, "babyDob", J.reformat(r.s("babyDob"), J.YMD));
        for (String k : new String[]{"babyGderFlg", "babyWgt", "babyHeight", "babyRank", "babyBornTypeCode"}) J.put(b, k, r.s(k));
        return "";
    }

    private Object checkIn(Req r) {
        JsonObject d = dispatch(r);
        if (!DispatchApi.HELD.contains(J.s(d, "status"))) throw fail("订单当前状态不能登记入住");
        if (!J.s(d, "exterUserCode").equals(r.s("exterUserCode"))) throw fail("客户与订单不匹配");
        JsonObject order = st.find("salesOrders", "orderCode", r.need("orderCode", "请选择订单"));
        if (order == null || !J.s(order, "exterUserCode").equals(r.s("exterUserCode"))) throw fail("订单不存在");
        JsonObject c = st.customer(r.s("exterUserCode"));
        if (!r.s("mob").isEmpty()) {
            if (!r.s("mob").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            J.put(c, "mobNum", r.s("mob"));
        }
        if (!r.s("userDob").isEmpty()) {
            if (J.parse(r.s("userDob")) < 0) throw fail("出生日期格式错误");
            J.put(c, "userDob", J.reformat(r.s("userDob"), J.DAY));
        }
        String full = r.s("userLastName").trim();
        if (!full.isEmpty() && !full.equals(J.s(c, "userLastName") + J.s(c, "userFirstName"))) {
            J.put(c, "userLastName", full.substring(0, 1));
            J.put(c, "userFirstName", full.substring(1));
        }
        List<String> babies = new ArrayList<>();
        for (JsonObject in : J.objs(r.p.has("babyInfoBean") && r.p.get("babyInfoBean").isJsonArray() ? r.p.getAsJsonArray("babyInfoBean") : null)) {
            for (JsonObject b : J.objs(J.a(c, "babies"))) {
                if (!J.s(b, "babyCode").equals(J.s(in, "babyCode"))) continue;
                babies.add(J.s(b, "babyCode"));
                for (String k : new String[]{"babyWgt", "babyHeight", "babyGderFlg", "babyRank", "babyBornTypeCode"}) if (J.has(in, k)) J.put(b, k, J.s(in, k));
            }
        }
        d.add("checkIn", J.obj("orderCode", J.s(order, "orderCode"), "bookingDay", r.s("bookingDay"), "cinDesc", r.s("cinDesc"),
                "babies", babies, "at", st.nowText()));
        return "";
    }

    // ---- nursing records

    private Object createRecord(Req r) {
        JsonObject d = dispatch(r);
        if (!List.of("WORKING", "WAIT_CONFIRM").contains(J.s(d, "status"))) throw fail("订单不在服务中，不能记录");
        if (!J.s(d, "exterUserCode").equals(r.s("exterUserCode"))) throw fail("客户与订单不匹配");
        JsonObject c = st.customer(r.s("exterUserCode"));
        String baby = r.s("babyCode");
        String who = "妈妈";
        if (!baby.isEmpty()) {
            who = null;
            for (JsonObject b : J.objs(J.a(c, "babies"))) if (J.s(b, "babyCode").equals(baby)) who = "宝宝" + J.s(b, "babyRank");
            if (who == null) throw fail("宝宝不存在");
        }
        String tran = r.need("ncareTranCode", "缺少护理类型");
        JsonObject ncare = J.o(st.db, "ncare");
        List<String> allowed = new ArrayList<>();
        for (JsonObject ri : J.objs(J.a(ncare, "mstNcareRollItemBeanList"))) if (J.s(ri, "ncareTranCode").equals(tran)) allowed.add(J.s(ri, "ncareItemCode"));
        if (allowed.isEmpty()) throw fail("护理类型不存在");
        long start = J.parse(r.s("recordStartTime"));
        if (start < 0) start = st.now();
        JsonObject ranges = J.o(st.db, "ncareRanges");
        JsonArray results = new JsonArray();
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonObject in : J.objs(r.p.has("ncareDataDtlBeanList") ? r.p.getAsJsonArray("ncareDataDtlBeanList") : null)) {
            String code = J.s(in, "ncareItemCode");
            JsonObject it = null;
            for (JsonObject x : J.objs(J.a(ncare, "mstNcareItemBeanList"))) if (J.s(x, "ncareItemCode").equals(code)) it = x;
            if (it == null || !allowed.contains(code)) throw fail("护理项目不存在：" + code);
            String type = J.s(it, "ncareItemTypeCode");
            String val = J.s(in, "ncareItemVal");
            boolean abnormal = false;
            if (type.equals("00170004")) {
                val = null;
                for (JsonObject op : J.objs(J.a(ncare, "mstNcareItemOptionBeanList"))) {
                    if (J.s(op, "ncareItemOptionCode").equals(J.s(in, "ncareItemOptionCode")) && J.s(op, "ncareItemCode").equals(code)) val = J.s(op, "ncareItemOptionName");
                }
                if (val == null) throw fail(J.s(it, "ncareItemName") + "的选项不存在");
            } else if (type.equals("00170002") || type.equals("00170003")) {
                double v;
                try {
                    v = Double.parseDouble(val);
                } catch (NumberFormatException e) {
                    throw fail(J.s(it, "ncareItemName") + "须为数字");
                }
                JsonArray range = ranges == null || !ranges.has(code) ? null : ranges.getAsJsonArray(code);
                abnormal = range != null && (v < range.get(0).getAsDouble() || v > range.get(1).getAsDouble());
            }
            results.add(J.obj("ncareItemCode", code, "ncareItemName", J.s(it, "ncareItemName"), "ncareItemVal", val,
                    "unitName", J.s(it, "unitName"), "ncareItemTypeCode", type, "tranNcareDataRecordId", st.code("NR"), "abnormal", abnormal));
            if (abnormal) {
                alerts.add(J.obj("exterUserCode", J.s(c, "exterUserCode"), "babyCode", baby, "crtUserName", Store.name(r.acct),
                        "crtUserRollName", "护理师", "crtTime", st.nowText(), "taskCode", code,
                        "taskName", who + J.s(it, "ncareItemName") + "异常：" + val + J.s(it, "unitName")));
            }
        }
        if (results.size() == 0 && r.s("ncareDesc").trim().isEmpty()) throw fail("请填写护理内容");
        st.t("ncareBatches").add(J.obj("ncareBatchCode", st.code("NB"), "mmatronDispatchCode", J.s(d, "mmatronDispatchCode"),
                "exterUserCode", J.s(c, "exterUserCode"), "babyCode", baby, "who", who, "ncareTranCode", tran, "recordStartTime", start,
                "recordDate", J.fmt(start, J.YMD), "ncareDesc", r.s("ncareDesc"), "roomNo", r.s("roomNo"), "results", results));
        for (JsonObject a : alerts) st.t("abnormals").add(a);
        return "";
    }

    private List<JsonObject> batches(Req r, String exterUserCode, String baby) {
        served(r, exterUserCode);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : st.where("ncareBatches", "exterUserCode", exterUserCode)) if (J.s(b, "babyCode").equals(baby)) out.add(b);
        return out;
    }

    private Object records(Req r) {
        String date = J.reformat(r.s("recordDate"), J.YMD);
        List<String> trans = r.list("ncareTranCodeList");
        JsonArray out = new JsonArray();
        for (JsonObject b : batches(r, r.need("exterUserCode", "缺少客户编号"), r.s("babyCode"))) {
            if (!date.isEmpty() && !J.s(b, "recordDate").equals(date)) continue;
            if (!trans.isEmpty() && !trans.contains(J.s(b, "ncareTranCode"))) continue;
            JsonArray rows = new JsonArray();
            for (JsonObject x : J.objs(J.a(b, "results"))) {
                rows.add(J.copy(x, "ncareItemName", "ncareItemVal", "unitName", "ncareItemTypeCode", "tranNcareDataRecordId"));
            }
            out.add(J.obj("ncareBatchCode", J.s(b, "ncareBatchCode"), "recordStartTime", J.parse(J.s(b, "recordStartTime")),
                    "ncareDesc", J.s(b, "ncareDesc"), "ncareTranCode", J.s(b, "ncareTranCode"), "ncareDataDtlResultList", rows));
        }
        return J.obj("recordDate", date, "ncareDataDtlBatchList", out);
    }

    private Object abnormals(Req r) {
        // A baby's list comes with the baby code only.
        String cust = r.s("exterUserCode");
        for (JsonObject c : J.objs(st.t("customers"))) {
            for (JsonObject b : J.objs(J.a(c, "babies"))) if (cust.isEmpty() && J.s(b, "babyCode").equals(r.s("babyCode"))) cust = J.s(c, "exterUserCode");
        }
        if (cust.isEmpty()) throw fail("缺少客户编号");
        served(r, cust);
        JsonArray out = new JsonArray();
        for (JsonObject a : st.where("abnormals", "exterUserCode", cust)) {
            if (J.s(a, "babyCode").equals(r.s("babyCode"))) out.add(J.copy(a, "crtUserName", "crtUserRollName", "crtTime", "taskCode", "taskName"));
        }
        return J.obj("ncareAbnDtlList", out);
    }

    private Object doctorData(Req r) {
        String cust = r.need("exterUserCode", "缺少客户编号");
        served(r, cust);
        JsonArray out = new JsonArray();
        for (JsonObject x : st.where("doctorData", "exterUserCode", cust)) {
            if (!J.s(x, "babyCode").equals(r.s("babyCode"))) continue;
            JsonObject o = J.copy(x, "interUserCode", "ncareBatchCode", "interUserFirstName", "interUserLastName", "crtTime", "ncareDesc");
            J.put(o, "avtrUrl", st.fileUrl(r, J.s(x, "avtrImgCode")));
            JsonArray files = new JsonArray();
            for (String code : J.strs(x, "files")) {
                Store.StoredFile f = st.files.get(code);
                files.add(J.obj("resoUrl", st.fileUrl(r, code), "fileName", f == null ? "" : f.name, "tranResoFileMngId", code,
                        "width", 120, "height", 120, "keepAspectRatio", true));
            }
            J.put(o, "resoFileBeanList", files);
            out.add(o);
        }
        return out;
    }

    private Object detail(Req r) {
        String code = r.need("ncareDataRecordCode", "缺少记录编号");
        String[] day = code.split("@", 2); // the work log asks for one customer's day as "code@yyyy-MM-dd"
        JsonArray out = new JsonArray();
        for (JsonObject b : J.objs(st.t("ncareBatches"))) {
            boolean onDay = day.length == 2 && J.s(b, "exterUserCode").equals(day[0]) && J.reformat(J.s(b, "recordStartTime"), J.DAY).equals(day[1]);
            if (!onDay && !J.s(b, "ncareBatchCode").equals(code) && !J.s(b, "exterUserCode").equals(code)) continue;
            served(r, J.s(b, "exterUserCode"));
            JsonArray rows = new JsonArray();
            for (JsonObject x : J.objs(J.a(b, "results"))) {
                rows.add(J.obj("itemName", J.s(x, "ncareItemName"), "itemValue", J.s(x, "ncareItemVal") + J.s(x, "unitName"),
                        "itemValueColor", J.bool(x, "abnormal") ? "#FF0000" : "#333333"));
            }
            out.add(J.obj("ncareTime", J.reformat(J.s(b, "recordStartTime"), J.DT), "babyOrMom", J.s(b, "who"), "detailList", rows));
        }
        if (out.size() == 0) throw fail("护理记录不存在");
        return out;
    }
}
