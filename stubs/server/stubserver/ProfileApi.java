// Stands in for the app's backend server: nurse profile, V2 certification, grades, licences, work experience, video, OCR.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.Http.Part;
import stubserver.Http.Req;

import static stubserver.Http.fail;

final class ProfileApi {
    /** Profile fields the edit screens may set, stored on the account under the same names. */
    private static final String[] EDITABLE = {"mmatronLastName", "mmatronFirstName", "mmatronNativeName", "mmatronEducatName",
            "mmatronTranSpeciDesc", "mmatronIndivSpeciDesc", "idCardNum", "graduateFrom", "bloodType", "urgentContact",
            "urgentContactPhone", "introducer", "politicalStatus", "nation", "ghetto", "majored", "maritalStatus", "avtrImgCode",
            "workingYear", "workingMonth", "loctProvCode", "loctCityCode"};
    private final Store st;

    ProfileApi(StubServer s) {
        st = s.store;
        s.on("getMmmatronBaseInfo", this::baseInfo);
        s.on("saveMmatronBaseInfo", this::saveBaseInfo);
        s.on("submitMmatronBaseInfoForCheck", this::submitForCheck);
        s.on("getCertDetailInfo", this::certDetail);
        s.on("getMmatronDetail", this::archive);
        s.open("saveOrUpdateMmatronBaseInfo", this::saveOrUpdate);
        s.on("certificationRecordList", this::certRecords);
        s.on("getMmatronGradeAndPriceByStarLevel", this::grades);
        s.on("getMmatronLicenses", this::licenseCatalog);
        s.on("workExprienceCreateOrUpdate", this::saveExperience);
        s.on("workExprienceDel", this::deleteExperience);
        s.on("uploadStyleVideo", this::uploadStyleVideo);
        s.open("idCardOcr", this::ocr);
    }

    static String certName(String status) {
        return switch (status) {
            case "0" -> "认证中";
            case "1" -> "认证通过";
            case "2" -> "未通过";
            case "3" -> "未通过，禁止认证";
            case "5" -> "待上传";
            default -> "资料不完善";
        };
    }

    // ---- old profile screens

    private Object baseInfo(Req r) {
        JsonObject a = r.acct;
        JsonObject b = J.copy(a, "mmatronBaseCode", "subsyCode", "mmatronGradeName", "mmatronGrade", "dispGrade",
                "mmatronStatusName", "mmatronMobNum", "interUserCode");
        for (String k : EDITABLE) J.put(b, k, J.s(a, k));
        JsonObject agency = st.agency(J.s(a, "subsyCode"));
        J.put(b, "mmatronBelongCorpName", agency == null ? "" : J.s(agency, "subsyName"));
        J.put(b, "mmatronServSpeciDesc", String.join(",", speciNames(J.strs(a, "servSpeci"))));
        J.put(b, "mmatronServCityCodes", String.join(",", J.strs(a, "servCity")));
        List<String> cities = new ArrayList<>();
        for (String c : J.strs(a, "servCity")) cities.add(st.regionName(c));
        J.put(b, "mmatronServCityNames", String.join(",", cities));
        for (String k : new String[]{"height", "weight"}) if (J.d(a, k) > 0) J.put(b, k, (int) J.d(a, k));
        JsonObject card = J.o(a, "bankCard");
        for (String k : new String[]{"bankName", "bankAccountName", "bankCardNo"}) J.put(b, k, J.s(card, k));
        J.put(b, "status", J.s(a, "profileStatus"));
        J.put(b, "avtrImgUrl", st.fileUrl(r, J.s(a, "avtrImgCode")));
        J.put(b, "serviceYearShow", J.s(a, "workingYear") + "年" + J.s(a, "workingMonth") + "个月");
        JsonObject stmt = J.o(a, "bankStatement");
        if (stmt != null) {
            JsonArray urls = new JsonArray();
            for (String c : J.strs(stmt, "imageCodes")) urls.add(st.fileUrl(r, c));
            J.put(b, "mmatronBankStatementBean", J.obj("beginYearDate", J.s(stmt, "beginYearDate"),
                    "endYearDate", J.s(stmt, "endYearDate"), "imageCodes", J.s(stmt, "imageCodes"), "imageCodeList", urls));
        }
        JsonArray lic = new JsonArray();
        for (JsonObject l : J.objs(J.a(a, "licenses"))) {
            List<String> codes = J.strs(l, "imageCodes");
            String code = codes.isEmpty() ? "" : codes.get(0);
            lic.add(J.obj("licenseTypeCode", J.s(l, "licenseTypeCode"), "getDate", J.s(l, "getDate"), "expiredDate", J.s(l, "expiredDate"),
                    "imageCode", code, "imageUrl", st.fileUrl(r, code), "idCardNum", J.s(l, "idCardNum")));
        }
        J.put(b, "mmatronLicenseBeanList", lic);
        return b;
    }

