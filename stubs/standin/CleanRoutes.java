// Stand-in server (see StandInServer): the risk-identification, dust-cleaning and risk-analysis paths.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in server paths of risk identification, dust cleaning and risk judgement: a person's risk
 * identifications (request type "0" lists those still to confirm, spzt "0"; "1" the confirmed),
 * the dust-cleaning tasks (completing one sets cleanStatus "1", inspecting it sets taskStatus
 * "1" passed or "2" redo) and the judgements started. Seed file paths ("files/...") are answered
 * as addresses on this server.
 */
class CleanRoutes {

    private static final String[] FILES = {"qztp", "cleanSign", "cleanEffect", "inspectSign", "inspectUrl"};

    static void register(StandInServer s) {
        s.route("POST", "companySkRisk/companySkRisk/listPage", call -> {
            JsonObject body = call.body();
            String type = StandInServer.str(body, "type");
            List<JsonObject> rows = s.filter(s.table("clean", "risks"), body, "fxrid");
            rows.removeIf(row -> !type.isEmpty() && !type.equals(StandInServer.str(row, "spzt")));
            return s.okPage(rows, body, FILES);
        });
        s.route("POST", "companySkRisk/saveCompanySkRisk", call -> {
            JsonObject body = call.body();
            JsonObject row = s.find(s.table("clean", "risks"), "id", StandInServer.str(body, "id"));
            if (row == null) {
                return StandInServer.fail("记录不存在");
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            row.addProperty("updateTime", StandInServer.now());
            return StandInServer.ok(null);
        });
        s.route("POST", "companyDustPlan/companyDustPlan/listPage", call -> {
            JsonObject body = call.body();
            return s.okPage(s.filter(s.table("clean", "dustPlans"), body, "planStatus", "cleanStatus", "cleanUserId"), body, FILES);
        });
        s.route("POST", "companyDustPlan/completeCompanyDustTask", call ->
                update(s, call.body(), "cleanStatus", "1", "cleanSign", "cleanEffect", "cleanTool"));
        s.route("POST", "companyDustPlan/addCompanyDustApprove", call ->
                update(s, call.body(), null, null, "taskStatus", "inspectSign", "inspectUrl", "inspectEffect"));
        s.route("POST", "companyRiskPromise/toInitiateExamine", call -> {
            JsonObject row = call.body();
            row.addProperty("id", s.newId());
            row.addProperty("userId", call.user.get("id").getAsString());
            row.addProperty("createTime", StandInServer.now());
            s.table("clean", "examines").add(row);
            return StandInServer.ok(null);
        });
    }

    /** Copies the given fields of the request to the task it names, and sets status to value. */
    private static JsonObject update(StandInServer s, JsonObject body, String status, String value, String... fields) {
        JsonObject row = s.find(s.table("clean", "dustPlans"), "id", StandInServer.str(body, "id"));
        if (row == null) {
            return StandInServer.fail("任务不存在");
        }
        for (String f : fields) {
            row.addProperty(f, StandInServer.str(body, f));
        }
        if (status != null) {
            row.addProperty(status, value);
            row.addProperty("completeTime", StandInServer.now());
        }
        row.addProperty("updateTime", StandInServer.now());
        return StandInServer.ok(null);
    }
}
