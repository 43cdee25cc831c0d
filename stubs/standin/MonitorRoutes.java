// Stand-in server (see StandInServer): the monitoring, alarm and video paths.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server paths of online monitoring, monitoring alarms and live video: the company's
 * sensors and their readings, the monitored equipment with its sensors and the cameras (the
 * department tree the sensor list names departments from is CompanyRoutes'). Everything is the
 * logged-in user's company's (records with its companyCode).
 */
class MonitorRoutes {

    static void register(StandInServer s) {
        s.route("POST", "companyMonitorSensor/querySensorListByPage", call -> {
            JsonObject body = call.body();
            String type = body.has("monitorType") ? body.get("monitorType").getAsString() : null;
            return StandInServer.ok(StandInServer.page(StandInServer.where(s.table("monitor", "sensors"), row -> {
                JsonObject sensor = row.getAsJsonObject("sensor");
                return mine(call, sensor) && (type == null || type.equals(sensor.get("monitorType").getAsString()));
            }), body));
        });
        s.route("GET", "companyMonitorSensor/getSensorData/{id}", call -> StandInServer.ok(readings(s, call.param(0))));
        s.route("GET", "companyMonitorSensor/lineData/{id}", call -> {
            JsonArray x = new JsonArray();
            JsonArray y = new JsonArray();
            for (JsonObject r : readings(s, call.param(0))) {
                x.add(r.get("createTime"));
                y.add(r.get("avalue"));
            }
            JsonObject line = new JsonObject();
            line.add("dataX", x);
            line.add("dataY", y);
            return StandInServer.ok(line);
        });
        s.route("GET", "companyHomepage/countAlarm", call -> {
            // Per monitor type: whether the company monitors such equipment, and how many of its
            // sensors are in alarm.
            String[] names = {"workplace", "storage", "technology", "dust"};
            JsonObject counts = new JsonObject();
            for (String name : names) {
                counts.addProperty(name, 0);
                counts.addProperty("is" + Character.toUpperCase(name.charAt(0)) + name.substring(1), false);
            }
            for (JsonElement e : s.table("monitor", "equipment")) {
                JsonObject equipment = e.getAsJsonObject();
                if (!equipment.get("companyCode").getAsString().equals(call.query.get("orgCode"))) {
                    continue;
                }
                String name = names[equipment.get("monitorType").getAsInt()];
                counts.addProperty("is" + Character.toUpperCase(name.charAt(0)) + name.substring(1), true);
                for (JsonElement sensor : equipment.getAsJsonArray("sensors")) {
                    if (!sensor.getAsJsonObject().get("alarmLevel").getAsString().isEmpty()) {
                        counts.addProperty(name, counts.get(name).getAsInt() + 1);
                    }
                }
            }
            return StandInServer.ok(counts);
        });
        s.route("POST", "companyMonitorEquipment/equipment/pageInfo", call -> {
            JsonObject body = call.body();
            String type = body.get("monitorType").getAsString();
            return StandInServer.ok(StandInServer.page(StandInServer.where(s.table("monitor", "equipment"),
                    row -> mine(call, row) && type.equals(row.get("monitorType").getAsString())), body));
        });
        s.route("GET", "companyMonitorVideo/listVideo", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject video : StandInServer.where(s.table("monitor", "videos"), row -> mine(call, row.getAsJsonObject("monitorVideo")))) {
                list.add(served(s, video));
            }
            return StandInServer.ok(list);
        });
        s.route("GET", "companyMonitorVideo/selectOne/{id}", call -> {
            for (JsonObject video : StandInServer.where(s.table("monitor", "videos"), row -> mine(call, row.getAsJsonObject("monitorVideo")))) {
                if (video.getAsJsonObject("monitorVideo").get("id").getAsString().equals(call.param(0))) {
                    return StandInServer.ok(served(s, video));
                }
            }
            return StandInServer.fail("视频不存在");
        });
    }

    private static boolean mine(StandInServer.Call call, JsonObject row) {
        return row.get("companyCode").getAsString().equals(call.user.get("orgCode").getAsString());
    }

    private static List<JsonObject> readings(StandInServer s, String sensorId) {
        return StandInServer.where(s.table("monitor", "readings"), row -> row.get("sensorId").getAsString().equals(sensorId));
    }

    /** A camera with its stream path and cover (a seed file) made addresses on this server. */
    private static JsonObject served(StandInServer s, JsonObject video) {
        JsonObject copy = video.deepCopy();
        copy.addProperty("livePath", s.url() + video.get("livePath").getAsString());
        copy.add("monitorVideo", s.served(video.getAsJsonObject("monitorVideo"), "coverImg"));
        return copy;
    }
}
