// Stand-in server (see StandInServer): the training server's message, announcement and wrong-answer paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Training server paths of messages (kept with their replies), announcements (content an HTML
 * text or, with msg_type 1, a URL; a URL stored without a host is one of this server's) and wrong
 * answers: every exam answer that isn't the question's key, until it has been re-answered right.
 * Seed: stubs/seed/trainingmessages.json.
 */
class TrainingMessageRoutes {

    static void register(StandInServer s, Map<String, String> tokens) {
        TrainingRoutes.signed(s, tokens, "POST", "system/messageList", (q, st) -> {
            JsonArray mine = new JsonArray();
            JsonArray all = s.table("trainingmessages", "messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).getAsJsonObject();
                if (m.get("IdNum").getAsString().equals(st.get("IdNum").getAsString())) {
                    JsonObject row = m.deepCopy();
                    row.remove("childlist");
                    mine.add(row);
                }
            }
            return TrainingRoutes.reply(1, "", TrainingRoutes.list(TrainingRoutes.page(mine, q)));
        });
        TrainingRoutes.signed(s, tokens, "POST", "system/messageDetail", (q, st) -> {
            JsonObject m = message(s, st, q.get("zid"));
            return m == null ? TrainingRoutes.reply(0, "留言不存在", null) : TrainingRoutes.reply(1, "", m);
        });
        TrainingRoutes.signed(s, tokens, "POST", "system/messageAdd", (q, st) -> {
            JsonObject m = new JsonObject();
            m.addProperty("id", s.newId());
            m.addProperty("IdNum", st.get("IdNum").getAsString());
            m.addProperty("title", q.get("title"));
            m.addProperty("content", q.get("content"));
            m.addProperty("addtime", now());
            m.add("childlist", new JsonArray());
            s.table("trainingmessages", "messages").add(m);
            return TrainingRoutes.reply(1, "发表成功", null);
        });
        TrainingRoutes.signed(s, tokens, "POST", "system/messageReplyAdd", (q, st) -> {
            JsonObject m = message(s, st, q.get("zid"));
            if (m == null) {
                return TrainingRoutes.reply(0, "留言不存在", null);
            }
            JsonObject child = new JsonObject();
            child.addProperty("content", q.get("content"));
            child.addProperty("addtime", now());
            m.getAsJsonArray("childlist").add(child);
            return TrainingRoutes.reply(1, "回复成功", null);
        });
        TrainingRoutes.signed(s, tokens, "POST", "system/noticextList", (q, st) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("trainingmessages", "notices")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.remove("content");
                rows.add(row);
            }
            return TrainingRoutes.reply(1, "", TrainingRoutes.list(TrainingRoutes.page(rows, q)));
        });
        TrainingRoutes.signed(s, tokens, "POST", "system/kstongzhiDetail", (q, st) -> {
            JsonObject n = "notice".equals(q.get("tabletype")) ? s.find(s.table("trainingmessages", "notices"), "id", q.get("zid")) : null;
            if (n == null) {
                return TrainingRoutes.reply(0, "公告不存在", null);
            }
            JsonObject data = n.deepCopy();
            String content = n.get("content").getAsString();
            if (n.get("msg_type").getAsInt() == 1 && !content.contains("://")) {
                data.addProperty("content", s.url() + content);
            }
            return TrainingRoutes.reply(1, "", data);
        });
        TrainingRoutes.signed(s, tokens, "POST", "training/userExamErrorlist", (q, st) ->
                TrainingRoutes.reply(1, "", TrainingRoutes.list(TrainingRoutes.page(wrong(s, q.get("IdNum")), q))));
        TrainingRoutes.signed(s, tokens, "POST", "training/userExamErrorDetail", (q, st) -> {
            JsonObject w = s.find(wrong(s, q.get("IdNum")), "id", q.get("nowzid"));
            return w == null ? TrainingRoutes.reply(0, "错题不存在", null) : TrainingRoutes.reply(1, "", w);
        });
        TrainingRoutes.signed(s, tokens, "POST", "training/userExamErrorSub", (q, st) -> {
            JsonObject w = s.find(wrong(s, q.get("IdNum")), "id", q.get("nowzid"));
            if (w == null) {
                return TrainingRoutes.reply(0, "错题不存在", null);
            }
            if (!w.get("rightkey").getAsString().equals(q.get("youas"))) {
                return TrainingRoutes.reply(0, "回答错误", null);
            }
            s.table("trainingmessages", "answered").add(q.get("nowzid"));
            return TrainingRoutes.reply(1, "回答正确", null);
        });
    }

    /** The student's message of that id, with its replies. */
    static JsonObject message(StandInServer s, JsonObject student, String id) {
        JsonObject m = s.find(s.table("trainingmessages", "messages"), "id", id);
        return m != null && m.get("IdNum").getAsString().equals(student.get("IdNum").getAsString()) ? m : null;
    }

    /** The wrong answers of the exams of that ID number not yet answered right, id exam-question. */
    static JsonArray wrong(StandInServer s, String idNum) {
        JsonArray answered = s.table("trainingmessages", "answered");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("training", "exams")) {
            JsonObject exam = e.getAsJsonObject();
            if (!exam.get("IdNum").getAsString().equals(idNum)) {
                continue;
            }
            for (JsonElement a : exam.getAsJsonArray("question_list")) {
                JsonObject answer = a.getAsJsonObject();
                String id = exam.get("user_exam_id").getAsString() + "-" + answer.get("id").getAsString();
                JsonObject question = s.find(s.table("training", "questions"), "question_id", answer.get("id").getAsString());
                String as = answer.has("as") && !answer.get("as").isJsonNull() ? answer.get("as").getAsString() : "";
                if (question == null || as.equals(question.get("question_answer").getAsString()) || answered.contains(new JsonPrimitive(id))) {
                    continue;
                }
                JsonObject shown = new JsonObject();
                for (String key : new String[]{"question_point", "question_content", "question_qsn_guide"}) {
                    shown.addProperty(key, question.get(key).getAsString());
                }
                shown.add("options", question.get("option_list").deepCopy());
                JsonObject w = new JsonObject();
                w.addProperty("id", id);
                w.addProperty("kc_id", exam.get("kc_id").getAsString());
                w.addProperty("qusid", answer.get("id").getAsString());
                w.addProperty("youas", as);
                w.addProperty("rightkey", question.get("question_answer").getAsString());
                w.addProperty("type_ks", exam.get("type_ks").getAsString());
                w.addProperty("addtime", exam.get("user_total_date").getAsString());
                w.add("question", shown);
                out.add(w);
            }
        }
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
