/*
 * The stand-in backend's endpoints (see StubServer): one line per ApiService path, a generic
 * handler over a table of data.json or a method below. Grouped by the jobs that call them.
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.list;
import static com.dranonix.stub.server.StubServer.detail;
import static com.dranonix.stub.server.StubServer.now;
import static com.dranonix.stub.server.StubServer.route;
import static com.dranonix.stub.server.StubServer.str;
import static com.dranonix.stub.server.StubServer.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.UUID;

final class Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void declare() {
        // start: launch ads
        route("v2/Public_Webapi/getADList", list("ads", "brand_id"));
        // login, register, password reset
        route("v2/Login_Webapi/login", Endpoints::login);
        route("v2/Login_Webapi/smsv2", Endpoints::sms);
        route("v2/Public_Webapi/getJobTitle", list("jobtitles", "brand_id"));
        route("v2/Public_Webapi/getLevelList", list("levels", "brand_id"));
        route("v2/Login_Webapi/rsg", Endpoints::register);
        route("v2/Login_Webapi/getPasswordBack", Endpoints::passwordBack);
        // home
        route("v2/Public_Webapi/hideFunction", detail("brands", "brand_id"));
        route("other_api/nvc/Witness_Webapi/isShowWitness", detail("brands", "brand_id"));
        route("v2/Public_Webapi/getShareTXT", list("share_txts", "brand_id"));
        route("v2/VideoPlatform_Webapi/getShareVideoPlatform", list("video_platforms", "brand_id"));
        route("v2/User_Webapi/getUnreadMsgCount", Endpoints::unreadMsgCount);
        route("other_api/nvc/Events_Webapi/eventsPopConfirmedV2", Endpoints::eventsPop);
        route("other_api/nvc/Course_pop_Api/getPopList", list("pops", "@user_id"));
        route("other_api/nvc/Course_pop_Api/getPopCourseList", list("course_pops", "@user_id"));
        route("other_api/nvc/Course_pop_Api/editPop", Endpoints::editPop);
        route("v2/Public_Webapi/checkVersion", Endpoints::checkVersion);
        // the other jobs, by part
        ProductEndpoints.declare();
        QuotationEndpoints.declare();
        PlanEndpoints.declare();
        CaseEndpoints.declare();
        CustomerEndpoints.declare();
        MineEndpoints.declare();
        AbilityEndpoints.declare();
        EventEndpoints.declare();
    }

    // ---- login, register, password reset ----

    /** The LoginBean of the user whose phone (or user name) and password match, with a new token. */
    static Object login(Request r) {
        JsonObject u = first("users", "tel", r.get("user_name"));
        if (u == null) u = first("users", "user_name", r.get("user_name"));
        if (u == null) throw new Refused("400", "账号不存在");
        if (!str(u, "password").equals(r.get("password"))) throw new Refused("400", "密码错误");
        if (!"1".equals(str(u, "status"))) throw new Refused("400", "账号审核中，请等待审核通过");
        String token = UUID.randomUUID().toString().replace("-", "");
        StubServer.TOKENS.put(token, str(u, "user_id"));
        JsonObject bean = u.deepCopy();
        bean.remove("password");
        bean.addProperty("access_user_token", token);
        // shop: the user's level; level_name: its path in the level tree, e.g. "华南大区/广州分公司/天河旗舰店"
        JsonObject level = first("levels", "level_id", str(u, "level_id"));
        bean.addProperty("shop", level == null ? "" : str(level, "level_name"));
        String path = "";
        for (; level != null; level = first("levels", "level_id", str(level, "plevel_id"))) {
            path = str(level, "level_name") + (path.isEmpty() ? "" : "/" + path);
        }
        bean.addProperty("level_name", path);
        return bean;
    }

    /** Makes a 6-digit code for the phone: type "1" registers a new phone, "2" resets a known one's password. */
    static Object sms(Request r) {
        String tel = r.get("tel"), type = r.get("type");
        if (tel == null || !tel.matches("1\\d{10}")) throw new Refused("400", "请输入正确手机号");
        boolean known = first("users", "tel", tel) != null;
        if ("1".equals(type) && known) throw new Refused("400", "该手机号已注册");
        if ("2".equals(type) && !known) throw new Refused("400", "该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        StubServer.SMS.put(tel, type + ":" + code);
        System.out.println("[stub server] SMS code for " + tel + " (type " + type + "): " + code);
        return new JsonObject();
    }

    /** Uses up the phone's SMS code of that type, if the request gives it. */
    static void checkCode(Request r, String type) {
        if (!(type + ":" + r.get("code")).equals(StubServer.SMS.get(r.get("tel")))) {
            throw new Refused("400", "验证码错误");
        }
        StubServer.SMS.remove(r.get("tel"));
    }

    /** A new user, pending review (status "0"): login refuses it until status is "1". */
    static Object register(Request r) {
        if (first("users", "tel", r.get("tel")) != null) throw new Refused("400", "该手机号已注册");
        if (first("levels", "level_id", r.get("level_id")) == null) throw new Refused("400", "请选择所属门店");
        checkCode(r, "1");
        JsonObject u = new JsonObject();
        for (String key : new String[]{"user_name", "tel", "password", "realname", "level_id", "jobtitle"}) {
            u.addProperty(key, r.get(key));
        }
        u.addProperty("headimg", "");
        u.addProperty("status", "0");
        u.add("permission_list", new JsonArray());
        StubServer.insert("users", "user_id", u);
        return new JsonObject();
    }

    static Object passwordBack(Request r) {
        JsonObject u = first("users", "tel", r.get("tel"));
        if (u == null) throw new Refused("400", "该手机号未注册");
        checkCode(r, "2");
        u.addProperty("password", r.get("newpassword"));
        return new JsonObject();
    }

    // ---- home ----

    /** The logged-in user's messages not read ("isreaded" is not "1"). */
    static Object unreadMsgCount(Request r) {
        String me = r.me();
        int count = 0;
        for (JsonObject o : table("messages")) {
            if (me.equals(str(o, "user_id")) && !"1".equals(str(o, "isreaded"))) count++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("unread_count", String.valueOf(count));
        return o;
    }

    /** The first published event not yet over that the user has not been shown; each is shown once per user. */
    static Object eventsPop(Request r) {
        JsonPrimitive me = new JsonPrimitive(r.me());
        for (JsonObject e : table("events")) {
            if ("1".equals(str(e, "is_draft"))) continue;
            JsonArray shown = e.has("pop_user_ids") ? e.getAsJsonArray("pop_user_ids") : new JsonArray();
            if (now().compareTo(str(e, "events_end_time")) <= 0 && !shown.contains(me)) {
                shown.add(me);
                e.add("pop_user_ids", shown);
                return e;
            }
        }
        throw new Refused("400", "暂无活动通知");
    }

    /** The user has seen the pop: it leaves getPopList / getPopCourseList. */
    static Object editPop(Request r) {
        String me = r.me();
        // the home dialog confirms a message pop (type "4") with type "5"
        String type = "5".equals(r.get("type")) ? "4" : r.get("type");
        boolean seen = false;
        for (String table : new String[]{"pops", "course_pops"}) {
            seen |= table(table).removeIf(o -> me.equals(str(o, "user_id"))
                    && Objects.equals(type, str(o, "type")) && Objects.equals(r.get("content_id"), str(o, "content_id")));
        }
        if (!seen) throw new Refused("404", "弹窗不存在");
        return new JsonObject();
    }

    /** The highest version of the app type asked for; "无更新" when there is none. */
    static Object checkVersion(Request r) {
        JsonObject latest = null;
        for (JsonObject o : table("versions")) {
            if (str(o, "type").equals(r.get("type"))
                    && (latest == null || newer(str(o, "version_num"), str(latest, "version_num")))) {
                latest = o;
            }
        }
        if (latest == null) throw new Refused("400", "无更新");
        return latest;
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }
}
