// Stands in for the app's backend server: version check, SMS, registration, login, password reset, home headers, agencies, lookups.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubserver.Http.Req;

import static stubserver.Http.fail;

/**
 * Registers the account endpoints on the server, and every handler reads and changes shared
 * in-memory tables in the Store: accounts, SMS codes, sessions and agencies. Handlers added with
 * on use r.acct, the caller's account, while those added with open do not. A broken rule is
 * reported by throwing what fail builds, carrying a message for the user. A verification code is a
 * random six-digit number kept per phone with an expiry, printed to standard output rather than
 * sent anywhere, and spent once by useCode during registration, code login or password reset.
 * Login returns chosen account fields plus a token from the Store, and a password reset calls
 * logoutAll for that account.
 */
final class AccountApi {
    private final Store st;

    AccountApi(StubServer s) {
        st = s.store;
        s.open("checkServiceVersion", r -> J.o(st.db, "version").deepCopy());
        s.open("smsVfyPushInterUser", this::sendSms);
        s.open("userRegister", this::register);
        s.open("mstInterUserLogin", this::login);
        s.open("resetInterUserPwd", this::resetPassword);
        s.on("updateUserRegistrationId", this::registrationId);
        s.on("getUserInfo", this::userInfo);
        s.on("mstInterUserHomePage", this::homePage);
        s.on("updateMmatronSubsy", this::changeAgency);
        s.open("findAgentByInviteCode", this::findAgent);
        s.open("getProvList", r -> st.t("regions").deepCopy());
        s.open("getServProvinceList", r -> J.obj("nativeComboList", st.t("servAreas").deepCopy()));
        s.open("mmatronInfoComboParam", this::combos);
        s.open("getProtocolContent", r -> {
            String text = J.s(J.o(st.db, "protocols"), r.need("protocolKey", "缺少协议类型"));
            if (text.isEmpty()) throw fail("协议不存在");
            return text;
        });
        s.on("getUsersByRollCode", this::usersByRoll);
    }

