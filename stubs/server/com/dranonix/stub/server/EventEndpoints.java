/*
 * The stand-in backend's endpoints for brand materials, marketing events, orders, media and sharing (see StubServer;
 * seeded from event.json).
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.detail;
import static com.dranonix.stub.server.StubServer.find;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.list;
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
import java.util.Map;

final class EventEndpoints {

    private static final String E = "other_api/nvc/Events_Webapi/";

    static void declare() {
        // brand materials
        route("v2/Cms_Webapi/getCmsTypeList", list("cms_types", "brand_id"));
        route("v2/Cms_Webapi/getCmsList", list("cms", "brand_id", "type_id"));
        route("v2/Cms_Webapi/getCmsInfo", detail("cms", "id"));
        // events: the list, a detail, joining, their stats
        route(E + "getEventsList", EventEndpoints::eventsList);
        route(E + "getEventsInfo", r -> eventView(find("events", "events_id=event_id", r), r));
        route(E + "JoinEvents", EventEndpoints::joinEvents);
        route(E + "getEventsDataFunnels", EventEndpoints::funnel);
        route(E + "getEventsPkGroupList", r -> {
            JsonObject e = find("events", "events_id=event_id", r);
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement g : e.has("pk_list") ? e.getAsJsonArray("pk_list") : new JsonArray()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(g.getAsJsonObject(), "id"));
                o.add("slist", pkMembers(e, g.getAsJsonObject(), null, null));
                groups.add(o);
            }
            return page(groups, r);
        });
        route(E + "getEventsPkGroupInfo", EventEndpoints::pkGroupInfo);
        // creating and editing events, drafts
        route(E + "addEventsV2", EventEndpoints::addEvent);
        route(E + "getEventsSketchList", EventEndpoints::drafts);
        route(E + "getEventsEditInfo", detail("events", "events_id=event_id"));
        route(E + "getEventsStoreList", r -> {
            JsonObject o = new JsonObject();
            o.add("list", find("events", "events_id=event_id", r).get("level_list"));
            return o;
        });
        route(E + "getCommodityListV2", r -> page(table("event_commodities"), r));
        route(E + "getEventsConvertLevelList", r -> levelGoals(r, "convert_num", "fin_convert_num"));
        route(E + "getEventsOrderLevelList", r -> levelGoals(r, "order_price_num", "fin_order_price_num"));
        // consumers' orders and their coupons: write-off, refund review
        route(E + "getEventsConvertList", EventEndpoints::convertList);
        route(E + "getEventsConvertInfo", detail("event_converts", "convert_id=id"));
        route(E + "FinCoupon", EventEndpoints::finCoupon);
        route(E + "checkEventsConvertInfo", EventEndpoints::checkConvert);
        // orders declared for an event
        route(E + "getEventsOrderList", EventEndpoints::eventOrders);
        route(E + "getEventsOrderInfo", detail("event_orders", "order_id=id"));
        route(E + "addEventsOrder", EventEndpoints::addEventOrder);
        route("other_api/nvc/Product_Webapi/getNVCProductByTagList", r -> page(table("nvc_product_tags"), r));
        // check-in tasks and their review
        route(E + "getEventsCardsInfo", EventEndpoints::cardsInfo);
        route(E + "addEventsCards", EventEndpoints::addCards);
        route(E + "getEventsCardsInfoList", r -> {
            List<JsonObject> hits = checkIns(r, "cards_id");
            hits.removeIf(k -> r.get("level_id") != null && !under(str(k, "level_id"), r.get("level_id")));
            return page(hits, r);
        });
        route(E + "getEventsCardsRecordList", r -> page(checkIns(r, "events_id", "level_id", "cards_id", "check_state",
                "search_txt~realname|tel|log_number|cards_name"), r));
        route(E + "checkEventsCards", EventEndpoints::checkCards);
        route(E + "getTeachingList", r -> page(table("event_teachings"), r));
        route(E + "getSharePosterTemplate", EventEndpoints::posterTemplate);
        // big orders reported straight to the head office, and their review
        route(E + "getOrderList", EventEndpoints::orderList);
        route(E + "getGrandOrderReport", EventEndpoints::orderList);
        route(E + "getEventsGrandOrderItemList", r -> page(table("grand_order_items"), r));
        route(E + "getLevelList", r -> {
            JsonObject o = new JsonObject();
            o.add("list", levelTree("0", r.get("search_txt")));
            return o;
        });
        route(E + "addGrandOrder", EventEndpoints::addGrandOrder);
        route(E + "geGrandOrderInfo", EventEndpoints::grandOrderInfo);
        route(E + "checkGrandOrder", EventEndpoints::checkGrandOrder);
    }

    /** Whether the user holds the permission of that guid. */
    static boolean holds(JsonObject user, String guid) {
        if (user == null) return false;
        for (JsonElement p : user.getAsJsonArray("permission_list")) {
            if (guid.equals(str(p.getAsJsonObject(), "guid"))) return true;
        }
        return false;
    }

    // ---- events ----

    /**
     * Status from the times: 1 not yet open, 2 preparing (sign-up over, not started), 3 sign-up,
     * 4 running, 5 over.
     */
    static int status(JsonObject e) {
        String now = now(), start = str(e, "events_start_time"), end = str(e, "events_end_time");
        if (end != null && now.compareTo(end) > 0) return 5;
        if (start != null && now.compareTo(start) >= 0) return 4;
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
            if (str(e, "event_id").equals(str(d, "events_id")) && !"3".equals(str(d, "order_status"))) {
                declared += Double.parseDouble(str(d, "sold_price"));
            }
        }
        o.addProperty("then_convert_num", String.valueOf(converted));
        o.addProperty("then_convert_progress", percent(converted, str(e, "convert_num")));
        o.addProperty("then_order_price_num", String.format("%.2f", declared));
        o.addProperty("then_order_price_progress", percent(declared, str(e, "order_price_num")));
        o.addProperty("cards_progress", cards(e, level, o));
        for (JsonElement g : e.has("pk_list") ? e.getAsJsonArray("pk_list") : new JsonArray()) {
            for (JsonElement m : g.getAsJsonObject().getAsJsonArray("pk_level_list")) {
                if (o.has("pk_group_id") || !under(level, str(m.getAsJsonObject(), "level_id"))) continue;
                o.addProperty("pk_group_id", str(g.getAsJsonObject(), "id"));
                o.add("pk_info", pkMembers(e, g.getAsJsonObject(), null, null));
            }
        }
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
                        && !"3".equals(str(d, "order_status"))) sum += Double.parseDouble(str(d, "sold_price"));
            }
        }
        level.addProperty(done, String.valueOf((long) sum));
        return sum;
    }

    /**
     * A PK group's levels, leader first, each with what its shops reached in percent of their
     * goals: declared orders not turned down and coupons written off (in the days from-to when
     * given), and check-ins; progress is its mean of the first two, as a share of the group's whole.
     */
    static JsonArray pkMembers(JsonObject e, JsonObject group, String from, String to) {
        List<JsonObject> members = new ArrayList<>();
        double all = 0;
        for (JsonElement l : group.getAsJsonArray("pk_level_list")) {
            String level = str(l.getAsJsonObject(), "level_id");
            double orders = 0, coupons = 0;
            for (JsonObject d : table("event_orders")) {
                if (pkRecord(e, d, level, "create_time", from, to) && !"3".equals(str(d, "order_status"))) {
                    orders += Double.parseDouble(str(d, "sold_price"));
                }
            }
            for (JsonObject c : table("event_converts")) {
                if (pkRecord(e, c, level, "order_time", from, to) && "2".equals(str(c, "write_off_status"))) coupons++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("level_id", level);
            o.addProperty("level_name", str(l.getAsJsonObject(), "level_name"));
            o.addProperty("order_progress", percent(orders, String.valueOf(goal(e.getAsJsonArray("level_list"), level, "order_price_num", false))));
            o.addProperty("convert_progress", percent(coupons, String.valueOf(goal(e.getAsJsonArray("level_list"), level, "convert_num", false))));
            o.addProperty("cards_progress", cards(e, level, e.deepCopy()));
            double mean = (Double.parseDouble(str(o, "order_progress")) + Double.parseDouble(str(o, "convert_progress"))) / 2;
            o.addProperty("progress", mean);
            all += mean;
            members.add(o);
        }
        members.sort((a, b) -> Double.compare(b.get("progress").getAsDouble(), a.get("progress").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject o : members) {
            o.addProperty("progress", all == 0 ? 0 : Math.round(o.get("progress").getAsDouble() * 100 / all) / 100.0);
            list.add(o);
        }
        return list;
    }

    /** Whether the record is the event's, of a shop at or under the level, and dated within the days from-to if given. */
    static boolean pkRecord(JsonObject e, JsonObject record, String level, String time, String from, String to) {
        String day = str(record, time).substring(0, 10);
        return str(e, "event_id").equals(str(record, "events_id")) && under(str(record, "level_id"), level)
                && (from == null || day.compareTo(from) >= 0 && day.compareTo(to) <= 0);
    }

    /** The sum of the goals of the scope's shops at or under the level; 0 for a level out of the scope. */
    static double goal(JsonArray levels, String level, String key, boolean in) {
        double sum = 0;
        for (JsonElement l : levels) {
            JsonObject o = l.getAsJsonObject();
            boolean mine = in || level.equals(str(o, "level_id"));
            if (o.has("slist") && o.getAsJsonArray("slist").size() > 0) sum += goal(o.getAsJsonArray("slist"), level, key, mine);
            else if (mine) sum += Double.parseDouble(str(o, key));
        }
        return sum;
    }

    /** A PK group's levels as getEventsPkGroupList ranks them, and each stage of the event's PK with the level leading in its days. */
    static Object pkGroupInfo(Request r) {
        for (JsonObject e : table("events")) {
            for (JsonElement g : e.has("pk_list") ? e.getAsJsonArray("pk_list") : new JsonArray()) {
                if (!str(g.getAsJsonObject(), "id").equals(r.get("pk_group_id"))) continue;
                JsonObject o = new JsonObject();
                o.add("list", pkMembers(e, g.getAsJsonObject(), null, null));
                JsonArray stages = new JsonArray();
                for (JsonElement t : e.getAsJsonArray("pk_time_list")) {
                    String[] days = str(t.getAsJsonObject(), "pk_time").split("~");
                    JsonObject leader = pkMembers(e, g.getAsJsonObject(), days[0], days[1]).get(0).getAsJsonObject();
                    JsonObject stage = new JsonObject();
                    stage.addProperty("pk_time", str(t.getAsJsonObject(), "pk_time"));
                    stage.addProperty("level_name", leader.get("progress").getAsDouble() > 0 ? str(leader, "level_name") : "");
                    stages.add(stage);
                }
                o.add("time_list", stages);
                return o;
            }
        }
        throw new Refused("404", "PK组不存在");
    }

    // ---- creating and editing events ----

    /**
     * Saves the user's event as the form sends it: is_sketch_box "1" keeps it a draft, "2"
     * publishes it (name, times and rules needed). The type follows the user's create level; with
     * events_id, the user's own event is changed.
     */
    static Object addEvent(Request r) {
        JsonObject me = r.user();
        boolean publish = "2".equals(r.get("is_sketch_box"));
        if (r.get("events_name") == null || r.get("events_name").isEmpty()) throw new Refused("400", "请填写活动名称");
        if (publish) {
            for (String key : new String[]{"events_start_time", "events_end_time", "events_content"}) {
                if (r.get(key) == null || r.get(key).isEmpty()) throw new Refused("400", "请填写完整活动信息");
            }
        }
        JsonObject o;
        if (r.get("events_id") != null && !r.get("events_id").isEmpty()) {
            o = find("events", "events_id=event_id", r);
            if (!r.me().equals(str(o, "user_id"))) throw new Refused("403", "只能编辑自己创建的活动");
            for (java.util.Map.Entry<String, JsonElement> e : r.body.entrySet()) o.add(e.getKey(), e.getValue());
        } else {
            o = StubServer.insert("events", "event_id", r.body.deepCopy());
            o.addProperty("events_id", str(o, "event_id"));
            o.addProperty("user_id", r.me());
            o.addProperty("events_level_id", str(me, "level_id"));
            o.addProperty("events_type", holds(me, "a04c4491-0aad-8622-ca28-c131e294cbab") ? "1"
                    : holds(me, "e5ce32c5-5c6e-3a2f-d1d1-bb789fe3e64d") ? "2" : "3");
            o.addProperty("share_count", "0");
        }
        o.addProperty("is_draft", publish ? "0" : "1");
        if (o.has("level_id_list")) o.add("level_list", o.get("level_id_list"));
        return new JsonObject();
    }

    /** The user's drafts of the form asked for ("0" any), newest first. */
    static Object drafts(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : table("events")) {
            if ("1".equals(str(e, "is_draft")) && r.me().equals(str(e, "user_id")) && any(r, "events_formality", e)) hits.add(eventView(e, r));
        }
        hits.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        return page(hits, r);
    }

    // ---- consumers' orders and their coupons ----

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

    // ---- orders declared for an event ----

    /**
     * The event's declared orders, narrowed by shop, status ("0" any) and a keyword (order number,
     * customer name or phone); newest first, oldest first for arrangement "2".
     */
    static Object eventOrders(Request r) {
        if ("0".equals(r.get("order_status"))) r.body.remove("order_status");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject d : table("event_orders")) {
            if (StubServer.matches(d, r, "events_id", "level_id", "order_status",
                    "serach_txt~order_number|customer_name|customer_phone")) hits.add(d);
        }
        hits.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        if ("2".equals(r.get("arrangement"))) java.util.Collections.reverse(hits);
        return page(hits, r);
    }

    /**
     * Declares an order of the user's shop for an event, waiting for review; with an order_id,
     * the turned-down order is declared again.
     */
    static Object addEventOrder(Request r) {
        for (String key : new String[]{"customer_name", "sold_price"}) {
            if (r.get(key) == null || r.get(key).isEmpty()) throw new Refused("400", "请填写完整报单信息");
        }
        if (!r.body.has("receipt_list") || r.body.getAsJsonArray("receipt_list").size() == 0) throw new Refused("400", "请上传成交凭证");
        JsonObject o;
        if (r.get("order_id") != null && !r.get("order_id").isEmpty()) {
            o = find("event_orders", "order_id=id", r);
            if (!"3".equals(str(o, "order_status"))) throw new Refused("400", "该报单不可编辑");
            for (java.util.Map.Entry<String, JsonElement> e : r.body.entrySet()) o.add(e.getKey(), e.getValue());
        } else {
            JsonObject e = find("events", "events_id=event_id", r);
            JsonObject me = r.user();
            JsonObject level = first("levels", "level_id", str(me, "level_id"));
            o = r.body.deepCopy();
            o.addProperty("user_id", r.me());
            o.addProperty("level_id", str(me, "level_id"));
            o.addProperty("level_name", level == null ? "" : str(level, "level_name"));
            o.addProperty("realname", str(me, "realname"));
            o.addProperty("jobtitle", str(me, "jobtitle"));
            o.addProperty("tel", str(me, "tel"));
            o.addProperty("events_name", str(e, "events_name"));
            o.addProperty("events_formality", str(e, "events_formality"));
            o.addProperty("is_rewards", "2");
            o.addProperty("rewards_price", "0");
            o.add("log_list", new JsonArray());
            o = StubServer.insert("event_orders", "id", o);
            o.addProperty("order_number", "BD" + now().replaceAll("\\D", "").substring(0, 8) + str(o, "id"));
        }
        o.addProperty("order_status", "1");
        o.addProperty("product_num", String.valueOf(o.has("product_list") ? o.getAsJsonArray("product_list").size() : 0));
        JsonObject log = new JsonObject();
        log.addProperty("type", "1");
        log.addProperty("log_text", "提交报单");
        log.addProperty("create_time", now());
        o.getAsJsonArray("log_list").add(log);
        return new JsonObject();
    }

    // ---- check-in tasks ----

    static final String[] CHECKS = {"", "待省区审核", "待总部审核", "审核通过", "审核不通过"};

    /**
     * Fills the event's tasks with what the shops of a level have done: check-ins not turned down,
     * in all and today, and the last one's review; answers the share of the tasks' goals reached,
     * in percent.
     */
    static String cards(JsonObject e, String level, JsonObject view) {
        if (!e.has("cards_list")) return "0";
        JsonArray cards = view.getAsJsonArray("cards_list");
        double done = 0, goal = 0;
        for (JsonElement c : cards) {
            JsonObject card = c.getAsJsonObject();
            int all = 0, today = 0;
            for (JsonObject k : table("event_cards_records")) {
                if (!str(card, "id").equals(str(k, "cards_id")) || !under(str(k, "level_id"), level)) continue;
                card.addProperty("check_txt", str(k, "check_txt"));
                if ("4".equals(str(k, "check_state"))) continue;
                all++;
                if (str(k, "create_time").startsWith(now().substring(0, 10))) today++;
            }
            int num = num(str(card, "cards_num"), 0);
            card.addProperty("full_cards_num", String.valueOf(all));
            card.addProperty("full_cards_today_num", String.valueOf(today));
            done += Math.min(all, num);
            goal += num;
        }
        return percent(done, String.valueOf(goal));
    }

    /** Whether the level is the other one or lies under it. */
    static boolean under(String level, String other) {
        for (JsonObject l = first("levels", "level_id", level); l != null; l = first("levels", "level_id", str(l, "plevel_id"))) {
            if (str(l, "level_id").equals(other)) return true;
        }
        return level.equals(other);
    }

    /** The event's tasks as the shop asked for (the user's own when none) has done them. */
    static Object cardsInfo(Request r) {
        JsonObject e = find("events", "events_id=event_id", r);
        String level = r.get("level_id") == null || r.get("level_id").isEmpty() ? str(r.user(), "level_id") : r.get("level_id");
        JsonObject view = e.deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("cards_progress", cards(e, level, view));
        o.add("list", view.has("cards_list") ? view.get("cards_list") : new JsonArray());
        return o;
    }

    /** A check-in of the user's shop for a task not yet done as often as it asks; it waits for review. */
    static Object addCards(Request r) {
        String me = r.me(), level = str(r.user(), "level_id");
        for (JsonObject e : table("events")) {
            if (!e.has("cards_list")) continue;
            JsonObject view = e.deepCopy();
            cards(e, level, view);
            for (JsonElement c : view.getAsJsonArray("cards_list")) {
                JsonObject card = c.getAsJsonObject();
                if (!str(card, "id").equals(r.get("cards_id"))) continue;
                if (num(str(card, "full_cards_num"), 0) >= num(str(card, "cards_num"), 0)) throw new Refused("400", "该任务已完成");
                if ("1".equals(str(card, "is_text")) && (r.get("remarks") == null || r.get("remarks").isEmpty())) {
                    throw new Refused("400", "请填写完成情况");
                }
                JsonObject k = new JsonObject();
                k.addProperty("cards_id", str(card, "id"));
                k.addProperty("events_id", str(e, "event_id"));
                k.addProperty("cards_name", str(card, "cards_name"));
                k.addProperty("cards_formality", str(card, "cards_formality"));
                k.addProperty("level_id", level);
                k.addProperty("user_id", me);
                k.addProperty("realname", str(r.user(), "realname"));
                k.addProperty("tel", str(r.user(), "tel"));
                k.addProperty("remarks", r.get("remarks"));
                k.addProperty("remarks_path", r.get("remarks_path"));
                k.add("img_list", r.body.has("img_list") ? r.body.get("img_list") : new JsonArray());
                k.addProperty("check_state", "2");
                k.addProperty("check_txt", CHECKS[2]);
                JsonObject added = StubServer.insert("event_cards_records", "id", k);
                added.addProperty("log_number", "DK" + now().replaceAll("\\D", "").substring(0, 8) + str(added, "id"));
                return new JsonObject();
            }
        }
        throw new Refused("404", "任务不存在");
    }

    /** The check-ins that pass the filters ("0" for any state), newest first, or oldest first for arrangement "2". */
    static List<JsonObject> checkIns(Request r, String... filters) {
        if ("0".equals(r.get("check_state"))) r.body.remove("check_state");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject k : table("event_cards_records")) {
            if (StubServer.matches(k, r, filters)) hits.add(k);
        }
        hits.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        if ("2".equals(r.get("arrangement"))) java.util.Collections.reverse(hits);
        return hits;
    }

    /** A manager passes (manager_check "1") or turns down ("2", with a reason) a check-in waiting for review. */
    static Object checkCards(Request r) {
        JsonObject k = find("event_cards_records", "id", r);
        if (!"1".equals(str(k, "check_state")) && !"2".equals(str(k, "check_state"))) throw new Refused("400", "该打卡已审核");
        boolean pass = "1".equals(r.get("manager_check"));
        if (!pass && (r.get("manager_reason") == null || r.get("manager_reason").isEmpty())) throw new Refused("400", "请填写不通过原因");
        k.addProperty("check_state", pass ? "3" : "4");
        k.addProperty("check_txt", CHECKS[pass ? 3 : 4]);
        k.addProperty("manager_reason", r.get("manager_reason"));
        return new JsonObject();
    }

    /**
     * The poster of a report or a check-in: the template's picture with the order's texts laid on
     * it at the template's places.
     */
    static Object posterTemplate(Request r) {
        JsonObject order = find("grand_orders", "order_id=id", r);
        JsonObject o = first("poster_templates", "type", "grand_order").deepCopy();
        for (JsonElement e : o.getAsJsonArray("object_list")) {
            JsonObject item = e.getAsJsonObject();
            String field = str(item, "object_field");
            if (field != null) item.addProperty("object_title", str(order, field));
        }
        return o;
    }

    // ---- big orders ----

    /** The levels under a parent as a tree, each with its children in slist; a search keeps the matches and their parents. */
    static JsonArray levelTree(String parent, String search) {
        JsonArray tree = new JsonArray();
        for (JsonObject l : table("levels")) {
            if (!parent.equals(str(l, "plevel_id"))) continue;
            JsonObject o = l.deepCopy();
            JsonArray slist = levelTree(str(l, "level_id"), search);
            o.add("slist", slist);
            if (search == null || search.isEmpty() || str(l, "level_name").contains(search) || slist.size() > 0) tree.add(o);
        }
        return tree;
    }

    /**
     * The reports a user sees: the reviewer (who may process orders) all of them, in a shop when
     * asked; anyone else their own. ischeck "2" keeps those waiting for review, "1" those reviewed;
     * order_status (or order_status_txt) one status, "0" any. Sums count the points of approved ones.
     */
    static Object orderList(Request r) {
        JsonObject me = r.user();
        boolean reviewer = holds(me, "3706bc5a-90db-93e3-ec70-bbbdd83dfac4");
        String status = r.get("order_status") != null ? r.get("order_status") : r.get("order_status_txt");
        List<JsonObject> hits = new ArrayList<>();
        double price = 0;
        int points = 0;
        for (JsonObject o : table("grand_orders")) {
            if (!reviewer && !r.me().equals(str(o, "user_id"))) continue;
            if (!StubServer.matches(o, r, "level_id", "serach_txt~order_number|customer_name|customer_phone")) continue;
            boolean waiting = "1".equals(str(o, "order_status")) || "5".equals(str(o, "order_status"));
            if ("2".equals(r.get("ischeck")) && !waiting || "1".equals(r.get("ischeck")) && waiting) continue;
            if (status != null && !status.isEmpty() && !"0".equals(status) && !status.equals(str(o, "order_status"))) continue;
            hits.add(o);
            price += Double.parseDouble(str(o, "sold_price"));
            points += num(str(o, "point"), 0);
        }
        hits.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        if ("2".equals(r.get("arrangement"))) java.util.Collections.reverse(hits);
        JsonObject o = page(hits, r);
        o.addProperty("count", String.valueOf(hits.size()));
        o.addProperty("price_sum", String.format("%.2f", price));
        o.addProperty("point_sum", String.valueOf(points));
        return o;
    }

    /**
     * A report of the user's shop waiting for review by the head office; with an order_id, the
     * second report of a turned-down or approved order (balance and its receipts).
     */
    static Object addGrandOrder(Request r) {
        JsonObject me = r.user();
        if (r.get("order_id") != null && !r.get("order_id").isEmpty()) {
            JsonObject o = find("grand_orders", "order_id=id", r);
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (!"order_id".equals(e.getKey())) o.add(e.getKey(), e.getValue());
            o.addProperty("order_status", "5");
            o.addProperty("manager_check_status", "2");
            orderLog(o, "二次报单", "提交了二次报单");
            return new JsonObject();
        }
        for (String key : new String[]{"customer_name", "customer_phone", "sold_price", "down_payment_price"}) {
            if (r.get(key) == null || r.get(key).isEmpty()) throw new Refused("400", "请填写完整订单信息");
        }
        if (Double.parseDouble(r.get("down_payment_price")) > Double.parseDouble(r.get("sold_price"))) {
            throw new Refused("400", "定金不能大于总金额");
        }
        JsonObject o = r.body.deepCopy();
        JsonObject level = first("levels", "level_id", str(me, "level_id"));
        JsonObject event = first("events", "event_id", r.get("events_id"));
        o.addProperty("user_id", r.me());
        o.addProperty("level_id", str(me, "level_id"));
        o.addProperty("level_name", level == null ? "" : str(level, "level_name"));
        o.addProperty("events_name", event == null ? "" : str(event, "events_name"));
        o.addProperty("realname", str(me, "realname"));
        o.addProperty("jobtitle", str(me, "jobtitle"));
        o.addProperty("order_type", "2");
        o.addProperty("order_type_id", str(me, "order_type_id"));
        o.addProperty("order_status", "1");
        o.addProperty("manager_check_status", "2");
        o.addProperty("is_second_check", "2");
        o.addProperty("point", "0");
        o.addProperty("jifen", "0");
        o.add("log_list", new JsonArray());
        JsonObject added = StubServer.insert("grand_orders", "id", o);
        added.addProperty("order_number", "DD" + now().replaceAll("\\D", "").substring(0, 8) + str(added, "id"));
        orderLog(added, "提交", "提交了大单直报");
        return new JsonObject();
    }

    /**
     * An order as its detail and its re-report form read it: each of the order's items with the
     * values given for it (an option's value names the option), and the count of the products, by
     * series and in all, of the plan picked for it.
     */
    static Object grandOrderInfo(Request r) {
        JsonObject o = find("grand_orders", "order_id=id", r).deepCopy();
        JsonArray items = new JsonArray();
        for (JsonObject item : table("grand_order_items")) {
            JsonObject i = item.deepCopy();
            i.add("sub_item_list", i.remove("slist"));
            JsonArray values = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("item_list")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                if (!str(item, "id").equals(str(v, "item_id")) || str(v, "item_value") == null || str(v, "item_value").isEmpty()) continue;
                if (str(v, "sub_item_id") != null) v.add("item_id", v.get("sub_item_id"));
                values.add(v);
            }
            i.add("value_list", values);
            items.add(i);
        }
        o.add("item_list", items);
        JsonObject plan = first("customer_plans", "id", str(o, "plan_id"));
        o.addProperty("plan_product_num", String.valueOf(plan == null ? 0 : PlanEndpoints.planSeries(plan).size()));
        o.addProperty("product_num", plan == null ? "0" : str(PlanEndpoints.planOut(plan, false), "product_num"));
        return o;
    }

    static void orderLog(JsonObject order, String type, String text) {
        JsonObject log = new JsonObject();
        log.addProperty("type", type);
        log.addProperty("log_text", text);
        log.addProperty("reason", "");
        log.addProperty("point", str(order, "point"));
        log.addProperty("jifen", str(order, "jifen"));
        log.addProperty("create_time", now());
        order.getAsJsonArray("log_list").add(log);
    }

    /**
     * The head office approves (is_check "1": status 2, or 6 for a second report, with one point
     * per thousand of the amount) or turns down ("2": status 3 or 7, with a reason) a waiting report.
     */
    static Object checkGrandOrder(Request r) {
        JsonObject o = find("grand_orders", "order_id=id", r);
        boolean second = "5".equals(str(o, "order_status"));
        if (!second && !"1".equals(str(o, "order_status"))) throw new Refused("400", "该订单已审核");
        boolean pass = "1".equals(r.get("is_check"));
        if (!pass && (r.get("check_reason") == null || r.get("check_reason").isEmpty())) throw new Refused("400", "请填写拒绝原因");
        o.addProperty("order_status", pass ? (second ? "6" : "2") : (second ? "7" : "3"));
        if (pass) o.addProperty("point", String.valueOf((int) (Double.parseDouble(str(o, "sold_price")) / 1000)));
        orderLog(o, pass ? "审核通过" : "审核拒绝", pass ? "总部审核通过" : "总部审核拒绝");
        JsonArray logs = o.getAsJsonArray("log_list");
        logs.get(logs.size() - 1).getAsJsonObject().addProperty("reason", pass ? "" : r.get("check_reason"));
        return new JsonObject();
    }
}