    private Object saveBaseInfo(Req r) {
        JsonObject a = r.acct;
        JsonObject p = r.p;
        if (J.has(a, "profileStatus")) throw fail("不能重复提交审核");
        if (J.has(p, "avtrImgCode")) st.needFiles(List.of(J.s(p, "avtrImgCode")));
        for (String k : EDITABLE) if (J.has(p, k)) J.put(a, k, J.s(p, k));
        if (J.has(p, "mmatronServSpeciDesc")) J.put(a, "servSpeci", String.join(",", speciCodes(J.strs(p, "mmatronServSpeciDesc"))));
        if (p.has("mmatronServCityCodes") && !p.get("mmatronServCityCodes").isJsonNull()) J.put(a, "servCity", J.s(p, "mmatronServCityCodes"));
        if (J.has(p, "urgentContact")) {
            J.put(a, "height", (int) J.d(p, "height"));
            J.put(a, "weight", (int) J.d(p, "weight"));
        }
        if (p.has("mmatronLicenseBeanList") && p.get("mmatronLicenseBeanList").isJsonArray()) {
            JsonArray lic = new JsonArray();
            for (JsonObject l : J.objs(p.getAsJsonArray("mmatronLicenseBeanList"))) {
                if (!J.has(l, "imageCode")) continue;
                st.needFiles(List.of(J.s(l, "imageCode")));
                lic.add(J.obj("licenseTypeCode", J.s(l, "licenseTypeCode"), "licenseName", licenseName(J.s(l, "licenseTypeCode")),
                        "getDate", J.s(l, "getDate"), "expiredDate", J.s(l, "expiredDate"),
                        "imageCodes", List.of(J.s(l, "imageCode")), "idCardNum", J.s(l, "idCardNum")));
            }
            a.add("licenses", lic);
        }
        JsonObject stmt = J.o(p, "mmatronBankStatementBean");
        if (stmt != null) {
            List<String> codes = J.strs(stmt, "imageCodes");
            codes.removeAll(J.strs(stmt, "deleteImageCodes"));
            st.needFiles(codes);
            a.add("bankStatement", J.obj("beginYearDate", J.s(stmt, "beginYearDate"), "endYearDate", J.s(stmt, "endYearDate"),
                    "imageCodes", String.join(",", codes)));
        }
        return "";
    }

    private Object submitForCheck(Req r) {
        if (J.has(r.acct, "profileStatus")) throw fail("不能重复提交审核");
        if (!J.has(r.acct, "mmatronLastName") || !J.has(r.acct, "idCardNum")) throw fail("请先完善姓名和身份证号");
        J.put(r.acct, "profileStatus", "审核中");
        st.message(r.acct, "00990001", "护理资料已提交审核", "您的护理资料已提交，请等待审核。", "");
        return "";
    }

    // ---- V2 certification

