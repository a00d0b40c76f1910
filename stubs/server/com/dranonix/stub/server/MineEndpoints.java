/*
 * The stand-in backend's endpoints for business card, visitors, profile, account, settings, staff, messages, points ranking (see StubServer;
 * seeded from mine.json).
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.page;
import static com.dranonix.stub.server.StubServer.route;
import static com.dranonix.stub.server.StubServer.str;
import static com.dranonix.stub.server.StubServer.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MineEndpoints {

    static void declare() {
        // my business card
        route("v2/BusinessCard_Webapi/getBusinessCardInfoV2", MineEndpoints::card);
        route("v2/BusinessCard_Webapi/editBusinessCardInfoV2", MineEndpoints::editCard);
        route("v2/BusinessCard_Webapi/getBusinessCardTemplateV2", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("choose_id", str(myCard(r), "template_id"));
            o.add("list", cardTemplates());
            return o;
        });
        route("v2/BusinessCard_Webapi/getBusinessTagList", StubServer.list("card_tags", "brand_id"));
        route("v2/BusinessCard_Webapi/shareBusinessCard", MineEndpoints::shareCard);
        // online visitors (leads) and follow-ups
        route("v2/IM_Webapi/getOnlineCustomerData", MineEndpoints::visitorData);
        route("v2/IM_Webapi/getOnlineCustomerList", MineEndpoints::visitorList);
        route("other_api/gani/IM_Webapi/getOnlineCustomerInfo", MineEndpoints::visitorInfo);
        route("v2/IM_Webapi/setOnlineCustomerStar", MineEndpoints::visitorStar);
        route("v2/IM_Webapi/getFollowList", r -> {
            visitor(r);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : table("online_follows")) if (str(f, "mp_user_id").equals(r.get("mp_user_id"))) hits.add(f);
            return page(hits, r);
        });
        route("v2/IM_Webapi/addFollowInfo", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("mp_user_id", str(visitor(r), "id"));
            f.addProperty("user_id", r.me());
            return StubServer.insert("online_follows", "id", follow(r, f));
        });
        route("v2/IM_Webapi/editFollowInfo", r -> {
            JsonObject f = StubServer.find("online_follows", "follow_id=id", r);
            r.body.addProperty("mp_user_id", str(f, "mp_user_id"));
            visitor(r);
            return follow(r, f);
        });
        // profile
        route("v2/User_Webapi/editHeadImg", r -> set(r, "headimg", "headimg", "请上传头像"));
        route("v2/User_Webapi/getUserWeixin", r -> user(r, "weixin"));
        route("v2/User_Webapi/setUserWeixin", r -> set(r, "weixin", "weixin", "请输入微信号"));
        route("v2/Designer_Webapi/editDesignerUserInfo", MineEndpoints::editDesigner);
        // account security; WeChat's OAuth API (sign-in host, not rebuilt) at wx/, answering whole
        route("wx/oauth2/access_token", MineEndpoints::wxAccessToken);
        route("wx/userinfo", MineEndpoints::wxUserInfo);
        route("v2/User_Webapi/checkWeixin", r -> user(r, "is_weixin", "wx_nickname"));
        route("v2/User_Webapi/bindWeixin", MineEndpoints::bindWeixin);
        route("v2/User_Webapi/unbindWeixin", MineEndpoints::unbindWeixin);
        route("v2/User_Webapi/removeAccount", MineEndpoints::removeAccount);
        // staff and registrations
        route("v2/User_Webapi/getCheckMemberlistV3", MineEndpoints::checkMemberList);
        route("v2/User_Webapi/getMemberInfo", MineEndpoints::memberInfo);
        route("v2/User_Webapi/changeMemberStatus", MineEndpoints::changeMemberStatus);
        route("v2/User_Webapi/changeMemberLeave", MineEndpoints::changeMemberLeave);
        // messages
        route("v2/User_Webapi/getMyMsgV2", MineEndpoints::myMessages);
        route("v2/User_Webapi/getMyMsg", MineEndpoints::myMessages);
        route("v2/User_Webapi/getMsgInfo", MineEndpoints::messageInfo);
        route("v2/User_Webapi/delMyMsg", MineEndpoints::deleteMessage);
        // legacy points ranking
        route("v2/User_Webapi/getIntegralRanking", MineEndpoints::staffRanking);
        route("v2/User_Webapi/getShopIntegralRanking", MineEndpoints::shopRanking);
        route("other_api/nvc/MP_Commodity_Webapi/getScoreRule", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("content", str(first("score_rule_texts", "brand_id", "13"), "content"));
            return o;
        });
        // borrowed from customer (a customer's profile)
        route("other_api/nvc/IM_Webapi/getVisitRecordList", MineEndpoints::visitRecords);
    }

    // ---- my business card ----

    static JsonArray cardTemplates() {
        JsonArray list = new JsonArray();
        for (JsonObject t : table("card_templates")) list.add(t);
        return list;
    }

    /** The user's card (made with the first template when the user has none). */
    static JsonObject myCard(Request r) {
        String me = r.me();
        JsonObject c = first("business_cards", "user_id", me);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("user_id", me);
            c.addProperty("template_id", str(table("card_templates").get(0), "id"));
            c.addProperty("business_card_content", "");
            c.addProperty("weixin", "");
            c.addProperty("like_num", "0");
            c.add("tags", new JsonArray());
            StubServer.insert("business_cards", "id", c);
        }
        return c;
    }

    /**
     * The card as the visitor sees it: the user's name, job, shop and its address, and the
     * distance from the phone (latitude, longitude) to the shop in km; the style's background; the
     * tags with their names; the visitors who saw it.
     */
    static Object card(Request r) {
        JsonObject c = myCard(r), u = r.user(), o = c.deepCopy();
        JsonObject level = first("levels", "level_id", str(u, "level_id"));
        JsonObject shop = first("shop_addresses", "level_id", str(u, "level_id"));
        for (String f : new String[]{"realname", "jobtitle", "tel"}) o.addProperty(f, str(u, f));
        o.addProperty("headimg", str(u, "headimg"));
        o.addProperty("level_name", level == null ? "" : str(level, "level_name"));
        o.addProperty("level_address", shop == null ? "" : str(shop, "address"));
        String lat = r.get("latitude"), lng = r.get("longitude");
        if (shop != null && lat != null && !lat.isEmpty()) {
            double la1 = Math.toRadians(Double.parseDouble(lat)), la2 = Math.toRadians(shop.get("latitude").getAsDouble());
            double dLng = Math.toRadians(shop.get("longitude").getAsDouble() - Double.parseDouble(lng));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
            o.addProperty("distance", String.format("%.1f", km));
        }
        o.addProperty("bg_img", str(first("card_templates", "id", str(c, "template_id")), "bg_img"));
        JsonArray tags = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject().deepCopy(), kind = first("card_tags", "id", str(t, "id"));
            t.addProperty("tag_name", str(kind, "tag_name"));
            tags.add(t);
        }
        o.add("tag_list", tags);
        o.remove("tags");
        JsonArray saw = new JsonArray();
        for (JsonObject v : table("online_customers")) {
            if (r.me().equals(str(v, "user_id"))) {
                JsonObject h = new JsonObject();
                h.addProperty("headimg", str(v, "headimg"));
                saw.add(h);
            }
        }
        o.add("saw_user_list", saw);
        return o;
    }

    /**
     * Saves the card: the photo (also the user's avatar), an intro of at most 40 characters, the
     * WeChat id, a style, and the tags (tag_json_str: [{business_card_tag_id, tag_value}]; a
     * choice tag takes one of its items).
     */
    static Object editCard(Request r) {
        JsonObject c = myCard(r);
        String content = r.get("business_card_content") == null ? "" : r.get("business_card_content");
        if (content.length() > 40) throw new Refused("400", "名片简介最多40字");
        if (first("card_templates", "id", r.get("template_id")) == null) throw new Refused("400", "请选择名片样式");
        JsonArray tags = new JsonArray();
        for (JsonElement e : JsonParser.parseString(r.get("tag_json_str")).getAsJsonArray()) {
            JsonObject given = e.getAsJsonObject(), kind = first("card_tags", "id", str(given, "business_card_tag_id"));
            if (kind == null) throw new Refused("400", "标签不存在");
            boolean listed = !"2".equals(str(kind, "type"));
            for (JsonElement item : kind.getAsJsonArray("tag_item_list")) {
                listed |= str(item.getAsJsonObject(), "item_name").equals(str(given, "tag_value"));
            }
            if (!listed) throw new Refused("400", str(kind, "tag_name") + "没有这个选项");
            JsonObject t = new JsonObject();
            t.addProperty("id", str(kind, "id"));
            t.addProperty("tag_value", str(given, "tag_value"));
            tags.add(t);
        }
        c.addProperty("business_card_content", content);
        c.addProperty("weixin", r.get("weixin"));
        c.addProperty("template_id", r.get("template_id"));
        c.add("tags", tags);
        if (r.get("headimg") != null && !r.get("headimg").isEmpty()) r.user().addProperty("headimg", r.get("headimg"));
        return new JsonObject();
    }

    /** The card's mini-program page and its QR code image; each share is counted. */
    static Object shareCard(Request r) {
        JsonObject c = myCard(r), o = new JsonObject();
        c.addProperty("share_count", StubServer.num(str(c, "share_count"), 0) + 1);
        o.addProperty("mnp_path", "pages/card/index?user_id=" + r.me());
        o.addProperty("mnp_qcode", "upload/qrcode/card_" + r.me() + ".png");
        o.addProperty("share_count", c.get("share_count").getAsInt());
        return o;
    }

    // ---- online visitors and follow-ups ----

    /** Days back for the visitor summary's date_type: "" all time, 1 a week, 2 a month, 3 a quarter, 4 half a year, 5 a year. */
    private static final int[] PERIOD_DAYS = {0, 7, 30, 91, 182, 365};

    /**
     * The staff whose visitors the request looks at: tag_user_id's member, or the staff of
     * level_id and below, or else the logged-in user.
     */
    static List<String> owners(Request r) {
        List<String> ids = new ArrayList<>();
        String level = r.get("level_id");
        if (r.get("tag_user_id") != null && !r.get("tag_user_id").isEmpty()) {
            ids.add(str(staff(r), "user_id"));
        } else if (level != null && !level.isEmpty()) {
            if (!under(level, str(r.user(), "level_id"))) throw new Refused("404", "门店不存在");
            for (JsonObject u : table("users")) if (under(str(u, "level_id"), level)) ids.add(str(u, "user_id"));
        } else {
            ids.add(r.me());
        }
        return ids;
    }

    /** The visitor of mp_user_id, refused unless the user's share brought them, or the user's team's. */
    static JsonObject visitor(Request r) {
        JsonObject v = first("online_customers", "id", r.get("mp_user_id"));
        JsonObject owner = v == null ? null : first("users", "user_id", str(v, "user_id"));
        if (owner == null || !under(str(owner, "level_id"), str(r.user(), "level_id"))) throw new Refused("404", "访客不存在");
        return v;
    }

    /** The visitor's pages: each record counts how often it was seen (num) and when last. */
    static List<JsonObject> visits(String mpUserId) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table("online_visits")) if (mpUserId.equals(str(o, "mp_user_id"))) hits.add(o);
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "last_time")).reversed());
        return hits;
    }

    /** A visitor as the lists show it: visit and page counts, the last page seen, the time of the last visit. */
    static JsonObject visitorRow(JsonObject v) {
        JsonObject o = v.deepCopy();
        List<JsonObject> seen = visits(str(v, "id"));
        int num = 0;
        for (JsonObject s : seen) num += StubServer.num(str(s, "num"), 0);
        o.addProperty("visit_num", String.valueOf(num));
        o.addProperty("see_page", String.valueOf(seen.size()));
        o.addProperty("last_time", seen.isEmpty() ? str(v, "start_time") : str(seen.get(0), "last_time"));
        o.addProperty("time_txt", str(o, "last_time").substring(0, 16));
        o.addProperty("content", seen.isEmpty() ? "" : "浏览了「" + str(seen.get(0), "name") + "」");
        JsonObject p = first("online_customers", "id", str(v, "p_user_id"));
        o.addProperty("p_nickname", p == null ? "" : str(p, "nickname"));
        return o;
    }

    /**
     * Totals for the owners' visitors: visitors and visits (page views) in the period (date_type
     * days back, a month_txt, or start_date to end_date), the same for the last 7 days, and
     * visitors who left a phone (counsel).
     */
    static Object visitorData(Request r) {
        List<String> owners = owners(r);
        String from = "", to = "9999", week = LocalDate.now().minusDays(7).toString();
        int days = PERIOD_DAYS[StubServer.num(r.get("date_type"), 0)];
        if (days > 0) from = LocalDate.now().minusDays(days).toString();
        if (r.get("month_txt") != null && !r.get("month_txt").isEmpty()) from = to = r.get("month_txt");
        if (r.get("start_date") != null && !r.get("start_date").isEmpty()) {
            from = r.get("start_date");
            to = r.get("end_date");
        }
        java.util.Set<String> visitors = new java.util.HashSet<>(), weekVisitors = new java.util.HashSet<>(), counsel = new java.util.HashSet<>();
        int visitNum = 0, weekNum = 0;
        for (JsonObject v : table("online_customers")) {
            if (!owners.contains(str(v, "user_id"))) continue;
            for (JsonObject s : visits(str(v, "id"))) {
                String time = str(s, "last_time");
                if (time.compareTo(from) >= 0 && StubServer.compare(time, to) <= 0) {
                    visitors.add(str(v, "id"));
                    visitNum += StubServer.num(str(s, "num"), 0);
                    if ("1".equals(str(v, "is_counsel"))) counsel.add(str(v, "id"));
                }
                if (time.compareTo(week) >= 0) {
                    weekVisitors.add(str(v, "id"));
                    weekNum += StubServer.num(str(s, "num"), 0);
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("sum_visitor_num", String.valueOf(visitors.size()));
        o.addProperty("sum_visit_num", String.valueOf(visitNum));
        o.addProperty("sum_counsel_num", String.valueOf(counsel.size()));
        o.addProperty("sum_visitor_num_week", "+" + weekVisitors.size());
        o.addProperty("sum_visit_num_week", "+" + weekNum);
        o.addProperty("sum_counsel_num_week", "+0");
        return o;
    }

    /**
     * The owners' visitors: type "1" all, "2" starred, "4" those who left a phone; rank_mode 1/2
     * by last visit newest/oldest first, 3/4 by visits most/fewest first.
     */
    static Object visitorList(Request r) {
        List<String> owners = owners(r);
        String type = r.get("type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject v : table("online_customers")) {
            if (!owners.contains(str(v, "user_id")) || "2".equals(type) && !"1".equals(str(v, "is_star"))
                    || "4".equals(type) && (str(v, "tel") == null || str(v, "tel").isEmpty())) continue;
            hits.add(visitorRow(v));
        }
        int mode = StubServer.num(r.get("rank_mode"), 1);
        Comparator<JsonObject> order = mode <= 2 ? Comparator.comparing((JsonObject o) -> str(o, "last_time"))
                : Comparator.comparingInt((JsonObject o) -> StubServer.num(str(o, "visit_num"), 0));
        hits.sort(mode % 2 == 1 ? order.reversed() : order);
        return page(hits, r);
    }

    /** One visitor with the pages seen and who brought them in (introduce_list: the visitors they shared to). */
    static Object visitorInfo(Request r) {
        JsonObject v = visitorRow(visitor(r));
        JsonArray seen = new JsonArray(), introduced = new JsonArray();
        for (JsonObject s : visits(str(v, "id"))) seen.add(record(s));
        for (JsonObject o : table("online_customers")) {
            if (str(v, "id").equals(str(o, "p_user_id"))) {
                JsonObject i = new JsonObject();
                i.addProperty("nickname", str(o, "nickname"));
                i.addProperty("headimg", str(o, "headimg"));
                i.addProperty("create_time", str(o, "start_time"));
                introduced.add(i);
            }
        }
        v.add("visit_record", seen);
        v.add("introduce_list", introduced);
        JsonObject owner = first("users", "user_id", str(v, "user_id"));
        v.addProperty("p_realname", str(owner, "realname"));
        return v;
    }

    /** A page seen as VisitRecordBean: id is the case's, product's or brand's. */
    static JsonObject record(JsonObject s) {
        JsonObject o = s.deepCopy();
        o.addProperty("id", str(s, "content_id"));
        return o;
    }

    static Object visitorStar(Request r) {
        JsonObject v = visitor(r);
        v.addProperty("is_star", "1".equals(str(v, "is_star")) ? "0" : "1");
        JsonObject o = new JsonObject();
        o.addProperty("is_star", str(v, "is_star"));
        return o;
    }

    /**
     * A visitor's pages: ranktype 1/2 by last seen newest/oldest first, 3/4 by times seen most/
     * fewest first; with is_filt "1" only the kinds asked for (is_show_case: type 1, product 2,
     * brand 3, sp_case 4, lamp_template 5).
     */
    static Object visitRecords(Request r) {
        String[] kinds = {"is_show_case", "is_show_product", "is_show_brand", "is_show_sp_case", "is_show_lamp_template"};
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : visits(str(visitor(r), "id"))) {
            if ("1".equals(r.get("is_filt")) && !"1".equals(r.get(kinds[StubServer.num(str(s, "type"), 1) - 1]))) continue;
            hits.add(record(s));
        }
        int rank = StubServer.num(r.get("ranktype"), 1);
        Comparator<JsonObject> order = rank <= 2 ? Comparator.comparing((JsonObject o) -> str(o, "last_time"))
                : Comparator.comparingInt((JsonObject o) -> StubServer.num(str(o, "num"), 0));
        hits.sort(rank % 2 == 1 ? order.reversed() : order);
        return page(hits, r);
    }

    /** A follow-up's three yes ("1") / no ("2") answers; a deal needs its price and voucher image. */
    static JsonObject follow(Request r, JsonObject f) {
        for (String key : new String[]{"is_contact", "is_arrive", "is_deal"}) {
            if (!"1".equals(r.get(key)) && !"2".equals(r.get(key))) throw new Refused("400", "请完成跟进问题");
        }
        String price = r.get("deal_price") == null ? "" : r.get("deal_price");
        if ("1".equals(r.get("is_deal")) && (!price.matches("\\d+(\\.\\d+)?") || Double.parseDouble(price) <= 0
                || r.get("deal_img_path") == null || r.get("deal_img_path").isEmpty())) {
            throw new Refused("400", "请填写成交金额并上传凭证");
        }
        for (String key : new String[]{"is_contact", "contact_content", "is_arrive", "arrive_content", "is_deal", "deal_content",
                "deal_price", "deal_img_path"}) {
            f.addProperty(key, r.get(key) == null ? "" : r.get(key));
        }
        return f;
    }

    // ---- profile ----

    /** Sets the logged-in user's field to the request's key, refused with msg when it is empty. */
    static Object set(Request r, String field, String key, String msg) {
        JsonObject u = first("users", "user_id", r.me());
        if (r.get(key) == null || r.get(key).isEmpty()) throw new Refused("400", msg);
        u.addProperty(field, r.get(key));
        return new JsonObject();
    }

    /** The logged-in user's fields ("" when unset). */
    static Object user(Request r, String... fields) {
        JsonObject u = first("users", "user_id", r.me()), o = new JsonObject();
        for (String f : fields) o.addProperty(f, u.has(f) ? str(u, f) : "");
        return o;
    }

    /** The designer's own page: photo, intro and honours (the designers table, which getDesignerUserInfo reads). */
    static Object editDesigner(Request r) {
        JsonObject d = first("designers", "user_id", r.me());
        if (d == null) {
            d = new JsonObject();
            d.addProperty("user_id", r.me());
            StubServer.insert("designers", "id", d);
        }
        for (String f : new String[]{"designer_headimg", "content", "honor"}) d.addProperty(f, r.get(f) == null ? "" : r.get(f));
        return new JsonObject();
    }

    // ---- account security ----

    /** WeChat's error answer, as its API gives it (whole, not in the envelope's data). */
    static Object wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return new StubServer.Whole(o);
    }

    /** The WeChat account that authorised the app with this code: its token and openid (40029: bad code). */
    static Object wxAccessToken(Request r) {
        JsonObject a = first("wx_accounts", "code", r.get("code"));
        // This stub finds the account by code alone and answers 40029 whenever the code is
        // unknown, appid is missing or grant_type is wrong. It never reads the secret parameter
        // and accepts any appid value, unlike WeChat's endpoint, which checks the appid and
        // secret. A code also keeps working here on every call, whereas a WeChat authorisation
        // code can be exchanged only once and expires after a few minutes.
        if (a == null || r.get("appid") == null || !"authorization_code".equals(r.get("grant_type"))) return wxError(40029, "invalid code");
        JsonObject o = new JsonObject();
        // The token is always "wxat" plus the openid, so one account gets the same token on every
        // exchange and it never lapses in this stub, despite the expires_in of 7200. WeChat issues
        // a fresh access token for each exchange, and that token expires after the stated seconds.
        o.addProperty("access_token", "wxat" + str(a, "openid"));
        o.addProperty("expires_in", 7200);
        o.addProperty("openid", str(a, "openid"));
        o.addProperty("unionid", str(a, "unionid"));
        o.addProperty("scope", "snsapi_userinfo");
        return new StubServer.Whole(o);
    }

    /** The profile of the WeChat account the token was given for. */
    static Object wxUserInfo(Request r) {
        JsonObject a = first("wx_accounts", "openid", r.get("openid"));
        // This stub checks only that the token is the fixed "wxat"+openid string for the account.
        // It never rejects a token for age, unlike WeChat, where a token stops working once its
        // expires_in has run out.
        if (a == null || !("wxat" + str(a, "openid")).equals(r.get("access_token"))) return wxError(40001, "invalid credential");
        JsonObject o = a.deepCopy();
        o.remove("code");
        return new StubServer.Whole(o);
    }

    static Object bindWeixin(Request r) {
        JsonObject u = first("users", "user_id", r.me()), other = first("users", "openid", r.get("openid"));
        if (r.get("openid") == null || r.get("openid").isEmpty()) throw new Refused("400", "微信授权失败");
        if (other != null && other != u) throw new Refused("400", "该微信已绑定其他账号");
        u.addProperty("openid", r.get("openid"));
        u.addProperty("wx_nickname", r.get("wx_nickname"));
        u.addProperty("is_weixin", "1");
        return new JsonObject();
    }

    static Object unbindWeixin(Request r) {
        JsonObject u = first("users", "user_id", r.me());
        if (!"1".equals(str(u, "is_weixin"))) throw new Refused("400", "未绑定微信");
        u.remove("openid");
        u.remove("wx_nickname");
        u.addProperty("is_weixin", "0");
        return new JsonObject();
    }

    /** Deletes the logged-in user's account: the record and its logins go. */
    static Object removeAccount(Request r) {
        String me = r.me();
        table("users").remove(first("users", "user_id", me));
        StubServer.TOKENS.values().removeIf(me::equals);
        return new JsonObject();
    }

    // ---- staff and registrations ----

    /** Whether the level is the given one or below it. */
    static boolean under(String levelId, String top) {
        for (JsonObject l = first("levels", "level_id", levelId); l != null; l = first("levels", "level_id", str(l, "plevel_id"))) {
            if (str(l, "level_id").equals(top)) return true;
        }
        return false;
    }

    /** The user of tag_user_id (one of getMemberList's staff). */
    static JsonObject staff(Request r) {
        JsonObject u = first("users", "user_id", r.get("tag_user_id"));
        if (u == null) throw new Refused("404", "员工不存在");
        return u;
    }

    /** A registration or staff record as VerifyBean: ischeck "1" once reviewed. */
    static JsonObject verify(JsonObject u) {
        JsonObject o = new JsonObject();
        JsonObject level = first("levels", "level_id", str(u, "level_id"));
        String path = "";
        for (JsonObject l = level; l != null; l = first("levels", "level_id", str(l, "plevel_id"))) {
            path = str(l, "level_name") + (path.isEmpty() ? "" : "/" + path);
        }
        o.addProperty("id", str(u, "user_id"));
        o.addProperty("name", str(u, "realname"));
        o.addProperty("realname", str(u, "realname"));
        o.addProperty("tel", str(u, "tel"));
        o.addProperty("headimg", str(u, "headimg"));
        o.addProperty("type_name", str(u, "jobtitle"));
        o.addProperty("level_name", path);
        o.addProperty("level_name_son", level == null ? "" : str(level, "level_name"));
        o.addProperty("create_time", str(u, "create_time"));
        o.addProperty("ischeck", "0".equals(str(u, "status")) ? "0" : "1");
        o.addProperty("types", "2");
        return o;
    }

    /** Registrations in the user's level and below: type "2" those waiting (status "0"), "1" those reviewed. */
    static Object checkMemberList(Request r) {
        String top = str(r.user(), "level_id");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : table("users")) {
            boolean waiting = "0".equals(str(u, "status"));
            if (under(str(u, "level_id"), top) && ("2".equals(r.get("type")) ? waiting : u.has("checked_time"))) {
                hits.add(verify(u));
            }
        }
        return page(hits, r);
    }

    static Object memberInfo(Request r) {
        return verify(staff(r));
    }

    /** Approves ("1": the user can log in) or rejects ("2") a waiting registration. */
    static Object changeMemberStatus(Request r) {
        JsonObject u = staff(r);
        if (!"0".equals(str(u, "status"))) throw new Refused("400", "该申请已审核");
        if (!"1".equals(r.get("status")) && !"2".equals(r.get("status"))) throw new Refused("400", "审核状态错误");
        u.addProperty("status", r.get("status"));
        u.addProperty("checked_time", StubServer.now());
        return new JsonObject();
    }

    /** The member leaves (status "3"): gone from the team, and login refuses them. */
    static Object changeMemberLeave(Request r) {
        staff(r).addProperty("status", "3");
        return new JsonObject();
    }

    // ---- messages ----

    /** The user's messages, of msg_type if asked, newest first. */
    static Object myMessages(Request r) {
        String me = r.me();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table("messages")) {
            if (me.equals(str(o, "user_id")) && (r.get("msg_type") == null || r.get("msg_type").equals(str(o, "msg_type")))) hits.add(o);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).reversed());
        return page(hits, r);
    }

    /** The user's message whose field equals the request's. */
    static JsonObject message(Request r, String field) {
        String me = r.me();
        for (JsonObject m : table("messages")) {
            if (me.equals(str(m, "user_id")) && str(m, field).equals(r.get(field))) return m;
        }
        throw new Refused("404", "消息不存在");
    }

    /** One of the user's messages; opening it marks it read. */
    static Object messageInfo(Request r) {
        JsonObject m = message(r, "id");
        m.addProperty("isreaded", "1");
        return m;
    }

    /** Deletes the user's message of that link_id. */
    static Object deleteMessage(Request r) {
        table("messages").remove(message(r, "link_id"));
        return new JsonObject();
    }

    // ---- legacy points ranking ----

    /** A user's points: the sum of the points they earned. */
    static int points(String userId) {
        int sum = 0;
        for (JsonObject o : table("jifen_records")) if (userId.equals(str(o, "user_id"))) sum += StubServer.num(str(o, "jifen"), 0);
        return sum;
    }

    /** Ranks rows by their points, most first (equal points share a rank); top_num of them, and the user's own (mine). */
    static JsonObject ranking(List<JsonObject> rows, String field, String rankField, String mine, Request r) {
        rows.sort(Comparator.comparingInt((JsonObject o) -> StubServer.num(str(o, field), 0)).reversed());
        JsonArray list = new JsonArray();
        JsonObject o = new JsonObject();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            boolean tie = i > 0 && str(row, field).equals(str(rows.get(i - 1), field));
            row.addProperty(rankField, tie ? str(rows.get(i - 1), rankField) : String.valueOf(i + 1));
            if (i < StubServer.num(r.get("top_num"), rows.size())) list.add(row);
            if (str(row, "id").equals(mine)) {
                o.addProperty("my_integral", str(row, field));
                o.addProperty("my_ranking", str(row, rankField));
            }
        }
        o.add("list", list);
        return o;
    }

    /** The brand's working staff by points. */
    static Object staffRanking(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : table("users")) {
            if (!"1".equals(str(u, "status"))) continue;
            JsonObject o = new JsonObject(), level = first("levels", "level_id", str(u, "level_id"));
            o.addProperty("id", str(u, "user_id"));
            for (String f : new String[]{"realname", "headimg"}) o.addProperty(f, str(u, f));
            o.addProperty("type_name", str(u, "jobtitle"));
            o.addProperty("shop_name", level == null ? "" : str(level, "level_name"));
            o.addProperty("integral", String.valueOf(points(str(u, "user_id"))));
            rows.add(o);
        }
        return ranking(rows, "integral", "ranking", r.me(), r);
    }

    /** The shops by their staff's points. */
    static Object shopRanking(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        String mine = str(r.user(), "level_id");
        for (JsonObject l : table("levels")) {
            if (!"1".equals(str(l, "is_shop"))) continue;
            int sum = 0;
            for (JsonObject u : table("users")) if (str(l, "level_id").equals(str(u, "level_id"))) sum += points(str(u, "user_id"));
            JsonObject o = new JsonObject(), shop = first("shop_addresses", "level_id", str(l, "level_id"));
            o.addProperty("id", str(l, "level_id"));
            o.addProperty("level_id", str(l, "level_id"));
            o.addProperty("level_name", str(l, "level_name"));
            o.addProperty("shop_address", shop == null ? "" : str(shop, "address"));
            o.addProperty("integration", String.valueOf(sum));
            rows.add(o);
        }
        return ranking(rows, "integration", "rank", mine, r);
    }
}