    private Object sendSms(Req r) {
        String mob = r.s("mobNum").trim();
        if (!mob.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        Store.Sms sms = new Store.Sms();
        sms.code = String.format("%06d", st.rnd.nextInt(1_000_000));
        sms.expires = st.now() + Store.SMS_TTL;
        st.sms.put(mob, sms);
        System.out.println("[stub] SMS code for " + mob + ": " + sms.code);
        return "";
    }

    /** Consumes a valid code sent to this phone, else fails. */
    private void useCode(String mob, String code) {
        Store.Sms s = st.sms.get(mob);
        if (s == null || s.used || s.expires < st.now() || !s.code.equals(code.trim())) throw fail("验证码错误");
        s.used = true;
    }

    private Object register(Req r) {
        String mob = r.need("mobNum", "请输入手机号");
        String pwd = r.need("password", "请输入密码");
        if (st.find("accounts", "mmatronMobNum", mob) != null) throw fail("该手机号已注册");
        JsonObject agency = null;
        if (!r.s("invitationCode").isEmpty()) {
            agency = st.agency(r.s("invitationCode").trim());
            if (agency == null) throw fail("邀请码不存在");
        }
        useCode(mob, r.s("verifyCode"));
        st.t("accounts").add(J.obj("mmatronBaseCode", st.code("M"), "interUserCode", st.code("U"), "mmatronMobNum", mob,
                "password", pwd, "mmatronLastName", "", "mmatronFirstName", "", "mmatronGradeName", "", "mmatronGrade", "",
                "mmatronStatusName", "待完善", "subsyCode", agency == null ? "" : J.s(agency, "subsyCode"),
                "invitationcode", String.valueOf(100000 + st.rnd.nextInt(900000)), "registerStep", 0,
                "certificationStatus", "4", "isWork", "1", "openRobOrder", "0", "profileStatus", "", "joinDate", st.nowText()));
        return "";
    }

    private Object login(Req r) {
        String mob = r.need("userName", "请输入手机号");
        JsonObject a = st.find("accounts", "mmatronMobNum", mob);
        if (a == null) throw fail("该手机号未注册");
        if (!r.s("verifyCode").isEmpty()) {
            useCode(mob, r.s("verifyCode"));
        } else if (!J.s(a, "password").equals(r.s("userPwd"))) {
            throw fail("密码错误");
        }
        JsonObject bean = J.copy(a, "mmatronBaseCode", "mmatronLastName", "mmatronFirstName", "mmatronGradeName",
                "mmatronStatusName", "mmatronMobNum", "interUserCode", "invitationcode", "subsyCode");
        J.put(bean, "token", st.login(a));
        J.put(bean, "mmatronPicUrl", st.fileUrl(r, J.s(a, "avtrImgCode")));
        J.put(bean, "needShowQuickRegister", J.d(a, "registerStep") < 1);
        return bean;
    }

    private Object resetPassword(Req r) {
        String mob = r.need("mobNum", "请输入手机号");
        JsonObject a = st.find("accounts", "mmatronMobNum", mob);
        if (a == null) throw fail("该手机号未注册");
        String pwd = r.need("password", "请输入新密码");
        useCode(mob, r.s("verifyCode"));
        J.put(a, "password", pwd);
        st.logoutAll(a);
        return "";
    }

    private Object registrationId(Req r) {
        switch (r.s("opType")) {
            case "1" -> J.put(r.acct, "deviceId", r.s("deviceId"));
            case "2" -> st.sessions.remove(r.token);
            case "3" -> J.put(r.acct, "lastLocation", r.s("longitude") + "," + r.s("latitude"));
            default -> throw fail("未知操作类型");
        }
        return "";
    }

    private Object userInfo(Req r) {
        JsonObject a = r.acct;
        JsonObject bean = J.copy(a, "mmatronBaseCode", "mmatronLastName", "mmatronFirstName", "mmatronGradeName",
                "mmatronStatusName", "mmatronMobNum", "interUserCode", "invitationcode", "certificationStatus");
        J.put(bean, "mmatronPicUrl", st.fileUrl(r, J.s(a, "avtrImgCode")));
        J.put(bean, "mmatronBaseQrCodeBean", J.obj("qrCodeDescription", "扫一扫二维码，邀请好友加入",
                "qrCodeUrl", r.base() + "static/img/qr_" + J.s(a, "invitationcode") + ".png"));
        JsonObject agency = st.agency(J.s(a, "subsyCode"));
        J.put(bean, "subsyName", agency == null ? "" : J.s(agency, "subsyName"));
        J.put(bean, "statusName", ProfileApi.certName(J.s(a, "certificationStatus")));
        J.put(bean, "isBtAuthenticate", J.s(a, "certificationStatus").equals("4") ? "1" : "0");
        List<JsonObject> records = J.objs(J.a(a, "certRecords"));
        J.put(bean, "mmatronCertificationMainRecordCode", records.isEmpty() ? "" : J.s(records.get(records.size() - 1), "recordCode"));
        return bean;
    }

    private Object homePage(Req r) {
        String me = J.s(r.acct, "mmatronBaseCode");
        int uncommented = 0;
        int done = 0;
        for (JsonObject d : st.where("dispatches", "mmatronBaseCode", me)) {
            String status = J.s(d, "status");
            if (status.equals("WAIT_BALANCE") || status.equals("ENDED")) {
                done++;
                if (J.o(d, "comment") == null) uncommented++;
            }
        }
        List<JsonObject> msgs = st.where("messages", "mmatronBaseCode", me);
        int unread = 0;
        JsonArray latest = new JsonArray();
        for (int i = msgs.size() - 1; i >= 0; i--) {
            JsonObject m = msgs.get(i);
            if (J.s(m, "readFlg").equals("0")) unread++;
            if (latest.size() < 5) latest.add(J.copy(m, "msgTypeCode", "title", "mmatronDispatchCode"));
        }
        long joined = J.parse(J.s(r.acct, "joinDate"));
        return J.obj("isShowWorkBtn", "1", "isWork", J.s(r.acct, "isWork"), "unCommentCount", String.valueOf(uncommented),
                "onThejob", String.valueOf(joined < 0 ? 0 : J.days(joined, st.now()) - 1),
                "score", J.has(r.acct, "score") ? J.s(r.acct, "score") : "100", "starevel", J.s(r.acct, "mmatronGradeName"),
                "singleAmount", String.valueOf(done), "unReadCount", String.valueOf(unread), "tranMmatronMsgOutputBeanList", latest);
    }

    private Object changeAgency(Req r) {
        JsonObject agency = st.agency(r.need("updateSubsyCode", "请选择机构"));
        if (agency == null) throw fail("机构不存在");
        J.put(r.acct, "subsyCode", J.s(agency, "subsyCode"));
        return "";
    }

    private Object findAgent(Req r) {
        JsonObject agency = st.agency(r.need("inviteCode", "请输入邀请码"));
        if (agency == null) throw fail("邀请码无效");
        return J.copy(agency, "subsyCode", "subsyName", "inviteCode");
    }

    private Object combos(Req r) {
        JsonObject c = J.o(st.db, "combos").deepCopy();
        JsonArray cities = new JsonArray();
        for (JsonObject p : J.objs(st.t("regions"))) for (JsonObject city : J.objs(J.a(p, "cfgRegionEntityList"))) cities.add(city.deepCopy());
        c.add("servRegionList", cities);
        return c;
    }

    private Object usersByRoll(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : st.where("managers", "subsyCode", r.s("subsyCode"))) {
            if (r.s("rollCode").isEmpty() || J.s(m, "rollCode").equals(r.s("rollCode"))) {
                out.add(J.obj("interUserCode", J.s(m, "interUserCode"), "userName", J.s(m, "userName"), "title", J.s(m, "userName")));
            }
        }
        return out;
    }
}