    private Object certDetail(Req r) {
        JsonObject a = r.acct;
        String status = J.s(a, "certificationStatus");
        JsonObject b = J.copy(a, "mmatronTranSpeciDesc", "mmatronBaseCode", "certificationStatus", "mmatronMobNum", "mmatronNativeName",
                "bloodType", "politicalStatus", "maritalStatus", "ghetto", "idCardNum", "majored", "graduateFrom", "introducer",
                "urgentContactPhone", "urgentContact", "sourceName", "subsyCode", "mmatronGradeName", "mmatronGrade", "dispGrade",
                "mmatronApplyGrade", "mmatronEducatName", "mmatronIndivSpeciDesc", "mmatronBelongInterUserCode", "loctProvCode",
                "loctCityCode", "styleVideo", "thumbnail", "idCardImg");
        JsonObject grade = grade(J.s(a, "mmatronApplyGrade"));
        J.put(b, "subsySalary", J.s(grade, "subsySalary"));
        J.put(b, "autoLevelSwitch", "0");
        J.put(b, "mmatronServSpeciDesc", String.join(",", J.strs(a, "servSpeci")));
        J.put(b, "mmatronServCityCode", String.join(",", J.strs(a, "servCity")));
        JsonObject card = J.o(a, "bankCard");
        for (String k : new String[]{"bankAccountName", "bankCardNo", "bankBranchName", "bankName"}) J.put(b, k, J.s(card, k));
        J.put(b, "styleVideoUrl", st.fileUrl(r, J.s(a, "styleVideo")));
        J.put(b, "thumbnailUrl", st.fileUrl(r, J.s(a, "thumbnail")));
        J.put(b, "serviceTotalYear", J.s(a, "workingYear"));
        J.put(b, "serviceTotalMonth", J.s(a, "workingMonth"));
        J.put(b, "mmatronName", Store.name(a));
        J.put(b, "showEdit", status.equals("4"));
        J.put(b, "showEditAndCert", status.equals("1") || status.equals("2"));
        JsonObject id = idInfo(J.s(a, "idCardNum"));
        J.put(b, "mmatronAge", J.s(id, "age"));
        J.put(b, "birthday", J.s(id, "birthdate"));
        for (String k : new String[]{"constellation", "zodiac", "gender"}) J.put(b, k, J.s(id, k));
        for (String k : new String[]{"height", "weight"}) J.put(b, k, J.d(a, k) > 0 ? String.valueOf((int) J.d(a, k)) : "");
        JsonObject agency = st.agency(J.s(a, "subsyCode"));
        J.put(b, "subsyName", agency == null ? "" : J.s(agency, "subsyName"));
        J.put(b, "mmatronApplyGradeName", J.s(grade, "resItem"));
        J.put(b, "grades", J.has(a, "mmatronApplyGrade") ? List.of(J.s(a, "mmatronApplyGrade")) : List.of());
        J.put(b, "mmatronGrades", J.has(a, "mmatronGrade") ? List.of(J.s(a, "mmatronGrade")) : List.of());
        JsonArray exps = new JsonArray();
        for (JsonObject w : J.objs(J.a(a, "workExps"))) {
            JsonObject e = J.copy(w, "mmatronWorkExprienceCode", "startTime", "endTime", "description", "serviceBillNum", "serviceCity");
            J.put(e, "fileList", fileList(r, J.strs(w, "fileCodeList")));
            exps.add(e);
        }
        J.put(b, "workExpriences", exps);
        JsonArray lic = new JsonArray();
        for (JsonObject l : J.objs(J.a(a, "licenses"))) {
            JsonObject e = J.copy(l, "getDate", "expiredDate", "licenseTypeCode");
            J.put(e, "licenseName", J.has(l, "licenseName") ? J.s(l, "licenseName") : licenseName(J.s(l, "licenseTypeCode")));
            J.put(e, "fileList", fileList(r, J.strs(l, "imageCodes")));
            J.put(e, "mmatronCode", J.s(a, "mmatronBaseCode"));
            lic.add(e);
        }
        J.put(b, "licenses", lic);
        J.put(b, "mmatronPicPath", st.fileUrl(r, J.s(a, "avtrImgCode")));
        J.put(b, "mmatronPicUrl", J.s(a, "avtrImgCode"));
        J.put(b, "idCardImgPath", st.fileUrl(r, J.s(a, "idCardImg")));
        J.put(b, "idCardImgCode", J.s(a, "idCardImg"));
        return b;
    }

