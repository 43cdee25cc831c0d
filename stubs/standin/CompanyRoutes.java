// Stand-in server (see StandInServer): the company-information paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server paths of the company module: a company's basic and management information, its
 * organisation tree and its paged record lists (by companyCode, the user's where the request names
 * none, and type1, with a name search where the screen has one, only the records due soon when
 * expireTimeType is "3"); report files' addresses are made absolute on this server.
 */
class CompanyRoutes {

    static void register(StandInServer s) {
        s.route("GET", "company/basicInfo/{code}", call -> one(s, "basicInfo", call.param(0)));
        s.route("GET", "company/manageInfo/{code}", call -> one(s, "manageInfo", call.param(0)));
        s.route("GET", "company/structureTree/{code}", call -> {
            String level = call.query.get("level");
            return StandInServer.ok(tree(s, call.param(0), "", 1, level == null ? Integer.MAX_VALUE : Integer.parseInt(level)));
        });
        list(s, "companySafetyStandard/companyEquipment/listPage", "company", "equipment", "name", "equipmentName");
        list(s, "companyMaterials/queryMaterialsListByPage", "company", "materials", "name", "name");
        list(s, "companyProduct/queryProductListByPage", "company", "products", "name", "name");
        list(s, "company/pageSafetyOfficer", "company", "officers", "officerName", "realname");
        list(s, "companySafetyStandard/companySpecialEquipment/listPage", "company", "specialEquipment", "name", "equipmentName");
        list(s, "companySafetyStandard/companyStaffCert/listPage", "company", "staffCerts", null, null);
        list(s, "companySafetyStandard/companyEvaluationRecord/listPage", "company", "evaluationRecords", null, null, "filePath");
        list(s, "companySafetyStandard/companyHealthCheck/listPage", "company", "healthChecks", null, null);
        list(s, "companySafetyStandard/companyHygieneCheck/listPage", "company", "hygieneChecks", null, null);
        list(s, "companySafetyStandard/companyLabourProtectionAppliance/listPage", "company", "labourProtection", null, null);
        list(s, "companySafetyStandard/companyEmergencyEquipment/listPage", "company", "emergencyEquipment", null, null);
    }

    private static JsonObject one(StandInServer s, String table, String code) {
        JsonObject row = s.find(s.table("company", table), "companyCode", code);
        return row == null ? StandInServer.fail("未找到该企业") : StandInServer.ok(row);
    }

    /**
     * A paged list of one seed table (see the class comment); search names the request field
     * matched (contains) in field; the named file fields are made addresses.
     */
    static void list(StandInServer s, String path, String file, String table, String search, String field, String... files) {
        s.route("POST", path, call -> {
            JsonObject body = call.companyBody();
            List<JsonObject> rows = s.filter(s.table(file, table), body, "companyCode", "type1");
            if (body.has("expireTimeType") && body.get("expireTimeType").getAsString().equals("3")) {
                rows.removeIf(row -> !WarningRoutes.due(row));
            }
            if (search != null && body.has(search) && !body.get(search).isJsonNull()) {
                String word = body.get(search).getAsString();
                rows.removeIf(row -> !row.get(field).getAsString().contains(word));
            }
            return s.okPage(rows, body, files);
        });
    }

    /** The company's departments under parent, down to maxLevel levels; leaves have no children. */
    private static JsonArray tree(StandInServer s, String code, String parent, int level, int maxLevel) {
        JsonArray nodes = new JsonArray();
        for (JsonObject row : StandInServer.where(s.table("company", "departments"),
                row -> row.get("companyCode").getAsString().equals(code) && row.get("parentId").getAsString().equals(parent))) {
            JsonObject node = new JsonObject();
            node.add("id", row.get("id"));
            node.add("name", row.get("name"));
            node.addProperty("level", String.valueOf(level));
            JsonArray children = level < maxLevel ? tree(s, code, row.get("id").getAsString(), level + 1, maxLevel) : new JsonArray();
            if (children.size() > 0) {
                node.add("children", children);
            }
            nodes.add(node);
        }
        return nodes;
    }
}
