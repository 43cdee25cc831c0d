// Stand-in server (see StandInServer): the warning paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Stand-in server paths of the warning module: each category's count of records due soon, and
 * the lightning/static checks, licences and emergency plans (CompanyRoutes' paged lists, with their
 * file addresses made absolute on this server). A record is due soon when it expires (or expired) less than seven
 * months from today, the span the screens show 到期 in red.
 */
class WarningRoutes {

    /** Category code, screen name, seed file and table. */
    private static final String[][] CATEGORIES = {
            {"companySpecialEquipment", "特装设备检测", "company", "specialEquipment"},
            {"companyAntiLightningStatic", "防雷防静电", "warning", "antiLightning"},
            {"companyEmergencyEquipment", "应急设备设施", "company", "emergencyEquipment"},
            {"companyEvaluationRecord", "评价评估档案", "company", "evaluationRecords"},
            {"companyLicense", "许可证管理", "warning", "licenses"},
            {"companyStaffCert", "持证上岗", "company", "staffCerts"},
            {"companyEmergencyPlan", "应急预案", "warning", "emergencyPlans"},
            {"companyHygieneCheck", "职业卫生检测", "company", "hygieneChecks"},
            {"companyHealthCheck", "职业健康体检", "company", "healthChecks"},
    };

    static void register(StandInServer s) {
        s.route("GET", "companyHomepage/getWarnBar", call -> {
            String code = call.query.containsKey("code") ? call.query.get("code") : call.user.get("orgCode").getAsString();
            JsonArray bar = new JsonArray();
            for (String[] c : CATEGORIES) {
                JsonObject row = new JsonObject();
                row.addProperty("code", c[0]);
                row.addProperty("name", c[1]);
                row.addProperty("num", StandInServer.where(s.table(c[2], c[3]),
                        r -> r.get("companyCode").getAsString().equals(code) && due(r)).size());
                bar.add(row);
            }
            return StandInServer.ok(bar);
        });
        CompanyRoutes.list(s, "companySafetyStandard/companyAntiLightningStatic/listPage", "warning", "antiLightning", null, null);
        CompanyRoutes.list(s, "companySafetyStandard/companyLicense/listPage", "warning", "licenses", null, null, "licenseImgUrl");
        CompanyRoutes.list(s, "companySafetyStandard/companyEmergencyPlan/listPage", "warning", "emergencyPlans", null, null, "planFilePath", "regFilePath");
    }

    /** Whether the record's expiry date (expireTime, expireDate or regExpireDate) is under seven months away. */
    static boolean due(JsonObject row) {
        for (String field : new String[]{"expireTime", "expireDate", "regExpireDate"}) {
            if (row.has(field)) {
                return LocalDate.parse(row.get(field).getAsString()).isBefore(LocalDate.now().plusMonths(7));
            }
        }
        return false;
    }
}