    // ---- my archive (我的档案): the certification detail plus service areas, tags, platform orders, evaluations, photos

    private Object archive(Req r) {
        JsonObject a = r.acct;
        JsonObject b = (JsonObject) certDetail(r);
        J.put(b, "mmatronPicUrl", st.fileUrl(r, J.s(a, "avtrImgCode")));
        J.put(b, "tagList", speciNames(J.strs(a, "servSpeci")));
        JsonArray grades = new JsonArray();
        for (String type : speciNames(J.strs(a, "servSpeci"))) grades.add(J.obj("serviceTypeName", type, "mmatronGradeName", J.s(a, "mmatronGradeName")));
        J.put(b, "mmatronGrades", grades);
        List<String> cities = new ArrayList<>();
        JsonArray areas = new JsonArray();
        for (JsonObject p : J.objs(st.t("regions"))) {
            JsonArray in = new JsonArray();
            for (JsonObject c : J.objs(J.a(p, "cfgRegionEntityList"))) {
                if (J.strs(a, "servCity").contains(J.s(c, "regionId"))) {
                    cities.add(J.s(c, "regionName"));
                    in.add(J.obj("regionName", J.s(c, "regionName")));
                }
            }
            if (!in.isEmpty()) areas.add(J.obj("areaName", J.s(p, "regionName"), "cfgRegionEntityList", in));
        }
        J.put(b, "servCityNames", String.join(",", cities));
        J.put(b, "regionAreaBeanList", areas);
        JsonArray orders = new JsonArray();
        int[] counts = new int[3];
        for (JsonObject d : st.where("dispatches", "mmatronBaseCode", J.s(a, "mmatronBaseCode"))) {
            if (!List.of("WAIT_BALANCE", "ENDED").contains(J.s(d, "status"))) continue;
            JsonObject c = J.o(d, "comment");
            orders.add(J.obj("serviceTypeName", st.serviceTypeName(J.s(d, "serviceType")), "serviceType", J.s(d, "serviceType"),
                    "serviceAddress", J.s(d, "address"), "score", J.s(c, "score"),
                    "serviceBeginTime", J.reformat(J.s(d, "begin"), J.DAY), "serviceEndTime", J.reformat(J.s(d, "end"), J.DAY),
                    "loctProvCode", J.s(d, "loctProvCode"), "loctCityCode", J.s(d, "loctCityCode")));
            counts[c == null ? 2 : J.d(c, "score") >= 4 ? 0 : 1]++;
        }
        J.put(b, "dispatchOrderList", orders);
        J.put(b, "validOrderCountStr", String.valueOf(orders.size()));
        JsonArray totals = new JsonArray();
        String[][] kinds = {{"好评", "#32B16C"}, {"中差评", "#FF8C00"}, {"待评价", "#CCCCCC"}};
        for (int i = 0; i < 3 && !orders.isEmpty(); i++) totals.add(J.obj("title", kinds[i][0], "color", kinds[i][1], "total", String.valueOf(counts[i])));
        J.put(b, "mmatronCommentTotalOutputBean", J.obj("orderTotal", totals));
        List<String> photos = new ArrayList<>();
        for (JsonObject p : st.where("presences", "mmatronBaseCode", J.s(a, "mmatronBaseCode"))) {
            if (J.s(p, "statusName").equals("已通过")) for (String c : J.strs(p, "picCodes")) photos.add(st.fileUrl(r, c));
        }
        J.put(b, "presenceList", photos);
        return b;
    }

    private JsonArray fileList(Req r, List<String> codes) {
        JsonArray out = new JsonArray();
        for (String c : codes) out.add(J.obj("resoFileMngCode", c, "resoUrl", st.fileUrl(r, c)));
        return out;
    }

