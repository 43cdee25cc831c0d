// Stand-in server (see StandInServer): the hidden-danger check paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server paths of the hidden-danger checks (隐患排查): the check groups, check-lists
 * (kind "list"), the records a carried-out check makes (kind "record", checkId = its list), the
 * re-checks of a record (kind "repeat", recordId = its record), the governance entries of failed
 * items, the company's position and file upload.
 */
class HiddenRoutes {

    private static final String[] UNITS = {"branchId", "departmentId", "teamId", "postId"};

    static void register(StandInServer s) {
        s.route("GET", "companyHomepage/getCompanyInfo", call ->
                StandInServer.ok(s.find(s.table("hidden", "companyInfo"), "companyCode", call.user.get("orgCode").getAsString())));
        s.route("POST", "upload", call -> {
            Map.Entry<String, byte[]> part = StandInServer.filePart(call);
            String filename = part.getKey();
            String name = s.keep(part.getValue(), filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "");
            JsonObject file = new JsonObject();
            file.addProperty("url", s.url() + "uploads/" + name);
            file.addProperty("filename", filename);
            return StandInServer.ok(file);
        });

        s.route("POST", "companyTroubleCheck/queryCheckType", call -> {
            JsonObject body = call.body();
            JsonArray groups = s.table("hidden", "checkTypes").deepCopy();
            if (present(body, "branchId")) {
                JsonArray contents = new JsonArray();
                for (JsonObject row : s.filter(s.table("hidden", "contents"), body, "companyCode", "branchId", "departmentId", "teamId", "postId")) {
                    contents.add(row);
                }
                JsonObject group = new JsonObject();
                group.addProperty("type", "currentCheckContent");
                group.add("list", contents);
                groups.add(group);
            }
            return StandInServer.ok(groups);
        });
        s.route("POST", "companyTroubleCheck/post/queryListByPage", call -> {
            JsonObject body = call.body();
            String status = body.has("checkStatus") && body.get("checkStatus").getAsBoolean() ? "1" : "0";
            List<JsonObject> rows = s.filter(checks(s), body, "companyCode", "source");
            rows.removeIf(row -> !row.get("kind").getAsString().equals("1".equals(status) ? "record" : "list"));
            return StandInServer.ok(s.page(rows, body));
        });
        s.route("POST", "companyTroubleCheck/company/queryRepeatListByPage", call -> {
            JsonObject body = call.body();
            String id = body.get("id").getAsString();
            List<JsonObject> rows = s.filter(checks(s), new JsonObject());
            if ("0".equals(body.get("flag").getAsString())) {
                rows.removeIf(row -> !id.equals(StandInServer.str(row, "checkId")) || !pendingRecheck(row));
            } else {
                rows.removeIf(row -> !id.equals(StandInServer.str(row, "recordId")));
            }
            return StandInServer.ok(s.page(rows, body));
        });
        s.route("GET", "companyTroubleCheck/post/{id}", call -> {
            JsonObject row = s.find(checks(s), "id", call.param(0));
            return row == null ? StandInServer.fail("检查表不存在") : StandInServer.ok(row);
        });
        s.route("POST", "companyTroubleCheck/post/saveOrUpdate", call -> {
            JsonObject body = call.body();
            JsonObject row = present(body, "id") ? s.find(checks(s), "id", body.get("id").getAsString()) : null;
            if (row == null) {
                row = new JsonObject();
                row.addProperty("id", s.newId());
                row.addProperty("kind", "list");
                row.addProperty("checkStatus", "0");
                row.addProperty("source", "0");
                row.addProperty("checkCount", "0");
                row.addProperty("isWarning", false);
                checks(s).add(row);
            }
            for (String f : new String[]{"companyCode", "checkType", "checkBy", "branchId", "departmentId", "teamId", "postId"}) {
                row.add(f, body.get(f));
            }
            row.addProperty("companyName", call.user.getAsJsonObject("orgInfo").get("orgName").getAsString());
            row.addProperty("levelPathName", unitPath(s, body));
            row.addProperty("name", row.get("levelPathName").getAsString() + " " + label(s, "checkType", body.get("checkType").getAsString()));
            row.addProperty("updateTime", StandInServer.now());
            JsonArray details = new JsonArray();
            if (present(body, "riskFactorIds")) {
                for (String factor : body.get("riskFactorIds").getAsString().split(",")) {
                    JsonObject content = s.find(s.table("hidden", "contents"), "id", factor);
                    JsonObject item = item(s, content);
                    item.addProperty("riskFactorId", factor);
                    item.add("identify", content.get("identify"));
                    details.add(item);
                }
            } else {
                for (JsonElement e : body.getAsJsonArray("riskFactorList")) {
                    JsonObject item = item(s, e.getAsJsonObject());
                    item.addProperty("riskFactorId", "");
                    details.add(item);
                }
            }
            row.add("details", details);
            return StandInServer.ok(null);
        });
        s.route("POST", "companyTroubleCheck/post/delete/{id}", call -> {
            JsonObject row = s.find(checks(s), "id", call.param(0));
            if (row == null) {
                return StandInServer.fail("检查表不存在");
            }
            checks(s).remove(row);
            return StandInServer.ok(null);
        });
        s.route("POST", "companyTroubleCheck/post/carryOut/{id}", call -> {
            JsonObject list = s.find(checks(s), "id", call.param(0));
            if (list == null) {
                return StandInServer.fail("检查表不存在");
            }
            JsonObject body = call.body();
            list.addProperty("checkCount", String.valueOf(Integer.parseInt(list.get("checkCount").getAsString()) + 1));
            JsonObject record = result(s, list, body, "record");
            record.addProperty("checkId", list.get("id").getAsString());
            record.add("reviewTime", body.get("reviewTime"));
            record.add("seriousIds", body.get("seriousIds"));
            record.add("signatureUrl", body.get("signatureUrl"));
            record.addProperty("troubleCount", String.valueOf(count(record, "qualified")));
            for (JsonElement e : record.getAsJsonArray("details")) {
                JsonObject item = e.getAsJsonObject();
                if ("1".equals(StandInServer.str(item, "qualified"))) {
                    JsonObject govern = new JsonObject();
                    govern.addProperty("id", s.newId());
                    govern.addProperty("recordId", record.get("id").getAsString());
                    govern.addProperty("itemId", StandInServer.str(item, "id"));
                    govern.addProperty("companyCode", list.get("companyCode").getAsString());
                    govern.addProperty("qualified", 0);
                    govern.addProperty("source", 1);
                    govern.addProperty("level", Integer.parseInt(item.get("level").getAsString()));
                    govern.addProperty("operateTime", LocalDate.now().toString());
                    govern.addProperty("updateTime", StandInServer.now());
                    for (String f : new String[]{"system", "segment", "content", "desc", "filePath"}) {
                        govern.add(f, item.get(f));
                    }
                    s.table("hidden", "governs").add(govern);
                }
            }
            return StandInServer.ok(null);
        });
        s.route("POST", "companyTroubleCheck/post/repeat/carryOut/{id}", call -> {
            JsonObject record = s.find(checks(s), "id", call.param(0));
            if (record == null) {
                return StandInServer.fail("检查记录不存在");
            }
            JsonObject repeat = result(s, record, call.body(), "repeat");
            repeat.addProperty("recordId", record.get("id").getAsString());
            repeat.addProperty("troubleCount", String.valueOf(count(repeat, "repeatQualified")));
            record.add("details", repeat.get("details").deepCopy());
            for (JsonElement e : record.getAsJsonArray("details")) {
                JsonObject item = e.getAsJsonObject();
                for (JsonElement g : s.table("hidden", "governs")) {
                    JsonObject govern = g.getAsJsonObject();
                    if (record.get("id").getAsString().equals(StandInServer.str(govern, "recordId")) && StandInServer.str(item, "id").equals(StandInServer.str(govern, "itemId"))) {
                        govern.addProperty("qualified", "2".equals(StandInServer.str(item, "repeatQualified")) ? 2 : 1);
                    }
                }
            }
            return StandInServer.ok(null);
        });
        s.route("POST", "companyTroubleCheckGovern/company/queryGovernFinishedListByPage", call -> {
            JsonObject body = call.body();
            return StandInServer.ok(s.page(s.filter(s.table("hidden", "governs"), body, "companyCode"), body));
        });
        s.route("POST", "companyTroubleCheckGovern/saveOrUpdate", call -> {
            JsonObject body = call.body();
            JsonObject govern = s.find(s.table("hidden", "governs"), "id", body.get("id").getAsString());
            if (govern == null) {
                return StandInServer.fail("隐患不存在");
            }
            govern.add("fee", body.get("fee"));
            govern.add("operateFileName", body.get("fileName"));
            govern.add("operateFilePath", body.get("filePath"));
            govern.addProperty("finishTime", LocalDate.now().toString());
            return StandInServer.ok(null);
        });
    }

