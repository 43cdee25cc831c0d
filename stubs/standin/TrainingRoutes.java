// Stand-in server (see StandInServer): the training server's login, lesson, exam, record and certificate paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

/**
 * Stand-in server paths of the training server (server/PxRequestService), under px/: its replies
 * are {status, msg, data}, status 1 when done, 0 when refused, 999 when the training login has
 * lapsed. The online-training/ paths check the request's sign and, after the free login, the
 * access-token header; the legacy ?app=api&amp;mod=...&amp;act=... paths share the path px/ and
 * are told apart by their query.
 */
class TrainingRoutes {

    static final String P = "px/online-training/";

    /** One signed training call: the query and the student the token belongs to. */
    interface Signed {
        Object handle(Map<String, String> q, JsonObject student);
    }

    static void register(StandInServer s) {
        Map<String, String> tokens = new HashMap<>();
        /** Handlers of the legacy paths, by mod/act. */
        Map<String, BiFunction<StandInServer.Call, Map<String, String>, Object>> legacy = new HashMap<>();
        TrainingMessageRoutes.register(s, tokens);

        s.open("POST", P + "login/freeLogin", call -> checked(call, () -> {
            JsonObject student = s.find(s.table("training", "students"), "safteyId", call.query.get("safteyId"));
            if (student == null) {
                return reply(0, "未开通培训账号", null);
            }
            String token = s.newId();
            tokens.put(token, call.query.get("safteyId"));
            JsonObject data = student.deepCopy();
            data.addProperty("accessToken", token);
            return reply(1, "登录成功", data);
        }));
        signed(s, tokens, "POST", "training/kcCateSd", (q, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("training", "categories")) {
                if (e.getAsJsonObject().get("typef").getAsString().equals(q.get("typef"))) {
                    list.add(e);
                }
            }
            return reply(1, "", list);
        });
        signed(s, tokens, "GET", "training/getList_jvt_two", (q, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("training", "lessons")) {
                JsonObject lesson = e.getAsJsonObject();
                if (lesson.get("cateId").getAsString().equals(q.get("cateId"))) {
                    JsonObject row = s.served(lesson, "video_address");
                    JsonObject record = record(s, st, lesson.get("id").getAsString(), false);
                    int watched = record == null ? 0 : record.get("onlinetime").getAsInt();
                    row.addProperty("watch_progress", "已学习" + Math.min(100, watched * 100 / lesson.get("totaltime_kjself").getAsInt()) + "%");
                    list.add(row);
                }
            }
            return reply(1, "", list(page(list, q)));
        });
        signed(s, tokens, "GET", "training/getKcdetail", (q, st) -> {
            JsonObject lesson = s.find(s.table("training", "lessons"), "id", q.get("kc_id"));
            if (lesson == null) {
                return reply(0, "课程不存在", null);
            }
            JsonObject record = record(s, st, q.get("kc_id"), true);
            record.addProperty("times_study", record.get("times_study").getAsInt() + 1);
            JsonObject kcinfo = s.served(lesson, "video_address");
            kcinfo.addProperty("video_title", lesson.get("title").getAsString());
            kcinfo.addProperty("onlinetime", record.get("onlinetime").getAsInt());
            JsonObject data = new JsonObject();
            data.add("kcinfo", kcinfo);
            return reply(1, "", data);
        });
        signed(s, tokens, "GET", "training/upusestudybk", (q, st) -> {
            JsonObject record = record(s, st, q.get("kc_id"), true);
            int now = Integer.parseInt(q.get("nowtime_online"));
            record.addProperty("onlinetime", Math.max(now, record.get("onlinetime").getAsInt()));
            return reply(1, "已记录", null);
        });
        signed(s, tokens, "POST", "training/getCompKaohe_qy", (q, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("training", "records")) {
                if (e.getAsJsonObject().get("IdNum").getAsString().equals(st.get("IdNum").getAsString())) {
                    list.add(e);
                }
            }
            return reply(1, "", list(page(list, q)));
        });
        signed(s, tokens, "GET", "training/exam_show_shiti", (q, st) -> {
            JsonObject data = new JsonObject();
            data.add("question_list", questions(s, q.get("kc_id")));
            return reply(1, "", data);
        });
        signed(s, tokens, "GET", "training/doExam_tijiao", (q, st) -> {
            JsonObject lesson = s.find(s.table("training", "lessons"), "id", q.get("exam_id"));
            if (lesson == null) {
                return reply(0, "课程不存在", null);
            }
            JsonArray answers = JsonParser.parseString(q.get("question_list")).getAsJsonArray();
            int right = 0;
            int score = 0;
            for (JsonElement e : questions(s, q.get("exam_id"))) {
                JsonObject question = e.getAsJsonObject();
                JsonObject answer = s.find(answers, "id", question.get("question_id").getAsString());
                if (answer != null && answer.has("as") && answer.get("as").getAsString().equals(question.get("question_answer").getAsString())) {
                    right++;
                    score += question.get("question_point").getAsInt();
                }
            }
            JsonObject exam = new JsonObject();
            exam.addProperty("user_exam_id", s.newId());
            exam.addProperty("IdNum", st.get("IdNum").getAsString());
            exam.addProperty("kc_id", q.get("exam_id"));
            exam.addProperty("type_ks", q.get("type_ks"));
            exam.addProperty("exam_name", lesson.get("title").getAsString());
            exam.addProperty("total_score1", String.valueOf(score));
            exam.addProperty("user_right_count", String.valueOf(right));
            exam.addProperty("user_error_count", String.valueOf(answers.size() - right));
            exam.addProperty("time_total", q.get("begin_time") + "分钟");
            exam.addProperty("user_total_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            exam.add("question_list", answers);
            s.table("training", "exams").add(exam);
            return reply(1, "提交成功", null);
        });
        signed(s, tokens, "POST", "training/mykaoshilist", (q, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("training", "exams")) {
                JsonObject exam = e.getAsJsonObject();
                if (exam.get("IdNum").getAsString().equals(st.get("IdNum").getAsString())
                        && exam.get("type_ks").getAsString().equals(q.get("type_ks"))) {
                    JsonObject row = exam.deepCopy();
                    row.remove("question_list");
                    list.add(row);
                }
            }
            return reply(1, "", list(page(list, q)));
        });
        signed(s, tokens, "POST", "training/userExamdetail", (q, st) -> {
            JsonObject exam = s.find(s.table("training", "exams"), "user_exam_id", q.get("zid"));
            if (exam == null || !exam.get("IdNum").getAsString().equals(st.get("IdNum").getAsString())) {
                return reply(0, "考试记录不存在", null);
            }
            JsonObject data = exam.deepCopy();
            data.add("shitiquestion_list1", questions(s, exam.get("kc_id").getAsString()));
            return reply(1, "", data);
        });
        signed(s, tokens, "POST", "company/userCardList", (q, st) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("training", "certificates")) {
                JsonObject card = e.getAsJsonObject();
                if (card.get("IdNum").getAsString().equals(q.get("IdNum")) && card.get("card_type").getAsString().equals(q.get("card_type"))) {
                    list.add(s.served(card, "cardurl"));
                }
            }
            return reply(1, "", list(page(list, q)));
        });
        RegistrationRoutes.register(s, tokens, legacy);
        for (String method : new String[]{"GET", "POST"}) {
            s.open(method, "px/", call -> {
                BiFunction<StandInServer.Call, Map<String, String>, Object> handler = "api".equals(call.query.get("app"))
                        ? legacy.get(call.query.get("mod") + "/" + call.query.get("act")) : null;
                return handler == null ? null : handler.apply(call, call.query);
            });
        }
    }

    /** A path that needs a good sign and a live training token. */
    static void signed(StandInServer s, Map<String, String> tokens, String method, String path, Signed handler) {
        s.open(method, P + path, call -> checked(call, () -> {
            String id = tokens.get(call.exchange.getRequestHeaders().getFirst("access-token"));
            JsonObject student = id == null ? null : s.find(s.table("training", "students"), "safteyId", id);
            if (student == null) {
                return reply(999, "培训登录已失效，请重新进入在线培训", null);
            }
            return handler.handle(call.query, student);
        }));
    }

    /** Refuses a request whose sign isn't that of its other query parameters. */
    static Object checked(StandInServer.Call call, java.util.function.Supplier<Object> then) {
        Map<String, String> params = new TreeMap<>(call.query);
        String sign = params.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            if (!String.format("%032x", new BigInteger(1, digest)).equals(sign)) {
                return reply(0, "签名错误", null);
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return then.get();
    }

    /** The student's study record of a lesson; made, when asked to, on the first visit. */
    static JsonObject record(StandInServer s, JsonObject student, String kcId, boolean make) {
        JsonArray records = s.table("training", "records");
        for (JsonElement e : records) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("kc_id").getAsString().equals(kcId) && r.get("IdNum").getAsString().equals(student.get("IdNum").getAsString())) {
                return r;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject lesson = s.find(s.table("training", "lessons"), "id", kcId);
        JsonObject r = new JsonObject();
        r.addProperty("id", s.newId());
        r.addProperty("kc_id", kcId);
        r.addProperty("IdNum", student.get("IdNum").getAsString());
        r.addProperty("uname", student.get("realname").getAsString());
        r.addProperty("kctitle", lesson == null ? "" : lesson.get("title").getAsString());
        r.addProperty("onlinetime", 0);
        r.addProperty("times_study", 0);
        records.add(r);
        return r;
    }

    static JsonArray questions(StandInServer s, String kcId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("training", "questions")) {
            if (e.getAsJsonObject().get("kc_id").getAsString().equals(kcId)) {
                list.add(e);
            }
        }
        return list;
    }

    /** Page page (from 1) of psize rows. */
    static JsonArray page(JsonArray rows, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        int size = Integer.parseInt(q.getOrDefault("psize", "20"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static JsonObject list(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("list", rows);
        return o;
    }

    static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }
}