    private Object saveOrUpdate(Req r) {
        JsonObject p = r.p;
        JsonObject a = r.acct != null ? r.acct : st.find("accounts", "mmatronMobNum", r.s("mmatronMobNum"));
        if (a == null) throw fail("账号不存在，请先注册");
        String status = J.s(a, "certificationStatus");
        if (status.equals("0")) throw fail("认证审核中，暂不能修改");
        if (status.equals("3")) throw fail("已禁止认证");
        int step = (int) J.d(p, "registerStep");
        if (step == 1) {
            JsonObject agency = st.agency(r.need("invitationCode", "请输入邀请码"));
            if (agency == null) throw fail("邀请码无效");
            J.put(a, "subsyCode", J.s(agency, "subsyCode"));
        }
        List<String> files = new ArrayList<>();
        for (String k : new String[]{"idCardImg", "mmatronPicUrl", "styleVideo", "thumbnail"}) if (J.has(p, k)) files.add(J.s(p, k));
        st.needFiles(files);
        if (J.has(p, "name")) {
            String n = J.s(p, "name").trim();
            J.put(a, "mmatronLastName", n.substring(0, 1));
            J.put(a, "mmatronFirstName", n.substring(1));
        }
        for (String k : new String[]{"idCardNum", "idCardImg", "mmatronBelongInterUserCode", "sourceName", "styleVideo", "thumbnail"}) {
            if (J.has(p, k)) J.put(a, k, J.s(p, k));
        }
        if (J.has(p, "mmatronPicUrl")) J.put(a, "avtrImgCode", J.s(p, "mmatronPicUrl"));
        if (J.has(p, "mmatronServCityCode")) J.put(a, "servCity", J.s(p, "mmatronServCityCode"));
        if (J.has(p, "mmatronServSpeciDesc")) J.put(a, "servSpeci", String.join(",", speciCodes(J.strs(p, "mmatronServSpeciDesc"))));
        if (step == 3) {
            for (String k : EDITABLE) if (J.has(p, k)) J.put(a, k, J.s(p, k));
            for (String k : new String[]{"height", "weight"}) if (J.has(p, k)) J.put(a, k, (int) J.d(p, k));
            if (J.has(p, "bankCardNo")) a.add("bankCard", J.obj("bankName", J.s(p, "bankName"), "bankBranchName", J.s(p, "bankBranchName"),
                    "bankAccountName", J.s(p, "bankAccountName"), "bankCardNo", J.s(p, "bankCardNo")));
        }
        if (step == 4) {
            if (J.has(p, "subsyCode")) {
                if (st.agency(J.s(p, "subsyCode")) == null) throw fail("机构不存在");
                J.put(a, "subsyCode", J.s(p, "subsyCode"));
            }
            if (J.has(p, "mmatronApplyGrade")) {
                if (grade(J.s(p, "mmatronApplyGrade")) == null) throw fail("星级不存在");
                J.put(a, "mmatronApplyGrade", J.s(p, "mmatronApplyGrade"));
            }
            if (p.has("mmatronLicenseBeanList") && p.get("mmatronLicenseBeanList").isJsonArray()) {
                JsonArray lic = new JsonArray();
                for (JsonObject l : J.objs(p.getAsJsonArray("mmatronLicenseBeanList"))) {
                    st.needFiles(J.strs(l, "imageCodeList"));
                    lic.add(J.obj("licenseTypeCode", J.s(l, "licenseTypeCode"), "licenseName", J.s(l, "licenseName"),
                            "getDate", J.s(l, "getDate"), "expiredDate", J.s(l, "expiredDate"), "imageCodes", l.get("imageCodeList")));
                }
                a.add("licenses", lic);
            }
            if (J.bool(p, "submitCertification") || J.bool(p, "isSubmitCertification")) submitCertification(a);
        }
        J.put(a, "registerStep", Math.max(step, (int) J.d(a, "registerStep")));
        // A certification submit always leaves an agreement to sign; the app then offers it.
        boolean certified = step == 4 && (J.bool(p, "submitCertification") || J.bool(p, "isSubmitCertification"));
        return certified ? "UnSignedProtocol" : "";
    }

