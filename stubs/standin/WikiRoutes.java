// Stand-in server: the wiki module's paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in server paths of the wiki module: the searchable chemical and occupational-hazard
 * catalogues (name contains, type1 equals, paged) and the notice-type tree.
 */
class WikiRoutes {

    static void register(StandInServer s) {
        for (String table : new String[]{"configExplosiveDangerChemical", "configChemical", "configOccupationalHazard"}) {
            s.route("POST", "configRiskFactorSearch/" + table + "/listPage", call -> {
                JsonObject body = call.body();
                String name = StandInServer.str(body, "name");
                String type1 = StandInServer.str(body, "type1");
                return StandInServer.ok(StandInServer.page(StandInServer.where(s.table("wiki", table),
                        row -> row.get("name").getAsString().contains(name)
                                && (type1.isEmpty() || type1.equals(StandInServer.str(row, "type1")))), body));
            });
        }
        s.route("GET", "configGlobal/configNoticeType/listTree", call ->
                StandInServer.ok(children(s.table("wiki", "noticeTypes"), call.query.getOrDefault("parentId", "0"))));
    }

    /** The types under parentId, each with its own children (empty for a leaf). */
    private static JsonArray children(JsonArray types, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject type : StandInServer.where(types, t -> t.get("parentId").getAsString().equals(parentId))) {
            JsonObject node = type.deepCopy();
            node.add("children", children(types, type.get("id").getAsString()));
            out.add(node);
        }
        return out;
    }
}