    private static JsonArray checks(StandInServer s) {
        return s.table("hidden", "checks");
    }

    /** A new record or re-check of from: its org unit, type and method, with the result sent. */
    private static JsonObject result(StandInServer s, JsonObject from, JsonObject body, String kind) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"name", "companyCode", "companyName", "checkType", "checkBy", "branchId", "departmentId", "teamId", "postId", "levelPathName", "source", "isWarning"}) {
            row.add(f, from.get(f));
        }
        row.addProperty("id", s.newId());
        row.addProperty("kind", kind);
        row.addProperty("checkStatus", "1");
        row.addProperty("updateTime", StandInServer.now());
        row.add("checkUsername", body.get("checkUsername"));
        row.add("monitorUsername", body.get("monitorUsername"));
        row.add("finishedTime", body.get("finishedTime"));
        row.add("details", body.get("detail"));
        s.table("hidden", "checks").add(row);
        return row;
    }

    /** A record that has a failed item not yet passed at a re-check. */
    private static boolean pendingRecheck(JsonObject record) {
        for (JsonElement e : record.getAsJsonArray("details")) {
            JsonObject item = e.getAsJsonObject();
            if ("1".equals(StandInServer.str(item, "qualified")) && !"2".equals(StandInServer.str(item, "repeatQualified"))) {
                return true;
            }
        }
        return false;
    }

    private static int count(JsonObject row, String field) {
        int n = 0;
        for (JsonElement e : row.getAsJsonArray("details")) {
            n += "1".equals(StandInServer.str(e.getAsJsonObject(), field)) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject item(StandInServer s, JsonObject from) {
        JsonObject item = new JsonObject();
        item.addProperty("id", s.newId());
        for (String f : new String[]{"system", "segment", "content", "level"}) {
            item.add(f, from.get(f));
        }
        return item;
    }

    /** The names of the org units (the company's departments) the request picks, joined with ">". */
    private static String unitPath(StandInServer s, JsonObject body) {
        StringBuilder path = new StringBuilder();
        for (String unit : UNITS) {
            JsonObject node = present(body, unit) ? s.find(s.table("company", "departments"), "id", body.get(unit).getAsString()) : null;
            if (node != null) {
                path.append(path.length() == 0 ? "" : ">").append(node.get("name").getAsString());
            }
        }
        return path.toString();
    }

    private static String label(StandInServer s, String type, String id) {
        JsonObject group = s.find(s.table("hidden", "checkTypes"), "type", type);
        JsonObject entry = s.find(group.getAsJsonArray("list"), "id", id);
        return entry == null ? "" : entry.get("code").getAsString();
    }

    private static boolean present(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() && !body.get(field).getAsString().isEmpty();
    }
}