    private void submitCertification(JsonObject a) {
        if (!J.has(a, "mmatronApplyGrade")) throw fail("请选择申请星级");
        if (J.strs(a, "servSpeci").isEmpty()) throw fail("请选择服务类型");
        J.put(a, "certificationStatus", "0");
        JsonArray grades = new JsonArray();
        for (String code : J.strs(a, "servSpeci")) {
            grades.add(J.obj("serviceTypeName", st.serviceTypeName(code), "mmatronGradeName", J.s(grade(J.s(a, "mmatronApplyGrade")), "resItem")));
        }
        J.a(a, "certRecords").add(J.obj("recordCode", st.code("CR"), "certificationStatus", "0", "mmatronGrades", grades,
                "crtTime", st.nowText(), "recordList", List.of(J.obj("approveStep", "提交认证", "operatorName", Store.name(a),
                        "approveRemark", "", "approveStatus", "1", "remark", "", "crtTime", st.nowText()))));
        boolean unsigned = false;
        for (JsonObject g : st.where("agreements", "mmatronBaseCode", J.s(a, "mmatronBaseCode"))) unsigned |= !J.bool(g, "signed");
        if (!unsigned) {
            st.t("agreements").add(J.obj("employAgreementBaseCode", st.code("A"), "mmatronBaseCode", J.s(a, "mmatronBaseCode"),
                    "title", "母婴护理服务合作协议", "describe", "认证提交后需签署的合作协议", "content", J.s(J.o(st.db, "protocols"), "AGREEMENT"),
                    "signed", false, "crtTime", st.nowText()));
        }
        st.message(a, "00990002", "认证资料已提交", "您的认证资料已提交，请等待审核。", "");
    }

