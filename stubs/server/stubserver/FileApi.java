// Stands in for the app's backend server: uploads, file downloads, static pages/images, agreements and their PDF.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Http.Part;
import stubserver.Http.Raw;
import stubserver.Http.Req;

import static stubserver.Http.fail;

/**
 * Registers upload, download, static-page and agreement handlers on the given StubServer, and
 * keeps all data in its shared Store. Each upload stores every file part under a new "F" code and
 * answers the first code with its URL, while download returns the stored bytes or an empty 404.
 * Agreements are the records whose mmatronBaseCode matches the caller's account, listed in reverse
 * of the Store's order at ten per page, so another account's record gives 404 on view and a
 * failure on sign. Signing needs a stored signature file, marks the record signed with the time
 * and file code, and posts a message. The view handler renders the record as a one-page PDF whose
 * cross-reference offsets are byte counts of ISO-8859-1 output, so any non-ASCII text is replaced
 * by "?".
 */
final class FileApi {
    private final Store st;

    FileApi(StubServer s) {
        st = s.store;
        s.open("uploadImg", r -> upload(r, "fileName"));
        s.on("uploadAttach", r -> upload(r, "fileName"));
        s.on("uploadOAClockPhoto", r -> upload(r, "uploadFile"));
        s.on("saveImg", r -> {
            List<String> codes = new ArrayList<>();
            for (Part p : need(r, "fileName")) codes.add(st.addFile(st.code("F"), p.filename, p.data).code);
            return codes;
        });
        s.open("download", r -> {
            Store.StoredFile f = st.files.get(r.s("tranResoFileMngId"));
            return f == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, f.type, f.data);
        });
        s.on("getMineAgreementList", this::agreements);
        s.on("getUnSignedAgreementData", this::unsigned);
        s.on("veiwContract", this::view);
        s.on("signContract", this::sign);
    }

    private List<Part> need(Req r, String name) {
        List<Part> parts = r.files(name);
        if (parts.isEmpty()) throw fail("请选择要上传的文件");
        return parts;
    }

    /** Stores every file part; answers the first one's code (UploadAttachBean) and echoes its name in reqParamStr. */
    private Object upload(Req r, String name) {
        List<Part> parts = need(r, name);
        String first = null;
        for (Part p : parts) {
            String code = st.addFile(st.code("F"), p.filename, p.data).code;
            if (first == null) first = code;
        }
        r.reqParamStr = parts.get(0).filename;
        return J.obj("imageCode", first, "status", 0, "imageUrl", st.fileUrl(r, first));
    }

    /** Pages and pictures under .../static/...: generated HTML, or a PNG for *.png. */
    static Object staticPage(Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (name.endsWith(".png")) return new Raw(200, "image/png", Store.png(name.replace(".png", ""), 160, 160));
        String[][] titles = {{"actSpecification", "行为规范"}, {"survey", "星级标准"}, {"knowledge", "护理知识"},
                {"recommendShare", "推荐分享"}, {"serviceNotice", "上单须知"}, {"codeOfConduct", "行为准则"}};
        String title = "页面";
        for (String[] t : titles) if (r.path.contains("/" + t[0])) title = t[1];
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + r.path + "</p></body></html>";
        return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- agreements

    private List<JsonObject> mine(Req r) {
        List<JsonObject> out = st.where("agreements", "mmatronBaseCode", J.s(r.acct, "mmatronBaseCode"));
        java.util.Collections.reverse(out);
        return out;
    }

    private JsonObject agreement(Req r) {
        JsonObject a = st.find("agreements", "employAgreementBaseCode", r.need("busiCode", "缺少协议编号"));
        return a != null && J.s(a, "mmatronBaseCode").equals(J.s(r.acct, "mmatronBaseCode")) ? a : null;
    }

    private Object agreements(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : DispatchApi.page(mine(r), r.page(false), 10)) {
            boolean signed = J.bool(a, "signed");
            out.add(J.obj("employAgreementBaseCode", J.s(a, "employAgreementBaseCode"), "agreemntType", signed ? "1" : "0",
                    "agreemntTypeName", signed ? "已签署" : "待签署", "agreemntTypeFontSize", "10pt", "agreemntTypeFontColor", "#FFFFFF",
                    "agreemntTypeBgColor", signed ? "#32B16C" : "#FF8C00", "agreemntTitle", J.s(a, "title"), "agreemntTitleFontSize", "15pt",
                    "agreemntTitleFontColor", "#333333", "agreemntDescribe", J.s(a, "describe"), "agreemntDescribeFontSize", "12pt",
                    "agreemntDescribeFontColor", "#999999", "agreementClickType", signed ? "view" : "sign"));
        }
        return out;
    }

    private Object unsigned(Req r) {
        JsonObject a = null;
        for (JsonObject x : mine(r)) if (!J.bool(x, "signed")) a = x;
        if (a == null) return J.obj("showUnsignedSpan", "0");
        return J.obj("showUnsignedSpan", "1", "busiCode", J.s(a, "employAgreementBaseCode"), "agreementClickType", "sign",
                "signBtnText", "立即签署", "suspendBtnText", "暂不签署", "titleXieyishu", r.base() + "static/img/title_xieyishu.png",
                "bgTitle", r.base() + "static/img/bg_title.png", "icStep", r.base() + "static/img/ic_step.png", "content", J.s(a, "content"),
                "contentFontSize", "15pt", "contentFontColor", "#333333", "signBtnBgColor", "#FF6600", "signBtnTextFontSize", "16pt",
                "signBtnTextFontColor", "#FFFFFF", "suspendBtnTextFontSize", "14pt", "suspendBtnTextFontColor", "#999999",
                "optionContent", "我已阅读并同意《" + J.s(a, "title") + "》");
    }

    private Object view(Req r) {
        JsonObject a = agreement(r);
        if (a == null) return new Raw(404, "text/plain", new byte[0]);
        List<String> lines = List.of("Agreement " + J.s(a, "employAgreementBaseCode"), "Nurse " + J.s(a, "mmatronBaseCode"),
                "Created " + J.s(a, "crtTime"), J.bool(a, "signed") ? "Signed at " + J.s(a, "signedAt") + " (signature "
                        + J.s(a, "signatureFileCode") + ")" : "Not signed yet");
        return new Raw(200, "application/pdf", pdf(lines));
    }

    private Object sign(Req r) {
        JsonObject a = agreement(r);
        if (a == null) throw fail("协议不存在");
        if (J.bool(a, "signed")) throw fail("协议已签署");
        String file = r.need("returnFileCode", "请先签名");
        st.needFiles(List.of(file));
        J.put(a, "signed", true);
        J.put(a, "signedAt", st.nowText());
        J.put(a, "signatureFileCode", file);
        st.message(r.acct, "00990007", "协议已签署", "您已签署《" + J.s(a, "title") + "》。", "");
        return "";
    }

    /** A one-page PDF (Helvetica, ASCII lines) with a correct cross-reference table. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 18 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
