// Stand-in server: the training server's registration paths.
package standin;

import static standin.TrainingRoutes.P;
import static standin.TrainingRoutes.list;
import static standin.TrainingRoutes.page;
import static standin.TrainingRoutes.reply;
import static standin.TrainingRoutes.signed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Stand-in paths of the training server's registrations (peixun/baoming, tezhongzuoye, weihua):
 * category lists, company search, uploads, the five kinds of registration and one's own list and
 * detail. Every registration is one record of registration.json's "registrations", whichever add
 * path a later step posts to with its zid; the form's selcompname and mobile are kept as compname
 * and phone, the photos under uinfo_person.
 */
class RegistrationRoutes {

    static void register(StandInServer s, Map<String, String> tokens,
                         Map<String, BiFunction<StandInServer.Call, Map<String, String>, Object>> legacy) {
        JsonArray rows = s.table("registration", "registrations");
        signed(s, tokens, "POST", "bm/getCategoryList", (q, st) -> {
            JsonArray out = new JsonArray();
            StandInServer.where(s.table("registration", "categories"), c -> c.get("pid").getAsString().equals(q.get("pid"))
                    && c.get("pxjgid").getAsString().equals(q.get("pxjgid"))).forEach(out::add);
            return reply(1, "", out);
        });
        signed(s, tokens, "POST", "company/getList_compbyqicha", (q, st) -> {
            JsonArray out = new JsonArray();
            StandInServer.where(s.table("registration", "companies"), c -> c.get("name").getAsString().contains(q.get("name"))).forEach(out::add);
            return reply(1, "", out.size() == 0 ? new JsonObject() : list(page(out, q)));
        });
        signed(s, tokens, "POST", "bm/bmlistself", (q, st) -> {
            JsonArray out = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).getAsJsonObject().get("IdNum").getAsString().equals(q.get("idNum"))) {
                    out.add(rows.get(i));
                }
            }
            return reply(1, "", list(page(out, q)));
        });
        signed(s, tokens, "POST", "bm/bmDetail", (q, st) -> {
            JsonObject r = s.find(rows, "id", q.get("zid"));
            if (r == null || !r.get("IdNum").getAsString().equals(q.get("idNum"))) {
                return reply(0, "报名信息不存在", null);
            }
            JsonObject detail = r.deepCopy();
            detail.add("uinfo_person", s.served(r.getAsJsonObject("uinfo_person"), "picsfzzm", "picsfzfm"));
            return reply(1, "", detail);
        });
        String[][] kinds = {{"scqydoadd", "YBQY", "工贸企业"}, {"whqydoadd", "WHQY", "危化企业"}, {"tzshebeiadd", "TZSD", "特种设备"}, {"tzzuoyeadd", "TZZY", "特种作业"}};
        for (String[] kind : kinds) {
            signed(s, tokens, "POST", "bm/" + kind[0], (q, st) -> save(s, rows, q, kind[1], kind[2]));
        }
        legacy.put("Wbm/jntsdoadd", (call, q) -> save(s, rows, q, "JNTS", "技能提升"));
        legacy.put("Wbase/_getUserswxapp", (call, q) -> {
            JsonObject student = s.find(s.table("training", "students"), "phone", q.get("mobile"));
            return student == null ? reply(0, "未找到培训学员", null) : reply(1, "", student);
        });
        s.open("POST", P + "common/uploadSFFile", call -> tokens.containsKey(call.exchange.getRequestHeaders().getFirst("access-token"))
                ? upload(s, call, "absPath") : reply(999, "培训登录已失效，请重新进入在线培训", null));
        legacy.put("Wbm/fileUpsfz_byother1", (call, q) -> upload(s, call, "picsfzzm"));
    }

    /** Step 1 without a zid adds a registration; with one, any step adds its fields to that one. */
    static Object save(StandInServer s, JsonArray rows, Map<String, String> q, String odtype, String typename) {
        JsonObject r = q.get("zid") == null ? null : s.find(rows, "id", q.get("zid"));
        if (r == null && (q.get("zid") != null || !"1".equals(q.get("step")))) {
            return reply(0, "报名信息不存在", null);
        }
        if (r == null) {
            Date now = new Date();
            r = new JsonObject();
            r.addProperty("id", s.newId());
            r.addProperty("odtype", odtype);
            r.addProperty("odtypename", typename);
            r.addProperty("ordersn", "BM" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + (rows.size() + 1));
            r.addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(now));
            r.add("uinfo_person", new JsonObject());
            rows.add(r);
        }
        for (Map.Entry<String, String> e : q.entrySet()) {
            String key = e.getKey().equals("selcompname") ? "compname" : e.getKey().equals("mobile") ? "phone" : e.getKey();
            if (key.startsWith("pic")) {
                r.getAsJsonObject("uinfo_person").addProperty(key, e.getValue());
            } else if (!key.matches("nonce|timestamp|appId|sign|zid|app|mod|act")) {
                r.addProperty(key, e.getValue());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("zid", r.get("id").getAsString());
        return reply(1, "提交成功", data);
    }

    /** Keeps the request's "file" part when it is a JPEG or PNG and answers its address. */
    static Object upload(StandInServer s, StandInServer.Call call, String field) {
        Map.Entry<String, byte[]> part = StandInServer.filePart(call);
        if (part == null) {
            return reply(0, "未收到文件", null);
        }
        byte[] body = part.getValue();
        boolean image = body.length > 2 && ((body[0] & 0xff) == 0xff && (body[1] & 0xff) == 0xd8 || (body[0] & 0xff) == 0x89 && body[1] == 'P');
        if (!image) {
            return reply(0, "照片格式不符", null);
        }
        String name = s.keep(body, (body[0] & 0xff) == 0xff ? ".jpg" : ".png");
        JsonObject data = new JsonObject();
        data.addProperty(field, field.equals("absPath") ? s.url() + "uploads/" + name : "uploads/" + name);
        data.addProperty("posPath", "uploads/" + name);
        return reply(1, "上传成功", data);
    }
}