    private Object certRecords(Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> records = J.objs(J.a(r.acct, "certRecords"));
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject c = records.get(i).deepCopy();
            if (i == records.size() - 1) J.put(c, "certificationStatus", J.s(r.acct, "certificationStatus"));
            out.add(c);
        }
        return out;
    }

    private JsonObject grade(String genCode) {
        for (JsonObject cat : J.objs(st.t("grades"))) for (JsonObject g : J.objs(J.a(cat, "mstGenDtoList"))) if (J.s(g, "genCode").equals(genCode)) return g;
        return null;
    }

    private Object grades(Req r) {
        List<String> types = r.list("serviceType");
        JsonArray out = new JsonArray();
        for (JsonObject cat : J.objs(st.t("grades"))) if (types.isEmpty() || types.contains(J.s(cat, "serviceType"))) out.add(cat.deepCopy());
        return out;
    }

    private Object licenseCatalog(Req r) {
        JsonObject g = grade(r.s("applyGrade"));
        List<String> required = g == null ? List.of("00750001") : J.strs(g, "licenses");
        JsonArray out = new JsonArray();
        for (JsonObject l : J.objs(st.t("licenseCatalog"))) {
            JsonObject c = l.deepCopy();
            J.put(c, "isShow", required.contains(J.s(l, "genCode")));
            out.add(c);
        }
        return out;
    }

    private String licenseName(String code) {
        JsonObject l = st.find("licenseCatalog", "genCode", code);
        return l == null ? "" : J.s(l, "genSubName");
    }

    /** Service type codes from codes or names. */
    private List<String> speciCodes(List<String> items) {
        List<String> out = new ArrayList<>();
        for (String x : items) {
            for (JsonObject c : J.objs(J.a(J.o(st.db, "combos"), "servSpeciComboList"))) {
                if (J.s(c, "code").equals(x) || J.s(c, "name").equals(x)) out.add(J.s(c, "code"));
            }
        }
        return out;
    }

    private List<String> speciNames(List<String> codes) {
        List<String> out = new ArrayList<>();
        for (String c : codes) out.add(st.serviceTypeName(c));
        return out;
    }

    // ---- work experience, video, OCR

    private Object saveExperience(Req r) {
        long begin = J.parse(r.need("startTime", "请选择开始时间"));
        long end = J.parse(r.need("endTime", "请选择结束时间"));
        if (begin < 0 || end < 0 || end < begin) throw fail("结束时间不能早于开始时间");
        if (!r.s("serviceBillNum").isEmpty() && !r.s("serviceBillNum").matches("\\d+")) throw fail("服务单数须为数字");
        List<String> files = r.list("fileCodeList");
        st.needFiles(files);
        JsonObject w = null;
        if (!r.s("mmatronWorkExprienceCode").isEmpty()) {
            for (JsonObject x : J.objs(J.a(r.acct, "workExps"))) if (J.s(x, "mmatronWorkExprienceCode").equals(r.s("mmatronWorkExprienceCode"))) w = x;
            if (w == null) throw fail("工作经历不存在");
        } else {
            w = J.obj("mmatronWorkExprienceCode", st.code("W"));
            J.a(r.acct, "workExps").add(w);
        }
        for (String k : new String[]{"startTime", "endTime", "description", "serviceBillNum", "serviceCity"}) J.put(w, k, r.s(k));
        J.put(w, "fileCodeList", files);
        return J.s(w, "mmatronWorkExprienceCode");
    }

    private Object deleteExperience(Req r) {
        String code = r.need("mmatronWorkExprienceCode", "缺少工作经历编号");
        JsonArray exps = J.a(r.acct, "workExps");
        for (JsonElement e : exps) {
            if (J.s(e.getAsJsonObject(), "mmatronWorkExprienceCode").equals(code)) {
                exps.remove(e);
                return "";
            }
        }
        throw fail("工作经历不存在");
    }

    private Object uploadStyleVideo(Req r) {
        List<Part> parts = r.files("fileName");
        if (parts.size() < 2) throw fail("请上传视频和封面");
        String video = st.addFile(st.code("F"), parts.get(0).filename, parts.get(0).data).code;
        String thumb = st.addFile(st.code("F"), parts.get(1).filename, parts.get(1).data).code;
        J.put(r.acct, "styleVideo", video);
        J.put(r.acct, "thumbnail", thumb);
        return J.obj("styleVideoCode", video, "styleVideoUrl", st.fileUrl(r, video), "thumbnailCode", thumb, "thumbnailUrl", st.fileUrl(r, thumb));
    }

    /** No real OCR: the image is stored and a self-consistent identity is derived from its bytes. */
    private Object ocr(Req r) {
        List<Part> parts = r.files("multipartFile");
        if (parts.isEmpty()) throw fail("请上传身份证照片");
        String code = st.addFile(st.code("F"), parts.get(0).filename, parts.get(0).data).code;
        int h = java.util.Arrays.hashCode(parts.get(0).data) & 0x7fffffff;
        String body = String.format("440106%04d%02d%02d%03d", 1975 + h % 25, 1 + h / 25 % 12, 1 + h / 300 % 28, h / 8400 % 1000);
        String cardNo = body + checkDigit(body);
        JsonObject b = idInfo(cardNo);
        J.put(b, "side", "front");
        J.put(b, "name", "测试" + cardNo.substring(14));
        J.put(b, "nation", "汉");
        J.put(b, "address", "广东省广州市天河区示例路1号");
        J.put(b, "cardNo", cardNo);
        J.put(b, "idCardImg", code);
        return b;
    }

    static char checkDigit(String first17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11);
    }

    /** Birth date, age, gender, zodiac and star sign of an 18-digit ID number (empty strings otherwise). */
    static JsonObject idInfo(String id) {
        JsonObject o = J.obj("birthdate", "", "age", "", "gender", "", "zodiac", "", "constellation", "");
        if (id == null || !id.matches("\\d{17}[\\dX]")) return o;
        int y = Integer.parseInt(id.substring(6, 10));
        int m = Integer.parseInt(id.substring(10, 12));
        int d = Integer.parseInt(id.substring(12, 14));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - y - ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < m * 100 + d ? 1 : 0);
        int[] bounds = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        J.put(o, "birthdate", String.format("%04d-%02d-%02d", y, m, d));
        J.put(o, "age", String.valueOf(age));
        J.put(o, "gender", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        J.put(o, "zodiac", String.valueOf("鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt(Math.floorMod(y - 1900, 12))));
        J.put(o, "constellation", signs[d < bounds[m - 1] ? m - 1 : m]);
        return o;
    }
}
