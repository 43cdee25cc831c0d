// Stand-in server (see StandInServer): the special-operation permit and risk-control paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in server paths of special-operation permits (paged by company, work type and a range of
 * application days; one permit with its form; approval or rejection by the permit's approver) and
 * of the risk-control register and risk-evaluation records (paged by company, control level and
 * organisation unit). A permit waiting for approval is stored with applyStatus "1" (审批中) and
 * shown as "2" (待审批) to its approver.
 */
class OperationRoutes {

    static void register(StandInServer s) {
        s.route("GET", "companyProcessPipeline/listProcessWorkType", call -> StandInServer.ok(s.table("operation", "workTypes")));
        s.route("POST", "companyProcessPipeline/listPageByCondition", call -> {
            JsonObject body = call.body();
            String begin = StandInServer.str(body, "supplyBeginTime");
            String end = StandInServer.str(body, "supplyEndTime");
            List<JsonObject> rows = s.filter(s.table("operation", "permits"), body, "companyCode", "pipelineType", "specialTypeId");
            rows.removeIf(row -> {
                String day = row.get("createTime").getAsString().substring(0, 10);
                return !begin.isEmpty() && day.compareTo(begin) < 0 || !end.isEmpty() && day.compareTo(end) > 0;
            });
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("createTime").getAsString()).reversed());
            JsonObject page = StandInServer.page(rows, body);
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                list.add(view(e.getAsJsonObject(), StandInServer.str(body, "userId")));
            }
            page.add("list", list);
            return StandInServer.ok(page);
        });
        s.route("GET", "companyProcessPipeline/app/selectOne/{id}/{userId}", call -> {
            JsonObject row = s.find(s.table("operation", "permits"), "id", call.param(0));
            return row == null ? StandInServer.fail("未找到该作业") : StandInServer.ok(view(row, call.param(1)));
        });
        approve(s, "companyProcessPipeline/passApprove", "3");
        approve(s, "companyProcessPipeline/rejectApprove", "4");
        s.route("POST", "companyRiskControl/listPageByCondition", call -> StandInServer.ok(StandInServer.page(
                s.filter(s.table("operation", "riskControls"), call.body(), "companyCode", "evaluateLevelId",
                        "riskBranchId", "riskDepartmentId", "riskTeamId", "riskPostId"), call.body())));
        s.route("POST", "companyRiskEvaluate/listPageByCondition", call -> StandInServer.ok(StandInServer.page(
                s.filter(s.table("operation", "riskEvaluates"), call.body(), "companyCode",
                        "riskBranchId", "riskDepartmentId", "riskTeamId", "riskPostId"), call.body())));
    }

    /** The permit as the user sees it: isOwner, applyStatus "2" for its approver, the form as JSON text. */
    private static JsonObject view(JsonObject row, String userId) {
        JsonObject view = row.deepCopy();
        view.addProperty("isOwner", row.get("userId").getAsString().equals(userId) ? "1" : "0");
        if ("1".equals(row.get("applyStatus").getAsString()) && row.get("approverId").getAsString().equals(userId)) {
            view.addProperty("applyStatus", "2");
        }
        view.addProperty("pipelineContent", row.get("pipelineContent").toString());
        return view;
    }

    /** Passes or rejects (status) a permit waiting for the requesting user's approval, keeping the signature and opinion. */
    private static void approve(StandInServer s, String path, String status) {
        s.route("POST", path, call -> {
            JsonObject body = call.body();
            JsonObject row = s.find(s.table("operation", "permits"), "id", StandInServer.str(body, "id"));
            if (row == null || !"2".equals(view(row, StandInServer.str(body, "userId")).get("applyStatus").getAsString())) {
                return StandInServer.fail("该作业不在待审批状态");
            }
            row.addProperty("applyStatus", status);
            row.addProperty("signatureUrl", StandInServer.str(body, "signatureUrl"));
            row.addProperty("opinion", StandInServer.str(body, "opinion"));
            return StandInServer.ok(null);
        });
    }
}
