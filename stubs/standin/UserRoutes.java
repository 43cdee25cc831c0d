// Stand-in server: the user module's paths.
package standin;

import com.google.gson.JsonObject;

/**
 * Stand-in server paths of the user module: login, the logged-in user, logout and password change.
 */
class UserRoutes {

    static void register(StandInServer s) {
        s.open("POST", "login", call -> {
            JsonObject body = call.body();
            JsonObject user = s.find(s.table("user", "users"), "account", body.get("account").getAsString());
            if (user == null || !user.get("password").getAsString().equals(body.get("password").getAsString())) {
                return StandInServer.fail("账号或密码错误");
            }
            String token = s.newId();
            s.tokens.put(token, user.get("id").getAsString());
            call.exchange.getResponseHeaders().set("jwt-token", token);
            return StandInServer.ok(null);
        });
        s.route("GET", "getLoginUserInfo", call -> {
            JsonObject user = call.user.deepCopy();
            user.remove("password");
            return StandInServer.ok(user);
        });
        s.route("GET", "logout/{source}", call -> {
            s.tokens.remove(call.token);
            return StandInServer.ok(null);
        });
        s.route("POST", "sysUser/updatePassword", call -> {
            JsonObject body = call.body();
            if (!call.user.get("password").getAsString().equals(body.get("oldPassword").getAsString())) {
                return StandInServer.fail("原密码错误");
            }
            call.user.addProperty("password", body.get("newPassword").getAsString());
            return StandInServer.ok(null);
        });
    }
}
