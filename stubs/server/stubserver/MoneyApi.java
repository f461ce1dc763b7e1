// Stands in for the app's backend server: wages (我的工资), the withdrawal bank card and withdrawals.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.Http.Req;

import static stubserver.Http.fail;

final class MoneyApi {
    private final Store st;

    MoneyApi(StubServer s) {
        st = s.store;
        s.on("getWithdrwaBankCardInfo", r -> J.o(r.acct, "bankCard") == null ? new JsonObject() : J.o(r.acct, "bankCard").deepCopy());
        s.on("addBankCard", this::addBankCard);
        s.on("getTotalAvailableWithdrawMoney", this::total);
        s.on("getAvailableWithdrwaDetailList", this::available);
        s.on("getWithdrawApplicationList", this::withdrawals);
        s.on("applyForWithdraw", this::apply);
    }

    private List<JsonObject> lines(Req r, String state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : st.where("wages", "mmatronBaseCode", J.s(r.acct, "mmatronBaseCode"))) if (J.s(w, "state").equals(state)) out.add(w);
        return out;
    }

    /** What the nurse gets for a wage line: amount - deduction + reward. */
    private static double deserve(JsonObject w) {
        return J.d(w, "amt") - J.d(w, "deduct") + J.d(w, "reward");
    }

    private Object addBankCard(Req r) {
        String name = r.need("bankAccountName", "请输入开户人姓名");
        String bank = r.need("bankName", "请输入开户银行");
        String no = r.need("bankCardNo", "请输入银行卡号").replace(" ", "");
        if (!no.matches("\\d{12,19}")) throw fail("银行卡号格式错误");
        r.acct.add("bankCard", J.obj("bankName", bank, "bankBranchName", r.s("bankBranchName"), "bankAccountName", name, "bankCardNo", no,
                "loctProvCode", r.s("loctProvCode"), "loctCityCode", r.s("loctCityCode"),
                "loctProvName", st.regionName(r.s("loctProvCode")), "loctCityName", st.regionName(r.s("loctCityCode"))));
        return "";
    }

    private Object total(Req r) {
        double sum = 0;
        for (JsonObject w : lines(r, "AVAILABLE")) sum += deserve(w);
        boolean card = J.o(r.acct, "bankCard") != null;
        return J.obj("totalAvailableWithdraw", J.money(sum), "showWithDrawBtn", sum > 0 && card ? "1" : "0",
                "showWithDrawDesc", card ? "每月10日前提现，3个工作日内到账" : "请先添加银行卡");
    }

    private JsonObject lineBean(JsonObject w) {
        return J.obj("dispatchOrderCode", J.s(w, "dispatchOrderCode"), "detailName", J.s(w, "detailName"), "orderNo", J.s(w, "orderNo"),
                "mmatronAmt", "¥" + J.money(J.d(w, "amt")), "deductAmt", J.money(J.d(w, "deduct")), "deserveAmt", J.money(deserve(w)),
                "rewardAmt", J.money(J.d(w, "reward")), "serviceDays", J.s(w, "serviceDays"), "mmatronAmtDouble", J.money(deserve(w)));
    }

    private Object available(Req r) {
        JsonArray out = new JsonArray();
        if (r.page(false) == 0) for (JsonObject w : lines(r, "AVAILABLE")) out.add(lineBean(w));
        return out;
    }

    private Object withdrawals(Req r) {
        JsonArray out = new JsonArray();
        if (r.page(false) > 0) return out;
        List<JsonObject> all = st.where("withdrawals", "mmatronBaseCode", J.s(r.acct, "mmatronBaseCode"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i);
            double amt = 0;
            double deduct = 0;
            double reward = 0;
            JsonArray details = new JsonArray();
            for (JsonObject w : J.objs(J.a(x, "lines"))) {
                amt += deserve(w);
                deduct += J.d(w, "deduct");
                reward += J.d(w, "reward");
                details.add(J.obj("mmatronAmt", J.money(J.d(w, "amt")), "deductAmt", J.money(J.d(w, "deduct")), "deserveAmt", J.money(deserve(w)),
                        "rewardAmt", J.money(J.d(w, "reward")), "orderNo", J.s(w, "orderNo"), "serviceDays", J.s(w, "serviceDays")));
            }
            out.add(J.obj("withdrawNo", J.s(x, "withdrawNo"), "withdrawTime", J.s(x, "withdrawTime"), "withdrawAmt", J.money(amt),
                    "totalDeserveAmt", J.money(amt), "totalDeduct", J.money(deduct), "totalReward", J.money(reward),
                    "bankName", J.s(x, "bankName"), "bankAccountName", J.s(x, "bankAccountName"), "bankCardNo", J.s(x, "bankCardNo"),
                    "statusName", J.s(x, "statusName"), "mmatronWithdrawApplicationDetailOutputBeanList", details));
        }
        return out;
    }

    private Object apply(Req r) {
        JsonObject card = J.o(r.acct, "bankCard");
        if (card == null) throw fail("请先添加银行卡");
        List<String> codes = r.list("dispatchOrderCodeArray");
        if (codes.isEmpty()) throw fail("请选择提现订单");
        List<JsonObject> picked = new ArrayList<>();
        double sum = 0;
        for (String code : codes) {
            JsonObject line = null;
            for (JsonObject w : lines(r, "AVAILABLE")) if (J.s(w, "dispatchOrderCode").equals(code)) line = w;
            if (line == null) throw fail("提现金额超过可提现金额");
            picked.add(line);
            sum += deserve(line);
        }
        if (!r.s("price").isEmpty() && J.d(r.p, "price") > sum + 0.001) throw fail("提现金额超过可提现金额");
        JsonArray copies = new JsonArray();
        for (JsonObject w : picked) {
            J.put(w, "state", "APPLIED");
            copies.add(w.deepCopy());
        }
        String no = st.code("WD");
        st.t("withdrawals").add(J.obj("withdrawNo", no, "mmatronBaseCode", J.s(r.acct, "mmatronBaseCode"), "withdrawTime", st.nowText(),
                "bankName", J.s(card, "bankName"), "bankAccountName", J.s(card, "bankAccountName"), "bankCardNo", J.s(card, "bankCardNo"),
                "statusName", "审核中", "lines", copies));
        st.message(r.acct, "00990006", "提现申请已提交", "提现¥" + J.money(sum) + "已提交，请等待审核。", "");
        return "";
    }
}
