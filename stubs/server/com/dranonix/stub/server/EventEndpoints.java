/*
 * The stand-in backend's endpoints for J60-J68: brand materials, marketing events, orders, media and sharing (see StubServer;
 * seeded from event.json).
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.detail;
import static com.dranonix.stub.server.StubServer.find;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.now;
import static com.dranonix.stub.server.StubServer.num;
import static com.dranonix.stub.server.StubServer.page;
import static com.dranonix.stub.server.StubServer.route;
import static com.dranonix.stub.server.StubServer.str;
import static com.dranonix.stub.server.StubServer.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class EventEndpoints {

    private static final String E = "other_api/nvc/Events_Webapi/";

    static void declare() {
        // J61 events: the list, a detail, joining, their stats
        route(E + "getEventsList", EventEndpoints::eventsList);
        route(E + "getEventsInfo", r -> eventView(find("events", "events_id=event_id", r), r));
        route(E + "JoinEvents", EventEndpoints::joinEvents);
        route(E + "getEventsDataFunnels", EventEndpoints::funnel);
        route(E + "getEventsConvertLevelList", r -> levelGoals(r, "convert_num", "fin_convert_num"));
        route(E + "getEventsOrderLevelList", r -> levelGoals(r, "order_price_num", "fin_order_price_num"));
        // J63 consumers' orders and their coupons: write-off, refund review
        route(E + "getEventsConvertList", EventEndpoints::convertList);
        route(E + "getEventsConvertInfo", detail("event_converts", "convert_id=id"));
        route(E + "FinCoupon", EventEndpoints::finCoupon);
        route(E + "checkEventsConvertInfo", EventEndpoints::checkConvert);
        // borrowed from ability (J56)
        route(E + "shareEvents", EventEndpoints::shareEvents);
        // borrowed from ability (J55)
        route("v2/User_Webapi/addScore", r -> {
            r.me();
            return new JsonObject();
        });
    }

    // ---- J61 ----

    /**
     * Status from the times: 1 not yet open, 2 preparing (sign-up over, not started), 3 sign-up,
     * 4 running, 5 over.
     */
    static int status(JsonObject e) {
        String now = now();
        if (now.compareTo(str(e, "events_end_time")) > 0) return 5;
        if (now.compareTo(str(e, "events_start_time")) >= 0) return 4;
        String from = str(e, "events_organization_start_time"), to = str(e, "events_organization_end_time");
        if (to != null && now.compareTo(to) > 0) return 2;
        return from != null && now.compareTo(from) >= 0 ? 3 : 1;
    }

    /** The user's shop's answer: "1" joins, "3" does not, "2" not yet answered; "3" for a shop out of the scope. */
    static String joinOf(JsonObject e, String levelId) {
        JsonObject joins = e.has("joins") ? e.getAsJsonObject("joins") : new JsonObject();
        if (joins.has(levelId)) return str(joins, levelId);
        if (!e.has("level_list")) return str(e, "is_join");
        return inScope(e.getAsJsonArray("level_list"), levelId) ? "2" : "3";
    }

    static boolean inScope(JsonArray levels, String levelId) {
        for (JsonElement l : levels) {
            JsonObject o = l.getAsJsonObject();
            if (levelId.equals(str(o, "level_id")) && !"3".equals(str(o, "is_join"))) return true;
            if (o.has("slist") && inScope(o.getAsJsonArray("slist"), levelId)) return true;
        }
        return false;
    }

    /** The shops of the scope with their answers. */
    static void answers(JsonObject e, JsonArray levels) {
        for (JsonElement l : levels) {
            JsonObject o = l.getAsJsonObject();
            if (o.has("slist") && o.getAsJsonArray("slist").size() > 0) answers(e, o.getAsJsonArray("slist"));
            else if (!"3".equals(str(o, "is_join"))) o.addProperty("is_join", joinOf(e, str(o, "level_id")));
        }
    }

    /** The event as the user sees it: status, the shop's answer, progress towards the goals. */
    static JsonObject eventView(JsonObject e, Request r) {
        JsonObject o = e.deepCopy();
        o.remove("joins");
        String level = str(r.user(), "level_id");
        o.addProperty("is_join", joinOf(e, level));
        if (e.has("user_id")) o.addProperty("is_manage", r.me().equals(str(e, "user_id")) ? "1" : "0");
        o.addProperty("events_status", status(e));
        o.addProperty("event_status", status(e));
        if (o.has("level_list")) answers(e, o.getAsJsonArray("level_list"));
        int converted = 0;
        for (JsonObject c : table("event_converts")) {
            if (str(e, "event_id").equals(str(c, "events_id")) && "2".equals(str(c, "write_off_status"))) converted++;
        }
        double declared = 0;
        for (JsonObject d : table("event_orders")) {
            if (str(e, "event_id").equals(str(d, "events_id")) && !"3".equals(str(d, "status"))) {
                declared += Double.parseDouble(str(d, "order_price"));
            }
        }
        o.addProperty("then_convert_num", String.valueOf(converted));
        o.addProperty("then_convert_progress", percent(converted, str(e, "convert_num")));
        o.addProperty("then_order_price_num", String.format("%.2f", declared));
        o.addProperty("then_order_price_progress", percent(declared, str(e, "order_price_num")));
        return o;
    }

    static String percent(double done, String goal) {
        double g = goal == null ? 0 : Double.parseDouble(goal);
        return g <= 0 ? "0" : String.format("%.1f", done * 100 / g);
    }

    /** Published events (drafts left out) of the type, form and status asked for ("0": any), newest first. */
    static Object eventsList(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : table("events")) {
            if ("1".equals(str(e, "is_draft"))) continue;
            JsonObject o = eventView(e, r);
            if (any(r, "events_type", o) && any(r, "events_formality", o) && any(r, "events_status", o)) hits.add(o);
        }
        hits.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        return page(hits, r);
    }

    /** Whether the record has the value the request asks for under that key; empty or "0" asks for any. */
    static boolean any(Request r, String key, JsonObject o) {
        String want = r.get(key);
        return want == null || want.isEmpty() || "0".equals(want) || want.equals(str(o, key));
    }

    /** The user's shop answers the invitation: is_join "1" joins, "2" declines. */
    static Object joinEvents(Request r) {
        JsonObject e = find("events", "events_id=event_id", r);
        String level = str(r.user(), "level_id"), is = r.get("is_join");
        if (!"2".equals(joinOf(e, level))) throw new Refused("400", "已确认过是否参与");
        if (!"1".equals(is) && !"2".equals(is)) throw new Refused("400", "参数错误");
        if (!e.has("joins")) e.add("joins", new JsonObject());
        e.getAsJsonObject("joins").addProperty(level, "1".equals(is) ? "1" : "3");
        return new JsonObject();
    }

    /** Clicks are the shares, conversions the consumers' orders, orders the declared orders. */
    static Object funnel(Request r) {
        JsonObject e = find("events", "events_id=event_id", r);
        String id = str(e, "event_id");
        int converts = 0, orders = 0;
        for (JsonObject c : table("event_converts")) if (id.equals(str(c, "events_id"))) converts++;
        for (JsonObject d : table("event_orders")) if (id.equals(str(d, "events_id"))) orders++;
        JsonObject o = new JsonObject();
        o.addProperty("clieck_num", String.valueOf(num(str(e, "share_count"), 0)));
        o.addProperty("convert_num", String.valueOf(converts));
        o.addProperty("order_num", String.valueOf(orders));
        return o;
    }

    /**
     * The event's scope with each level's goal and what its shops reached: coupons written off
     * (convert_num) or the amount of declared orders not turned down (order_price_num).
     */
    static Object levelGoals(Request r, String goal, String done) {
        JsonObject e = find("events", "events_id=event_id", r);
        JsonArray levels = e.has("level_list") ? e.getAsJsonArray("level_list").deepCopy() : new JsonArray();
        for (JsonElement l : levels) reached(e, l.getAsJsonObject(), goal, done);
        JsonObject o = new JsonObject();
        o.add("level_list", levels);
        return o;
    }

    static double reached(JsonObject e, JsonObject level, String goal, String done) {
        double sum = 0, goals = 0;
        if (level.has("slist") && level.getAsJsonArray("slist").size() > 0) {
            for (JsonElement l : level.getAsJsonArray("slist")) {
                sum += reached(e, l.getAsJsonObject(), goal, done);
                goals += Double.parseDouble(str(l.getAsJsonObject(), goal));
            }
            level.addProperty(goal, String.valueOf((long) goals));
        } else if ("convert_num".equals(goal)) {
            for (JsonObject c : table("event_converts")) {
                if (str(e, "event_id").equals(str(c, "events_id")) && str(level, "level_id").equals(str(c, "level_id"))
                        && "2".equals(str(c, "write_off_status"))) sum++;
            }
        } else {
            for (JsonObject d : table("event_orders")) {
                if (str(e, "event_id").equals(str(d, "events_id")) && str(level, "level_id").equals(str(d, "level_id"))
                        && !"3".equals(str(d, "status"))) sum += Double.parseDouble(str(d, "order_price"));
            }
        }
        level.addProperty(done, String.valueOf((long) sum));
        return sum;
    }

    // ---- J63 ----

    /**
     * The event's consumer orders, narrowed by shop, order and write-off status and a keyword (order
     * number, customer name or phone); arrangement "2" oldest first, otherwise newest first.
     */
    static Object convertList(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("event_converts")) {
            if (StubServer.matches(c, r, "events_id", "level_id", "order_status", "write_off_status",
                    "serach_txt~order_number|customer_name|customer_phone")) hits.add(c);
        }
        hits.sort((a, b) -> str(b, "order_time").compareTo(str(a, "order_time")));
        if ("2".equals(r.get("arrangement"))) java.util.Collections.reverse(hits);
        return page(hits, r);
    }

    /**
     * Writes off the coupon of that code: only a coupon of a paid order (status 2) not yet used;
     * when the order's last coupon is used, the order is used (8) and written off (2).
     */
    static Object finCoupon(Request r) {
        String code = r.get("qrcode_value");
        for (JsonObject c : table("event_converts")) {
            for (JsonElement s : c.getAsJsonArray("sub_commodity_list")) {
                JsonObject coupon = s.getAsJsonObject();
                if (!str(coupon, "qrcode_value").equalsIgnoreCase(code == null ? "" : code.trim())) continue;
                if ("1".equals(str(coupon, "is_fin"))) throw new Refused("400", "该券码已核销");
                if (!"2".equals(str(c, "order_status"))) throw new Refused("400", "订单状态不可核销");
                coupon.addProperty("is_fin", "1");
                boolean all = true;
                for (JsonElement o : c.getAsJsonArray("sub_commodity_list")) all &= "1".equals(str(o.getAsJsonObject(), "is_fin"));
                if (all) {
                    c.addProperty("order_status", "8");
                    c.addProperty("write_off_status", "2");
                }
                return new JsonObject();
            }
        }
        throw new Refused("404", "券码不存在");
    }

    /** Reviews a refund asked for (order status 4): is_check "1" refunds (6), "2" turns it down (5) with a reason. */
    static Object checkConvert(Request r) {
        JsonObject c = find("event_converts", "convert_id=id", r);
        if (!"4".equals(str(c, "order_status"))) throw new Refused("400", "该订单无待审核的退款");
        boolean agree = "1".equals(r.get("is_check"));
        if (!agree && (r.get("check_reason") == null || r.get("check_reason").length() < 10)) {
            throw new Refused("400", "请填写驳回原因");
        }
        c.addProperty("order_status", agree ? "6" : "5");
        JsonObject log = new JsonObject();
        log.addProperty("log_title", agree ? "退款审核通过" : "退款审核驳回");
        log.addProperty("log_text", agree ? "同意退款" : r.get("check_reason"));
        log.addProperty("create_time", now());
        log.addProperty("is_check", agree ? "2" : "3");
        c.getAsJsonArray("log_list").add(log);
        return new JsonObject();
    }

    /** Counts the share and answers the mini-program page and its code for the event. */
    static Object shareEvents(Request r) {
        JsonObject e = find("events", "events_id=event_id", r);
        int count = num(str(e, "share_count"), 0) + 1;
        e.addProperty("share_count", String.valueOf(count));
        JsonObject o = new JsonObject();
        o.addProperty("mnp_path", "pages/activity-details/index?events_id=" + str(e, "event_id") + "&user_id=" + r.me());
        o.addProperty("mnp_qcode", "upload/qrcode/events_" + str(e, "event_id") + ".png");
        o.addProperty("share_count", count);
        return o;
    }
}
