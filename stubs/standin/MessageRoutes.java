// Stand-in server (see StandInServer): the received-notice and regulator-news paths.
package standin;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server paths of the message and platformnotice modules: the notices the user's company
 * received and the regulator's notices to the company (the user's where the request names none),
 * newest first, with their attachments' stored paths made addresses on this server (whose
 * files/{name} path serves stubs/seed/files).
 */
class MessageRoutes {

    static void register(StandInServer s) {
        s.route("POST", "companyMessage/queryCompanyMessageAcceptListByPage", call -> {
            String org = call.user.get("orgCode").getAsString();
            return answer(s, StandInServer.where(s.table("message", "accepts"),
                    row -> row.get("companyCode").getAsString().equals(org)), call.body());
        });
        s.route("POST", "platformNotice/platformNotice/listPage", call -> {
            JsonObject body = call.companyBody();
            return answer(s, s.filter(s.table("message", "notices"), body, "companyCode", "type1"), body);
        });
    }

    private static JsonObject answer(StandInServer s, List<JsonObject> rows, JsonObject body) {
        rows.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        return s.okPage(rows, body, "filePath");
    }
}
