/*
 * The stand-in backend's endpoints for the witness feed, customers, visit records and follow-ups (see StubServer;
 * seeded from customer.json).
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.Whole;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.insert;
import static com.dranonix.stub.server.StubServer.list;
import static com.dranonix.stub.server.StubServer.page;
import static com.dranonix.stub.server.StubServer.route;
import static com.dranonix.stub.server.StubServer.str;
import static com.dranonix.stub.server.StubServer.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

final class CustomerEndpoints {

    static void declare() {
        // witness feed
        route("v2/Witness_Webapi/getWitnessList", witnesses((w, r) -> true));
        route("v2/Witness_Webapi/getTagWitnessList", witnesses((w, r) -> str(w, "user_id").equals(r.get("tag_user_id"))));
        route("v2/Witness_Webapi/getMyWitnessList", witnesses((w, r) -> r.me().equals(str(w, "user_id"))));
        route("v2/Witness_Webapi/topicGetWitnessList",
                witnesses((w, r) -> ("," + str(w, "topic_ids") + ",").contains("," + r.get("topic_id") + ",")));
        route("v2/Witness_Webapi/witnessGiveUp", r -> toggle(r, "giveup_user_ids", "is_giveup", "giveup_num"));
        route("v2/Witness_Webapi/WitnessComment", CustomerEndpoints::comment);
        route("v2/Witness_Webapi/delComment", CustomerEndpoints::delComment);
        route("v2/Witness_Webapi/shareWitness", CustomerEndpoints::shareWitness);
        route("v2/Witness_Webapi/delWitness", CustomerEndpoints::delWitness);
        route("v2/Witness_Webapi/reportWitness", r -> note(r, "witness_reports", "report", "举报理由不能为空"));
        route("v2/Witness_Webapi/saveWitness", r -> {
            JsonObject w = witness(r);
            w.addProperty("view_count", String.valueOf(StubServer.num(str(w, "view_count"), 0) + 1));
            return new JsonObject();
        });
        // borrowed from case (favourites)
        route("v2/Witness_Webapi/witnessFav", r -> toggle(r, "fav_user_ids", "is_fav", "fav_num"));
        // post a witness
        route("v2/Witness_Webapi/getWitnessTopicList", list("witness_topics", "keyword~title"));
        route("v2/Witness_Webapi/addWitnessTopic", CustomerEndpoints::addTopic);
        route("v2/Witness_Webapi/addWitness", CustomerEndpoints::addWitness);
        // customer list and hand-over
        route("other_api/nvc/Customer_Webapi/getCustomerList", CustomerEndpoints::customerList);
        route("other_api/nvc/Customer_Webapi/getCustomerChannelList", list("customer_channels"));
        route("other_api/nvc/Customer_Webapi/getCustomerStateList", list("customer_states"));
        route("other_api/nvc/Customer_Webapi/getUserList", CustomerEndpoints::userList);
        route("other_api/nvc/Customer_Webapi/distributeCustomer", CustomerEndpoints::distribute);
        // add a customer, its profile
        route("other_api/nvc/Customer_Webapi/addCustomerV2", r -> addCustomer(r, r.body));
        route("other_api/nvc/Customer_Webapi/getCustomerInfo", r -> seen(customer(r)));
        route("other_api/nvc/Customer_Webapi/editCustomer", CustomerEndpoints::editCustomer);
        route("other_api/nvc/Customer_Webapi/getCustomerInfoUpdateTip", CustomerEndpoints::updateTip);
        route("v2/Customer_Webapi/delCustomer", CustomerEndpoints::delCustomer);
        route("other_api/nvc/Customer_Webapi/getCustomerQuotationPlan", r -> page(plans(customer(r)), r));
        route("v2/Customer_Webapi/getCustomerInfo", r -> seen(customer(r)));
        route("other_api/nvc/Customer_Webapi/getCustomerRecordBytCustomerID", CustomerEndpoints::customerRecords);
        route("other_api/nvc/Customer_Webapi/getCustomerRecordV2", CustomerEndpoints::readRecord);
        // borrowed from plan (saving a quotation to a customer)
        route("other_api/nvc/Customer_Webapi/addCustomer", r -> addCustomer(r, r.body));
        // legacy customer management
        route("v2/Customer_Webapi/getCustomerList", CustomerEndpoints::legacyList);
        route("v2/Customer_Webapi/getSonLevelList", CustomerEndpoints::sonLevels);
        route("v2/Customer_Webapi/getCustomerItem", list("customer_item_groups"));
        route("v2/Customer_Webapi/addCustomer", r -> addCustomer(r, legacyForm(r)));
        route("v2/Customer_Webapi/editCustomer", r -> {
            for (Map.Entry<String, JsonElement> e : legacyForm(r).entrySet()) r.body.add(e.getKey(), e.getValue());
            return editCustomer(r);
        });
        route("v2/Customer_Webapi/transferCustomer", CustomerEndpoints::transfer);
        route("v2/User_Webapi/getMemberList", CustomerEndpoints::members);
        // follow-ups and deals
        route("v2/Customer_Webapi/addCustomerFollowRecordV2", CustomerEndpoints::addFollow);
        route("v2/Customer_Webapi/getCustomerFollowRecordV2", r -> follows(r, false));
        route("v2/Customer_Webapi/getFollowFinOrderRecord", r -> follows(r, true));
        route("v2/Customer_Webapi/getCustomerFollowRecordInfo", StubServer.detail("customer_follows", "customer_id=id"));
        // record an in-store visit
        route("v2/Customer_Webapi/getCustomerItemV3", list("customer_items"));
        route("v2/Customer_Webapi/customerRecordStart", CustomerEndpoints::recordStart);
        route("v2/Customer_Webapi/customerRecordQuit", r -> {
            table("customer_records").remove(openRecord(r));
            return new JsonObject();
        });
        route("v2/Customer_Webapi/editCustomerRecord", CustomerEndpoints::editRecord);
        route("other_api/nvc/Customer_Webapi/customerRecordEnd", CustomerEndpoints::recordEnd);
        // review visit records
        route("other_api/nvc/Customer_Webapi/getCustomerRecordList", CustomerEndpoints::recordList);
    }

    // ---- witness feed and posts ----

    /** The witnesses that pass the filter and whose content holds search_title, as the user sees them. */
    static StubServer.Handler witnesses(BiPredicate<JsonObject, Request> filter) {
        return r -> {
            String search = r.get("search_title") == null ? "" : r.get("search_title");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject w : table("witnesses")) {
                if (filter.test(w, r) && str(w, "content").contains(search)) hits.add(seen(w, r.me()));
            }
            return page(hits, r);
        };
    }

    /** A witness as the user sees it: the author, the topics, the comments, and whether the user liked or saved it. */
    static JsonObject seen(JsonObject w, String me) {
        JsonObject o = w.deepCopy();
        JsonObject author = first("users", "user_id", str(w, "user_id"));
        o.addProperty("realname", str(author, "realname"));
        o.addProperty("headimg", str(author, "headimg"));
        o.addProperty("is_mine", me.equals(str(w, "user_id")) ? "1" : "0");
        for (String[] f : new String[][]{{"giveup_user_ids", "is_giveup", "giveup_count"}, {"fav_user_ids", "is_fav", "fav_count"}}) {
            JsonArray ids = ids(w, f[0]);
            o.addProperty(f[1], ids.contains(new JsonPrimitive(me)) ? "1" : "0");
            o.addProperty(f[2], String.valueOf(ids.size()));
            o.remove(f[0]);
        }
        JsonArray topics = new JsonArray();
        for (String id : str(w, "topic_ids").split(",")) {
            JsonObject t = first("witness_topics", "id", id);
            if (t != null) topics.add(t);
        }
        o.add("topic_list", topics);
        JsonObject comments = comments(str(w, "id"), me);
        o.add("comment_list", comments.get("comment_list"));
        o.add("comment_count", comments.get("comment_count"));
        return o;
    }

    static JsonArray ids(JsonObject o, String field) {
        if (!o.has(field)) o.add(field, new JsonArray());
        return o.getAsJsonArray(field);
    }

    static JsonObject witness(Request r) {
        JsonObject w = first("witnesses", "id", r.get("witness_id"));
        if (w == null) throw new Refused("404", "见证不存在");
        return w;
    }

    /** Likes or saves the witness for the user, or takes that back; answered in the envelope itself. */
    static Object toggle(Request r, String field, String flag, String count) {
        JsonArray ids = ids(witness(r), field);
        JsonPrimitive me = new JsonPrimitive(r.me());
        boolean on = !ids.remove(me);
        if (on) ids.add(me);
        JsonObject o = new JsonObject();
        o.addProperty(flag, on ? "1" : "0");
        o.addProperty(count, String.valueOf(ids.size()));
        return new Whole(o);
    }

    /** The comments of a witness, oldest first, with the commenter's name and whether the comment is the user's. */
    static JsonObject comments(String witnessId, String me) {
        JsonArray list = new JsonArray();
        for (JsonObject c : table("witness_comments")) {
            if (!witnessId.equals(str(c, "witness_id"))) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("realname", str(first("users", "user_id", str(c, "user_id")), "realname"));
            o.addProperty("is_mine", me.equals(str(c, "user_id")) ? "1" : "0");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("comment_count", String.valueOf(list.size()));
        o.add("comment_list", list);
        return o;
    }

    /** A comment or a report of the user's on a witness; its text is required. */
    static JsonObject note(Request r, String table, String field, String missing) {
        String id = str(witness(r), "id");
        if (r.get(field) == null || r.get(field).trim().isEmpty()) throw new Refused("400", missing);
        JsonObject o = new JsonObject();
        o.addProperty("witness_id", id);
        o.addProperty("user_id", r.me());
        o.addProperty(field, r.get(field));
        return insert(table, "id", o);
    }

    static Object comment(Request r) {
        JsonObject c = note(r, "witness_comments", "comment", "评论不能为空");
        // insert puts the newest first; comments read oldest first
        table("witness_comments").add(table("witness_comments").remove(0));
        return comments(str(c, "witness_id"), r.me());
    }

    static Object delComment(Request r) {
        JsonObject c = first("witness_comments", "id", r.get("id"));
        if (c == null) throw new Refused("404", "评论不存在");
        if (!r.me().equals(str(c, "user_id"))) throw new Refused("403", "只能删除自己的评论");
        table("witness_comments").remove(c);
        return new JsonObject();
    }

    /** The mini-program page of the witness; each share counts. */
    static Object shareWitness(Request r) {
        JsonObject w = witness(r);
        int count = StubServer.num(str(w, "share_count"), 0) + 1;
        w.addProperty("share_count", String.valueOf(count));
        JsonObject o = new JsonObject();
        o.addProperty("mnp_path", "pages/witness/detail?id=" + str(w, "id"));
        o.addProperty("mnp_qcode", "upload/qrcode/witness_" + str(w, "id") + ".png");
        o.addProperty("share_count", count);
        return o;
    }

    static Object delWitness(Request r) {
        JsonObject w = witness(r);
        if (!r.me().equals(str(w, "user_id"))) throw new Refused("403", "只能删除自己的帖子");
        table("witnesses").remove(w);
        table("witness_comments").removeIf(c -> str(w, "id").equals(str(c, "witness_id")));
        return new JsonObject();
    }

    static Object addTopic(Request r) {
        String title = r.get("title") == null ? "" : r.get("title").trim();
        if (title.isEmpty()) throw new Refused("400", "请输入话题");
        if (first("witness_topics", "title", title) != null) throw new Refused("400", "话题已存在");
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("is_push", "0");
        return insert("witness_topics", "id", t);
    }

    /** A new witness of the user: images come as a JSON list of {path}, topics as ids with commas. */
    static Object addWitness(Request r) {
        JsonArray imgs = new JsonArray();
        if (r.get("img_list") != null && !r.get("img_list").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.get("img_list")).getAsJsonArray()) {
                imgs.add(e.getAsJsonObject().get("path"));
            }
        }
        String content = r.get("content") == null ? "" : r.get("content");
        String video = r.get("video_url") == null ? "" : r.get("video_url");
        if (content.isEmpty() && imgs.size() == 0 && video.isEmpty()) throw new Refused("400", "需要添加视频或图片");
        String topics = r.get("topic_list") == null ? "" : r.get("topic_list");
        for (String id : topics.split(",")) {
            if (!id.isEmpty() && first("witness_topics", "id", id) == null) throw new Refused("404", "话题不存在");
        }
        JsonObject w = new JsonObject();
        w.addProperty("user_id", r.me());
        w.addProperty("content", content);
        w.addProperty("address", r.get("address") == null ? "" : r.get("address"));
        w.add("img_list", imgs);
        w.addProperty("video_url", video);
        w.addProperty("topic_ids", topics);
        w.addProperty("share_count", "0");
        insert("witnesses", "id", w);
        return new JsonObject();
    }

    // ---- customers: list, hand-over, adding, profile ----

    static JsonObject customer(Request r) {
        JsonObject c = first("customers", "id", r.get("customer_id"));
        if (c == null) throw new Refused("404", "客户不存在");
        return c;
    }

    static String realname(String userId) {
        JsonObject u = first("users", "user_id", userId);
        return u == null ? "" : str(u, "realname");
    }

    /** The visits of a customer that were finished (status "2"). */
    static int visits(String customerId) {
        int n = 0;
        for (JsonObject o : table("customer_records")) {
            if (customerId.equals(str(o, "customer_id")) && "2".equals(str(o, "status"))) n++;
        }
        return n;
    }

    /**
     * A customer as the app's customer beans read it: the record's own fields, the names of its
     * filing and selling staff, its channel and region, and its visit count ("1", "2", "3" = more).
     */
    static JsonObject seen(JsonObject c) {
        JsonObject o = c.deepCopy();
        String id = str(c, "id");
        o.addProperty("customer_id", id);
        o.addProperty("customer_tel", str(c, "tel"));
        o.addProperty("customer_sex", str(c, "sex"));
        o.addProperty("sell_user_realname", realname(str(c, "sell_user_id")));
        o.addProperty("doc_user_realname", realname(str(c, "doc_user_id")));
        JsonObject doc = first("users", "user_id", str(c, "doc_user_id"));
        o.addProperty("jobtitle", doc == null ? "" : str(doc, "jobtitle"));
        o.addProperty("realname", realname(str(c, "doc_user_id")));
        JsonObject channel = first("customer_channels", "id", str(c, "customer_channel"));
        o.addProperty("channel_name", channel == null ? "" : str(channel, "channel_name"));
        o.addProperty("channelId", str(c, "customer_channel"));
        o.addProperty("channelName", str(o, "channel_name"));
        o.addProperty("province", str(c, "province_name") + str(c, "city_name") + str(c, "town_name"));
        o.addProperty("adds", str(c, "customer_adds"));
        o.addProperty("cutstomer_type", str(c, "is_new"));
        int visits = visits(id);
        o.addProperty("record_time_type", visits == 0 ? "" : String.valueOf(Math.min(visits, 3)));
        o.addProperty("is_follow", first("customer_follows", "customer_id", id) == null ? 0 : 1);
        return o;
    }

    /**
     * The customers of the list filters: the user's own (is_mine), a designer's (is_design), by
     * filing or selling staff, channel, new/old, visit count, a date range of creation or update
     * ("from to"), and a keyword in the name or phone; the latest update first.
     */
    static Object customerList(Request r) {
        String me = r.me();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("customers")) {
            JsonObject o = seen(c);
            if ("1".equals(r.get("is_mine")) && !me.equals(str(c, "sell_user_id"))) continue;
            if ("1".equals(r.get("is_design")) && !me.equals(str(c, "design_user_id"))) continue;
            if (!StubServer.matches(o, r, "doc_user_id", "sell_user_id", "customer_channel", "is_new", "record_time_type",
                    "search_txt~customer_name|tel")) continue;
            if (!within(str(c, "create_time"), r.get("create_time")) || !within(str(c, "update_time"), r.get("update_time"))) continue;
            hits.add(o);
        }
        hits.sort((a, b) -> str(b, "update_time").compareTo(str(a, "update_time")));
        return page(hits, r);
    }

    /** Whether the time's day lies in the range "yyyy-MM-dd yyyy-MM-dd" (no range: yes). */
    static boolean within(String time, String range) {
        if (range == null || range.isEmpty()) return true;
        String[] days = range.split(" ");
        String day = time.substring(0, 10);
        return day.compareTo(days[0]) >= 0 && day.compareTo(days[days.length - 1]) <= 0;
    }

    /** The active staff the customers can be handed to, by a keyword in the name or job title. */
    static Object userList(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : table("users")) {
            if (!"1".equals(str(u, "status")) || !StubServer.matches(u, r, "keyword~realname|jobtitle")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", StubServer.num(str(u, "user_id"), 0));
            for (String key : new String[]{"realname", "jobtitle", "headimg"}) o.addProperty(key, str(u, key));
            hits.add(o);
        }
        return page(hits, r);
    }

    static Object distribute(Request r) {
        r.me();
        return handOver(customer(r), r.get("sell_user_id"), "请选择分配人员");
    }

    /** Hands the customer to another active member of staff, who sells to it from now on. */
    static Object handOver(JsonObject c, String userId, String missing) {
        JsonObject u = first("users", "user_id", userId);
        if (u == null || !"1".equals(str(u, "status"))) throw new Refused("400", missing);
        c.addProperty("sell_user_id", str(u, "user_id"));
        c.addProperty("update_time", StubServer.now());
        return new JsonObject();
    }

    /** The fields of the customer form that a customer record keeps. */
    static final String[] FORM = {"customer_name", "tel", "sex", "customer_channel", "sell_user_id", "needinfo", "remark",
            "customer_adds", "users_name", "users_tel", "company", "is_public"};

    /** Copies the form's fields onto the customer: the region by code, the items and pictures as lists. */
    static void fill(JsonObject c, JsonObject form) {
        for (String key : FORM) {
            if (form.has(key)) c.add(key, form.get(key));
        }
        String[][] region = {{"province_code", "province_name"}, {"city_code", "city_name"}, {"town_code", "town_name"}};
        for (String[] f : region) {
            JsonObject place = form.has(f[0]) ? place(str(form, f[0])) : null;
            if (place != null) c.addProperty(f[1], str(place, "name"));
        }
        if (form.has("customer_item")) c.add("customer_item", JsonParser.parseString(str(form, "customer_item")));
        if (form.has("customer_img")) {
            JsonArray imgs = new JsonArray();
            for (String path : str(form, "customer_img").split(",")) {
                JsonObject img = new JsonObject();
                img.addProperty("path", path);
                imgs.add(img);
            }
            c.add("customer_img", imgs);
        }
        c.addProperty("update_time", StubServer.now());
    }

    /** A province, city or town of the city table by its code; null when the table lacks it. */
    static JsonObject place(String code) {
        for (JsonObject p : table("cities")) {
            if (code.equals(str(p, "code"))) return p;
            for (JsonElement city : p.has("citys") ? p.getAsJsonArray("citys") : new JsonArray()) {
                if (code.equals(str(city.getAsJsonObject(), "code"))) return city.getAsJsonObject();
                for (JsonElement town : city.getAsJsonObject().has("towns") ? city.getAsJsonObject().getAsJsonArray("towns") : new JsonArray()) {
                    if (code.equals(str(town.getAsJsonObject(), "code"))) return town.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Refuses a form without a name, or with a phone that is not 11 digits or is another customer's. */
    static void check(JsonObject form, String id) {
        String name = str(form, "customer_name"), tel = str(form, "tel");
        if (form.has("customer_name") && (name == null || name.trim().isEmpty())) throw new Refused("400", "请填写客户姓名");
        if (tel == null || tel.isEmpty()) return;
        if (!tel.matches("1\\d{10}")) throw new Refused("400", "请输入正确的手机号码");
        JsonObject other = first("customers", "tel", tel);
        if (other != null && !str(other, "id").equals(id)) throw new Refused("400", "该手机号已有客户资料");
    }

    /** A new customer filed by the user, sold by the user unless another seller is given; new and public. */
    static Object addCustomer(Request r, JsonObject form) {
        String me = r.me();
        if (!form.has("customer_name")) throw new Refused("400", "请填写客户姓名");
        check(form, null);
        JsonObject c = new JsonObject();
        for (String key : FORM) c.addProperty(key, "");
        for (String key : new String[]{"province_name", "city_name", "town_name", "design_user", "design_headimg"}) {
            c.addProperty(key, "");
        }
        c.addProperty("sex", "1");
        c.addProperty("is_public", "1");
        c.addProperty("is_new", "1");
        c.addProperty("mp_user_id", "0");
        c.addProperty("design_user_id", "0");
        c.addProperty("doc_user_id", me);
        c.addProperty("sell_user_id", me);
        c.add("customer_img", new JsonArray());
        c.addProperty("level_id", str(r.user(), "level_id"));
        fill(c, form);
        if ("0".equals(str(c, "sell_user_id")) || str(c, "sell_user_id").isEmpty()) c.addProperty("sell_user_id", me);
        insert("customers", "id", c);
        c.addProperty("update_time", str(c, "create_time"));
        return seen(c);
    }

    /** Changes the customer's fields: its seller may always, others only while it is public. */
    static Object editCustomer(Request r) {
        JsonObject c = customer(r);
        if (!r.me().equals(str(c, "sell_user_id")) && !"1".equals(str(c, "is_public"))) {
            throw new Refused("403", "客户信息不公开，只有销售人可以修改");
        }
        check(r.body, str(c, "id"));
        fill(c, r.body);
        return new JsonObject();
    }

    /** The quotation plans of a customer (not its Kujiale ones), the latest first, priced as the plan part shows them. */
    static List<JsonObject> plans(JsonObject c) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("customer_plans")) {
            if (!str(c, "id").equals(str(p, "customer_id")) || "1".equals(str(p, "source_kujiale"))) continue;
            JsonObject o = PlanEndpoints.planOut(p, false);
            o.addProperty("customer_name", str(c, "customer_name"));
            o.addProperty("tel", str(c, "tel"));
            hits.add(o);
        }
        hits.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        return hits;
    }

    /** What is new for the customer's seller: unread visits and new plans (a count each). */
    static Object updateTip(Request r) {
        JsonObject c = customer(r);
        int visits = 0, plans = 0;
        for (JsonObject o : table("customer_records")) {
            if (str(c, "id").equals(str(o, "customer_id")) && "1".equals(str(o, "readrecord"))) visits++;
        }
        for (JsonObject o : plans(c)) {
            if ("2".equals(str(o, "readrecord"))) plans++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("customer_record_update_num", String.valueOf(visits));
        o.addProperty("quotation_plan_update_num", String.valueOf(plans));
        o.addProperty("layout_update_num", "0");
        o.addProperty("kujiale_plan_num", "0");
        return o;
    }

    /** Only the customer's seller deletes it. */
    static Object delCustomer(Request r) {
        JsonObject c = customer(r);
        if (!r.me().equals(str(c, "sell_user_id"))) throw new Refused("403", "只有销售人可以删除客户");
        table("customers").remove(c);
        return new JsonObject();
    }

    /** The customer's finished visits, the latest first; time narrows them to one day. */
    static Object customerRecords(Request r) {
        JsonObject c = customer(r);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table("customer_records")) {
            if (str(c, "id").equals(str(o, "customer_id")) && "2".equals(str(o, "status")) && within(str(o, "datetime"), r.get("time"))) {
                hits.add(recordSeen(o));
            }
        }
        hits.sort((a, b) -> str(b, "datetime").compareTo(str(a, "datetime")));
        return page(hits, r);
    }

    /** A visit with what was browsed in it; reading it marks it read. */
    static Object readRecord(Request r) {
        JsonObject o = first("customer_records", "id", r.get("record_id"));
        if (o == null) throw new Refused("404", "进店记录不存在");
        o.addProperty("readrecord", "2");
        JsonObject v = recordSeen(o);
        v.add("customer_item_group", new JsonArray());
        return v;
    }

    // ---- legacy customer management, follow-ups and deals ----

    /** The legacy form's fields under the names the customer record keeps. */
    static JsonObject legacyForm(Request r) {
        JsonObject form = new JsonObject();
        String[][] names = {{"customer_tel", "tel"}, {"customer_name", "customer_name"}, {"customer_sex", "sex"},
                {"remark", "remark"}, {"customer_item", "customer_item"}};
        for (String[] n : names) {
            if (r.body.has(n[0])) form.add(n[1], r.body.get(n[0]));
        }
        return form;
    }

    /** The customers of one shop (level_id), else of every shop the user sees, as the legacy list reads them. */
    static Object legacyList(Request r) {
        List<String> shops = new ArrayList<>();
        for (JsonObject l : shops(r)) shops.add(str(l, "level_id"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("customers")) {
            String level = str(c, "level_id");
            if (r.get("level_id") == null || r.get("level_id").isEmpty() ? shops.contains(level) : r.get("level_id").equals(level)) {
                hits.add(seen(c));
            }
        }
        return page(hits, r);
    }

    /** The shops under the user's own branch (the parent of the user's level). */
    static List<JsonObject> shops(Request r) {
        JsonObject mine = first("levels", "level_id", str(r.user(), "level_id"));
        if (mine == null) throw new Refused("401", "请先登录");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : table("levels")) {
            if (!"1".equals(str(l, "is_shop"))) continue;
            for (JsonObject p = first("levels", "level_id", str(l, "plevel_id")); p != null; p = first("levels", "level_id", str(p, "plevel_id"))) {
                if (str(p, "level_id").equals(str(mine, "plevel_id"))) {
                    hits.add(l);
                    break;
                }
            }
        }
        return hits;
    }

    static Object sonLevels(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : shops(r)) {
            if (StubServer.matches(l, r, "keyword~level_name")) hits.add(l);
        }
        return page(hits, r);
    }

    /** Hands the customer to a colleague: only its seller may. */
    static Object transfer(Request r) {
        JsonObject c = customer(r);
        if (!r.me().equals(str(c, "sell_user_id"))) throw new Refused("403", "只有销售人可以转移客户");
        return handOver(c, r.get("tag_user_id"), "请选择接收人");
    }

    /** The active staff, by a keyword in the name or phone; types "2" are those of a shop. */
    static Object members(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : table("users")) {
            if (!"1".equals(str(u, "status")) || !StubServer.matches(u, r, "searchtxt~realname|tel")) continue;
            JsonObject level = first("levels", "level_id", str(u, "level_id"));
            boolean shop = level != null && "1".equals(str(level, "is_shop"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(u, "user_id"));
            o.addProperty("name", str(u, "realname"));
            o.addProperty("headimg", str(u, "headimg"));
            o.addProperty("jobtitle", str(u, "jobtitle"));
            o.addProperty("types", shop ? "2" : "1");
            o.addProperty("level_id", str(u, "level_id"));
            o.addProperty("plevel_id", level == null ? "" : str(level, "plevel_id"));
            o.addProperty("is_shop", shop ? "1" : "2");
            for (String key : new String[]{"is_big_area", "is_sales_area", "is_area"}) o.addProperty(key, "2");
            hits.add(o);
        }
        return page(hits, r);
    }

    /** A follow-up of the customer: three yes ("1") / no ("2") answers; a deal needs its price and voucher. */
    static Object addFollow(Request r) {
        JsonObject c = customer(r);
        for (String key : new String[]{"is_contact", "is_arrive", "is_deal"}) {
            if (!"1".equals(r.get(key)) && !"2".equals(r.get(key))) throw new Refused("400", "请完成跟进问题");
        }
        if ("1".equals(r.get("is_deal"))) {
            try {
                if (Double.parseDouble(r.get("deal_price")) <= 0) throw new NumberFormatException();
            } catch (RuntimeException e) {
                throw new Refused("400", "请输入成交金额");
            }
            if (r.get("deal_img_path") == null || r.get("deal_img_path").isEmpty()) throw new Refused("400", "请上传成交凭证");
        }
        JsonObject o = new JsonObject();
        o.addProperty("customer_id", str(c, "id"));
        o.addProperty("user_id", r.me());
        for (String key : new String[]{"is_contact", "contact_content", "is_arrive", "arrive_content", "is_deal", "deal_content",
                "deal_price", "deal_img_path"}) {
            o.addProperty(key, r.get(key) == null ? "" : r.get(key));
        }
        insert("customer_follows", "id", o);
        c.addProperty("update_time", str(o, "create_time"));
        return new JsonObject();
    }

    /**
     * The customer's follow-ups, the latest first; with deals, only those, each with its date and
     * its number among the customer's deals (record_time).
     */
    static Object follows(Request r, boolean deals) {
        JsonObject c = customer(r);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : table("customer_follows")) {
            if (!str(c, "id").equals(str(f, "customer_id")) || deals && !"1".equals(str(f, "is_deal"))) continue;
            hits.add(f.deepCopy());
        }
        hits.sort((a, b) -> str(a, "create_time").compareTo(str(b, "create_time")));
        for (int i = 0; i < hits.size(); i++) {
            hits.get(i).addProperty("record_date", str(hits.get(i), "create_time").substring(0, 10));
            hits.get(i).addProperty("record_time", String.valueOf(i + 1));
        }
        java.util.Collections.reverse(hits);
        return page(hits, r);
    }

    // ---- in-store visits ----

    static Object recordStart(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.me());
        o.addProperty("customer_id", "");
        o.addProperty("num", r.get("num") == null ? "1" : r.get("num"));
        o.addProperty("status", "1");
        o.addProperty("readrecord", "1");
        o.addProperty("is_new_customer", "1");
        o.addProperty("datetime", StubServer.now());
        o.add("customer_item", new JsonArray());
        insert("customer_records", "id", o);
        JsonObject started = new JsonObject();
        started.addProperty("record_id", str(o, "id"));
        return started;
    }

    /** The user's visit record that is still running. */
    static JsonObject openRecord(Request r) {
        JsonObject o = first("customer_records", "id", r.get("record_id"));
        if (o == null || !r.me().equals(str(o, "user_id")) || !"1".equals(str(o, "status"))) {
            throw new Refused("404", "进店记录不存在或已结束");
        }
        return o;
    }

    /** Links the customer, the visitor count and the answers to a visit of the user's. */
    static Object editRecord(Request r) {
        JsonObject o = first("customer_records", "id", r.get("record_id"));
        if (o == null || !r.me().equals(str(o, "user_id"))) throw new Refused("404", "进店记录不存在");
        JsonObject c = customer(r);
        o.addProperty("customer_id", str(c, "id"));
        if (r.get("num") != null) o.addProperty("num", r.get("num"));
        if (r.get("is_new_customer") != null) o.addProperty("is_new_customer", r.get("is_new_customer"));
        if (r.get("customer_item") != null) o.add("customer_item", JsonParser.parseString(r.get("customer_item")));
        return new JsonObject();
    }

    /**
     * Ends the visit with its customer, if one was given (the list offers to add it later); the
     * minutes spent are counted, and a customer who came before becomes an old one.
     */
    static Object recordEnd(Request r) {
        JsonObject o = openRecord(r);
        JsonObject c = first("customers", "id", r.get("customer_id"));
        if (r.get("customer_item") != null) o.add("customer_item", JsonParser.parseString(r.get("customer_item")));
        o.addProperty("customer_id", c == null ? "" : str(c, "id"));
        o.addProperty("status", "2");
        String end = StubServer.now();
        o.addProperty("end_time", end);
        long minutes = java.time.Duration.between(java.time.LocalDateTime.parse(str(o, "datetime").replace(' ', 'T')),
                java.time.LocalDateTime.parse(end.replace(' ', 'T'))).toMinutes();
        o.addProperty("time", String.valueOf(minutes));
        if (c != null) {
            if (visits(str(c, "id")) > 1) c.addProperty("is_new", "2");
            c.addProperty("update_time", end);
        }
        return new JsonObject();
    }

    // ---- visit records ----

    /**
     * A visit as its list shows it: the customer's name, sex, phone and visit count ("1", "2", "3" =
     * more), who received it, and what was marked during it (customer_footers, the latest first):
     * products (type 1), cases (2) and templates (3, with the picture taken of it), as the browsing
     * tabs read them.
     */
    static JsonObject recordSeen(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject c = first("customers", "id", str(o, "customer_id"));
        v.addProperty("customer_name", c == null ? "" : str(c, "customer_name"));
        v.addProperty("customer_sex", c == null ? "" : str(c, "sex"));
        v.addProperty("customer_tel", c == null ? "" : str(c, "tel"));
        v.addProperty("record_time_type", String.valueOf(Math.min(visits(str(o, "customer_id")), 3)));
        JsonObject u = first("users", "user_id", str(o, "user_id"));
        v.addProperty("realname", str(u, "realname"));
        v.addProperty("jobtitle", str(u, "jobtitle"));
        String[][] kinds = {{"product_list", "nvc_products", "product_favs", "nvc_product_id"},
                {"case_list", "cases", "case_favs", "case_id"}, {"template_list", "templates"}};
        for (String[] k : kinds) v.add(k[0], new JsonArray());
        for (JsonObject f : table("customer_footers")) {
            int type = StubServer.num(str(f, "type"), 0);
            if (type < 1 || type > 3 || !str(o, "id").equals(str(f, "record_id"))) continue;
            String[] k = kinds[type - 1];
            JsonObject item = first(k[1], "id", str(f, "id"));
            if (item == null) continue;
            JsonObject b = item.deepCopy();
            b.add("create_time", f.get("create_time")); // when it was browsed
            if (type == 3) {
                b.add("img_path", f.get("img_path"));
                b.add("default_bg_img", f.get("img_path"));
                b.add("housetype_name", item.get("template_name"));
            } else {
                String me = str(o, "user_id"), id = str(item, "id");
                b.addProperty("is_fav", table(k[2]).stream().anyMatch(x -> me.equals(str(x, "user_id")) && id.equals(str(x, k[3]))) ? "1" : "2");
            }
            if (type == 1) {
                JsonObject t = first("product_types", "id", str(item, "type_id"));
                b.addProperty("type_name", t == null ? "" : str(t, "type_name"));
            }
            v.getAsJsonArray(k[0]).add(b);
        }
        return v;
    }

    /**
     * The user's finished visits, the latest first: by the customer's visit count (type "1", "2",
     * "3" = more; "0" all), a keyword in the customer's name or phone, and a day range.
     */
    static Object recordList(Request r) {
        String me = r.me(), type = r.get("type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table("customer_records")) {
            if (!me.equals(str(o, "user_id")) || !"2".equals(str(o, "status"))) continue;
            JsonObject v = recordSeen(o);
            int visits = visits(str(o, "customer_id"));
            if (type != null && !type.isEmpty() && !"0".equals(type) && Math.min(visits, 3) != StubServer.num(type, 0)) continue;
            if (!StubServer.matches(v, r, "keyword~customer_name|customer_tel")) continue;
            String from = r.get("start_date"), to = r.get("end_date");
            if (from != null && !from.isEmpty() && !"0".equals(to) && !within(str(o, "datetime"), from + " " + to)) continue;
            hits.add(v);
        }
        hits.sort((a, b) -> str(b, "datetime").compareTo(str(a, "datetime")));
        return page(hits, r);
    }
}
