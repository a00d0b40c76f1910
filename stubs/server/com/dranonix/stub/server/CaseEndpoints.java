/*
 * The stand-in backend's endpoints for cases, my cases, the light-environment rooms, templates and
 * favourites (see StubServer; seeded from case.json).
 * Tables: cases (type_id from case_types, attr_ids the values of case_attrs, user_id the designer who uploaded it,
 * ischeck 1 on the shelf / 2 under review / 3 refused / 0 withdrawn, quotation_space_list the spaces a quote from
 * the case takes), case_types (pid: the parent type), case_attrs, case_subjects, cities, designers (a designer's
 * words beside the users record), case_favs, kujiale_accounts (a user's bound Kujiale account), kujiale_designs (its
 * designs, as the plan part keeps them; a case copied there names its case_id), quotation_spaces (the user's
 * quotation being built), case_sites (where designers upload);
 * template_types, template_housetypes, template_spaces (a space's ceilings, their layouts and those layouts' lighting
 * modes; a mode names its preset, prest_id in presets, and its cases), template_mode_products (where a mode's products
 * stand on its picture), template_speeches (a layout's sales scripts and who found them helpful), template_favs,
 * template_shares, template_btn_bgs; the legacy show-room's templates, template_plans (plans, their lighting modes
 * and each angle's pictures), template_pks, template_jd_points.
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.ProductEndpoints.empty;
import static com.dranonix.stub.server.ProductEndpoints.faved;
import static com.dranonix.stub.server.ProductEndpoints.found;
import static com.dranonix.stub.server.ProductEndpoints.has;
import static com.dranonix.stub.server.ProductEndpoints.share;
import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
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
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class CaseEndpoints {

    static void declare() {
        // browse and filter cases
        route("other_api/nvc/Case_Webapi/getCaseListv2", CaseEndpoints::cases);
        route("v2/Case_Webapi/getCaseList", CaseEndpoints::cases);
        route("v2/Case_Webapi/getCaseType", list("case_types", "brand_id"));
        route("other_api/nvc/Case_Webapi/getCaseAttr", CaseEndpoints::attrs);
        route("v2/Case_Webapi/getCaseSubjectList", CaseEndpoints::subjects);
        route("v2/Public_Webapi/getCityCode", list("cities"));
        // case detail
        route("other_api/nvc/Case_Webapi/getCaseInfo", CaseEndpoints::info);
        route("other_api/nvc/Case_Webapi/getCaseCaseList", CaseEndpoints::similar);
        route("v2/Designer_Webapi/getDesignerUserInfo", CaseEndpoints::designer);
        route("v2/Case_Webapi/caseShare", r -> share(found(first("cases", "id", r.get("case_id"))), "case", r));
        route("v2/Case_Webapi/shareSubject",
                r -> share(found(first("case_subjects", "id", r.get("subject_id"))), "subject", r));
        route("other_api/nvc/Case_Webapi/addQuotationByCaseGroup", CaseEndpoints::quoteCase);
        route("v2/Kujiale_Webapi/copyDesign", CaseEndpoints::copyDesign);
        route("v2/Case_Webapi/setCaseVideoSaw", CaseEndpoints::videoSaw);
        // my cases
        route("v2/User_Webapi/getMyCaseList", CaseEndpoints::myCases);
        route("v2/Case_Webapi/backCase", CaseEndpoints::backCase);
        route("v2/Temp_Webapi/getAddCaseSite", r -> {
            JsonObject o = found(first("case_sites", "brand_id", r.get("brand_id"))).deepCopy();
            o.addProperty("site", str(o, "site") + "?user_id=" + r.me());
            return o;
        });
        // light-environment rooms: type, house type
        // the request names no brand: the app's own, 13
        route("other_api/nvc/Template_Webapi/getTemplateBtnBG",
                r -> found(first("template_btn_bgs", "brand_id", "13")));
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateTypeList", list("template_types", "brand_id"));
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateHousetypeList",
                list("template_housetypes", "brand_id", "type_id"));
        // walk a sample room
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateSpaceList", CaseEndpoints::rooms);
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateModeProductList", CaseEndpoints::modeProducts);
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateModeCaseList", CaseEndpoints::modeCases);
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateLayoutSpeechList", CaseEndpoints::speeches);
        route("other_api/nvc/Lamp_Template_Webapi/setSpeechHelpful", CaseEndpoints::vote);
        route("other_api/nvc/Lamp_Template_Webapi/favTemplate", CaseEndpoints::favTemplate);
        route("other_api/nvc/Lamp_Template_Webapi/shareTemplate", CaseEndpoints::shareTemplate);
        route("other_api/nvc/Lamp_Template_Webapi/goToQuotationByTemplateMode", r -> preset(mode(r.get("mode_id"))));
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateModePresetInfo",
                r -> QuotationEndpoints.priced(preset(mode(r.get("mode_id")))));
        // the legacy show-room
        route("other_api/nvc/Template_Webapi/getTemplateList", list("templates", "brand_id"));
        route("other_api/nvc/Template_Webapi/getTemplateImgUpdate", CaseEndpoints::templateImages);
        route("other_api/nvc/Template_Webapi/getTemplatePlanList", r -> {
            JsonObject t = template(r).deepCopy();
            t.add("list", ((JsonObject) list("template_plans", "template_id").handle(r)).get("list"));
            return t;
        });
        route("other_api/nvc/Template_Webapi/getTemplateProductList",
                r -> page(products(str(template(r), "nvc_product_ids")), r));
        route("other_api/nvc/Template_Webapi/getTemplatePK", list("template_pks", "template_id"));
        route("other_api/nvc/Template_Webapi/getTemplateJDPoint", CaseEndpoints::jdPoints);
        route("other_api/nvc/Template_Webapi/getTemplateShare", r -> share(template(r), "template", r));
        route("other_api/nvc/Template_Webapi/getTemplateProductShare", r -> {
            JsonObject t = template(r);
            return share(t, "template_product", r, products(str(t, "nvc_product_ids")));
        });
        // favourites
        route("v2/Case_Webapi/getCaseFav", r -> kept(r, "case_favs", "case_id", "cases", "case_name"));
        route("other_api/nvc/User_Webapi/getNVCProductFavList",
                r -> kept(r, "product_favs", "nvc_product_id", "nvc_products", "product_name"));
        route("other_api/nvc/Lamp_Template_Webapi/getTemplateFavList", CaseEndpoints::keptModes);
        route("v2/Witness_Webapi/getWitnessFavList",
                CustomerEndpoints.witnesses((w, r) -> CustomerEndpoints.ids(w, "fav_user_ids").contains(new JsonPrimitive(r.me()))));
    }

    // ---- browse and filter cases ----

    /**
     * The brand's cases on the shelf that pass the filters: type (or a type under it), attribute values
     * (all of them), city, the VR and Kujiale flags, keyword (in name, city or address); sorted by
     * ranktype (2 most viewed, 3 newest, else as seeded) and paged.
     */
    static Object cases(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("cases")) {
            if ("1".equals(str(c, "ischeck")) && StubServer.matches(c, r, "brand_id", "city_code", "isVR", "is_kujiale")
                    && ofType(c, r.get("type_id")) && has(str(c, "attr_ids"), r.get("attrs"))
                    && (str(c, "case_name") + str(c, "city_name") + str(c, "address"))
                    .contains(Objects.toString(r.get("searchtxt"), ""))) {
                hits.add(seen(c, r));
            }
        }
        if ("2".equals(r.get("ranktype"))) {
            hits.sort(Comparator.comparing((JsonObject c) -> -StubServer.num(str(c, "hot"), 0)));
        }
        if ("3".equals(r.get("ranktype"))) {
            hits.sort(Comparator.comparing((JsonObject c) -> Objects.toString(str(c, "create_time"), "")).reversed());
        }
        return page(hits, r);
    }

    /** Whether the case is of the type, or of a type under it; any case when no type is asked for. */
    static boolean ofType(JsonObject c, String typeId) {
        if (empty(typeId) || "-1".equals(typeId)) return true;
        JsonObject t = first("case_types", "id", str(c, "type_id"));
        for (; t != null; t = first("case_types", "id", str(t, "pid"))) {
            if (typeId.equals(str(t, "id"))) return true;
        }
        return false;
    }

    /**
     * The attribute groups of the filter; a value is enabled (1) when some case of the type on the shelf
     * has it together with every value chosen so far (attr_id_str).
     */
    static Object attrs(Request r) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : table("case_attrs")) {
            JsonObject o = g.deepCopy();
            for (JsonElement e : o.getAsJsonArray("sattr_data")) {
                JsonObject v = e.getAsJsonObject();
                String want = empty(r.get("attr_id_str")) ? str(v, "id") : r.get("attr_id_str") + "," + str(v, "id");
                boolean found = false;
                for (JsonObject c : table("cases")) {
                    found |= "1".equals(str(c, "ischeck")) && ofType(c, r.get("type_id"))
                            && has(str(c, "attr_ids"), want);
                }
                v.addProperty("enable", found ? 1 : 0);
            }
            groups.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", groups);
        o.addProperty("count", groups.size());
        return o;
    }

    /** The topics with the number of cases on the shelf in each. */
    static Object subjects(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : table("case_subjects")) {
            JsonObject o = s.deepCopy();
            o.addProperty("path", (str(s, "path").contains("://") ? "" : StubServer.base) + str(s, "path")); // the topic's web page, on this server unless elsewhere
            o.addProperty("count", String.valueOf(table("cases").stream()
                    .filter(c -> "1".equals(str(c, "ischeck")) && str(s, "id").equals(str(c, "subject_id"))).count()));
            hits.add(o);
        }
        return page(hits, r);
    }

    // ---- case detail ----

    /** A case on the shelf as the detail shows it: its attributes by group, whether the user keeps it. */
    static Object info(Request r) {
        JsonObject c = found(first("cases", "id", r.get("case_id")));
        if (!"1".equals(str(c, "ischeck"))) throw new Refused("400", "案例已下架");
        JsonObject o = seen(c, r);
        JsonArray attrs = new JsonArray();
        for (JsonObject g : table("case_attrs")) {
            JsonArray values = new JsonArray();
            for (JsonElement v : g.getAsJsonArray("sattr_data")) {
                if (has(str(c, "attr_ids"), str(v.getAsJsonObject(), "id"))) values.add(v);
            }
            if (values.size() == 0) continue;
            JsonObject a = new JsonObject();
            a.add("id", g.get("id"));
            a.add("attr_name", g.get("attr_name"));
            a.add("sattr_data", values);
            attrs.add(a);
        }
        o.add("attrs", attrs);
        for (String key : new String[]{"case_img", "video_list", "space_list", "quotation_space_list"}) {
            if (!o.has(key)) o.add(key, new JsonArray());
        }
        return o;
    }

    /** The other cases on the shelf that share an attribute value with the case, the most shared first. */
    static Object similar(Request r) {
        JsonObject c = found(first("cases", "id", r.get("id")));
        List<String> mine = Arrays.asList(Objects.toString(str(c, "attr_ids"), "").split(","));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table("cases")) {
            if ("1".equals(str(o, "ischeck")) && o != c && shared(mine, o) > 0) hits.add(seen(o, r));
        }
        hits.sort(Comparator.comparing((JsonObject o) -> -shared(mine, o)));
        return page(hits, r);
    }

    static int shared(List<String> attrIds, JsonObject c) {
        Set<String> ids = new HashSet<>(Arrays.asList(Objects.toString(str(c, "attr_ids"), "").split(",")));
        ids.retainAll(attrIds);
        ids.remove("");
        return ids.size();
    }

    /** A designer: the user's name, job and shop, the designer's words, and the cases on the shelf. */
    static Object designer(Request r) {
        JsonObject u = found(first("users", "user_id", empty(r.get("tag_user_id")) ? r.me() : r.get("tag_user_id"))); // "": the user's own
        JsonObject d = first("designers", "user_id", str(u, "user_id"));
        JsonObject level = first("levels", "level_id", str(u, "level_id"));
        JsonObject o = new JsonObject();
        boolean own = d != null && !empty(str(d, "designer_headimg"));
        o.addProperty("headimg", own ? str(d, "designer_headimg") : str(u, "headimg"));
        o.add("realname", u.get("realname"));
        o.add("jobtitle", u.get("jobtitle"));
        o.addProperty("shop_name", level == null ? "" : str(level, "level_name"));
        o.addProperty("content", d == null ? "" : str(d, "content"));
        o.addProperty("honor", d == null ? "" : str(d, "honor"));
        JsonArray list = new JsonArray();
        for (JsonObject c : table("cases")) {
            if ("1".equals(str(c, "ischeck")) && str(u, "user_id").equals(str(c, "user_id"))) list.add(seen(c, r));
        }
        o.add("case_list", list);
        return o;
    }

    /** Puts the spaces of the case's quotation (their products named by id, with the attr_name the case shows) into the user's quotation. */
    static Object quoteCase(Request r) {
        JsonObject c = found(first("cases", "id", r.get("case_id")));
        JsonArray spaces = c.has("quotation_space_list") ? c.getAsJsonArray("quotation_space_list") : new JsonArray();
        if (spaces.size() == 0) throw new Refused("400", "该案例暂无报价清单");
        JsonArray added = new JsonArray();
        for (JsonElement e : spaces) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.add("products", s.remove("product_list"));
            JsonObject space = QuotationEndpoints.space(r.me(), s);
            space.add("case_id", c.get("id"));
            added.add(space);
        }
        return added;
    }

    /** Copies the case's Kujiale design into the user's bound Kujiale account. */
    static Object copyDesign(Request r) {
        JsonObject account = first("kujiale_accounts", "user_id", r.me());
        if (account == null) throw new Refused("400", "请先绑定云设计账号");
        JsonObject c = found(first("cases", "id", r.get("case_id")));
        if (empty(str(c, "kujiale_id"))) throw new Refused("400", "该案例没有云设计方案");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.me());
        o.add("case_id", c.get("id"));
        o.add("kujiale_id", c.get("kujiale_id"));
        o.add("email", account.get("email"));
        o.add("comm_name", c.get("case_name"));
        o.add("city", c.get("city"));
        o.add("preview", c.get("preview"));
        o.add("drawing_list", new JsonArray());
        o.add("slist", new JsonArray());
        return insert("kujiale_designs", "design_id", o);
    }

    /** Files the user's view of a case video, as the case screen sends it when left (start, end, seconds watched). */
    static Object videoSaw(Request r) {
        if (empty(r.get("case_video_id"))) throw new Refused("400", "视频不存在");
        JsonObject o = r.body.deepCopy();
        o.addProperty("user_id", r.me());
        return insert("case_video_views", "id", o);
    }

    // ---- my cases ----

    /** The user's uploads on the shelf, under review or refused (status: one of them), whose name holds searchtxt. */
    static Object myCases(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("cases")) {
            if (r.me().equals(str(c, "user_id"))
                    && List.of("1", "2", "3").contains(Objects.toString(str(c, "ischeck"), ""))
                    && (empty(r.get("status")) || r.get("status").equals(str(c, "ischeck")))
                    && str(c, "case_name").contains(Objects.toString(r.get("searchtxt"), ""))) {
                hits.add(c);
            }
        }
        return page(hits, r);
    }

    /** Withdraws one of the user's cases under review, with the note why: it leaves the lists (ischeck 0). */
    static Object backCase(Request r) {
        JsonObject c = found(first("cases", "id", r.get("case_id")));
        if (!r.me().equals(str(c, "user_id"))) throw new Refused("403", "只能撤回自己的案例");
        if (!"2".equals(str(c, "ischeck"))) throw new Refused("400", "该案例不在审核中");
        if (empty(r.get("reason"))) throw new Refused("400", "请填写撤回原因");
        c.addProperty("ischeck", "0");
        c.addProperty("back_reason", r.get("reason"));
        return new JsonObject();
    }

    // ---- light-environment rooms and sample rooms ----

    /**
     * The spaces of a house type, each with its ceilings, layouts and lighting modes; every mode knows its
     * layout and whether the user keeps it (is_fav 1, else 2), and default_mode is the space's default.
     */
    static Object rooms(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : table("template_spaces")) {
            if (!Objects.equals(r.get("housetype_id"), str(s, "housetype_id"))) continue;
            JsonObject o = s.deepCopy();
            for (JsonObject[] m : modes(o)) {
                m[2].add("layout_id", m[1].get("id"));
                m[2].addProperty("is_fav", faved(r, "template_favs", "mode_id", str(m[2], "id")) != null ? 1 : 2);
                if (str(m[2], "id").equals(str(o, "default_mode_id"))) o.add("default_mode", m[2]);
            }
            hits.add(o);
        }
        return page(hits, r);
    }

    /** Each mode of a space as {ceiling, layout, mode}. */
    static List<JsonObject[]> modes(JsonObject space) {
        List<JsonObject[]> all = new ArrayList<>();
        for (JsonElement c : space.getAsJsonArray("ceiling_list")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("layout_list")) {
                for (JsonElement m : l.getAsJsonObject().getAsJsonArray("mode_list")) {
                    all.add(new JsonObject[]{c.getAsJsonObject(), l.getAsJsonObject(), m.getAsJsonObject()});
                }
            }
        }
        return all;
    }

    /** The mode of that id with its space, ceiling and layout: {space, ceiling, layout, mode}. */
    static JsonObject[] mode(String modeId) {
        for (JsonObject s : table("template_spaces")) {
            for (JsonObject[] m : modes(s)) {
                if (str(m[2], "id").equals(modeId)) return new JsonObject[]{s, m[0], m[1], m[2]};
            }
        }
        throw new Refused("404", "模式不存在");
    }

    /** The products lit in the mode, where they stand in its picture. */
    static Object modeProducts(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        mode(r.get("mode_id"));
        for (JsonObject p : table("template_mode_products")) {
            if (!r.get("mode_id").equals(str(p, "mode_id"))) continue;
            JsonObject product = found(first("nvc_products", "id", str(p, "nvc_product_id")));
            JsonObject o = p.deepCopy();
            o.add("id", product.get("id"));
            for (String key : new String[]{"product_name", "model_number", "preview"}) o.add(key, product.get(key));
            hits.add(o);
        }
        return page(hits, r);
    }

    /** The cases on the shelf that the mode shows off. */
    static Object modeCases(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("cases")) {
            if ("1".equals(str(c, "ischeck")) && has(str(mode(r.get("mode_id"))[3], "case_ids"), str(c, "id"))) {
                hits.add(seen(c, r));
            }
        }
        return page(hits, r);
    }

    /** The sales scripts of a layout, with the votes they got and the user's own (1 helpful, 2 not, 0 none). */
    static Object speeches(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : table("template_speeches")) {
            if (!Objects.equals(r.get("layout_id"), str(s, "layout_id"))) continue;
            JsonObject o = s.deepCopy();
            JsonArray helpful = o.getAsJsonArray("helpful_user_ids");
            JsonArray unhelpful = o.getAsJsonArray("unhelpful_user_ids");
            o.addProperty("is_helpful_num", helpful.size());
            o.addProperty("is_unhelpful_num", unhelpful.size());
            String me = r.me();
            o.addProperty("is_helpful", ids(helpful).contains(me) ? 1 : ids(unhelpful).contains(me) ? 2 : 0);
            hits.add(o);
        }
        return page(hits, r);
    }

    /** The user's vote on a script (1 helpful, 2 not) takes the place of an earlier one. */
    static Object vote(Request r) {
        JsonObject s = found(first("template_speeches", "id", r.get("speech_id")));
        if (!"1".equals(r.get("is_helpful")) && !"2".equals(r.get("is_helpful"))) throw new Refused("400", "参数错误");
        String me = r.me();
        for (String key : new String[]{"helpful_user_ids", "unhelpful_user_ids"}) {
            JsonArray ids = s.getAsJsonArray(key);
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (me.equals(ids.get(i).getAsString())) ids.remove(i);
            }
        }
        s.getAsJsonArray("1".equals(r.get("is_helpful")) ? "helpful_user_ids" : "unhelpful_user_ids").add(me);
        return new JsonObject();
    }

    static List<String> ids(JsonArray a) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : a) ids.add(e.getAsString());
        return ids;
    }

    /** Keeps the mode for the user (type 1) or lets it go (type 2): is_fav is the state after. */
    static Object favTemplate(Request r) {
        String modeId = str(mode(r.get("mode_id"))[3], "id");
        JsonObject old = faved(r, "template_favs", "mode_id", modeId);
        if ("1".equals(r.get("type")) && old == null) {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", r.me());
            f.addProperty("mode_id", modeId);
            insert("template_favs", "id", f);
        } else if ("2".equals(r.get("type")) && old != null) {
            table("template_favs").remove(old);
        } else if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) {
            throw new Refused("400", "参数错误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_fav", faved(r, "template_favs", "mode_id", modeId) != null ? "1" : "0");
        return o;
    }

    /** Records the share; answers the mini-program page and its code for the mode. */
    static Object shareTemplate(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", r.me());
        o.add("mode_id", mode(r.get("mode_id"))[3].get("id"));
        insert("template_shares", "id", o);
        JsonObject share = new JsonObject();
        share.addProperty("mp_path", "pages/template/detail?mode_id=" + r.get("mode_id") + "&share_user_id=" + r.me());
        share.addProperty("mp_qrcode", "upload/qrcode/template_" + r.get("mode_id") + "_" + r.me() + ".png");
        return share;
    }

    /** The quotation preset of the mode; refused when the mode has none. */
    static JsonObject preset(JsonObject[] mode) {
        JsonObject p = first("presets", "id", str(mode[3], "prest_id"));
        if (p == null) throw new Refused("400", "该模式暂无报价方案");
        return p;
    }

    // ---- the legacy show-room ----

    /**
     * The pictures of a template's plans (plan covers, each angle's picture and colour map, and the angle's
     * picture for each on/off state of its hot spots' lights, named as the show-room asks for them) changed
     * after updatetime, oldest first; after an interrupted download (update_type 2) those of that time again too.
     */
    static Object templateImages(Request r) {
        JsonObject t = template(r);
        String since = Objects.toString(r.get("updatetime"), "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("template_plans")) {
            int after = Objects.toString(str(p, "updatetime"), "").compareTo(since);
            boolean again = "2".equals(r.get("update_type"));
            if (!r.get("template_id").equals(str(p, "template_id")) || after < 0 || after == 0 && !again) continue;
            List<String> paths = new ArrayList<>(List.of(str(p, "preview")));
            String plan = str(t, "template_prefix") + "_" + str(p, "template_plan_prefix");
            for (JsonElement m : p.getAsJsonArray("plan_lightmode_list")) {
                for (JsonElement jd : m.getAsJsonObject().getAsJsonArray("jd_list")) {
                    paths.add(str(jd.getAsJsonObject(), "template_jd_img"));
                    paths.add(str(jd.getAsJsonObject(), "color_map_img"));
                    // "_1" a light on, "_0" off, one for each hot spot of the angle in their order
                    long n = table("template_jd_points").stream()
                            .filter(pt -> str(jd.getAsJsonObject(), "id").equals(str(pt, "jd_id"))).count();
                    for (int bits = 0; n > 0 && bits < 1 << n; bits++) {
                        StringBuilder name = new StringBuilder("nvc_template/" + plan + "/" + plan + "_"
                                + str(m.getAsJsonObject(), "template_lightmode_prefix") + "_" + str(jd.getAsJsonObject(), "template_jd_prefix"));
                        for (long i = n - 1; i >= 0; i--) name.append('_').append(bits >> i & 1);
                        paths.add(name + ".jpg");
                    }
                }
            }
            for (String path : paths) {
                JsonObject o = new JsonObject();
                o.addProperty("path", path);
                o.add("updatetime", p.get("updatetime"));
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "updatetime")));
        return page(hits, r);
    }

    /** The hot spots of an angle's picture, each with the products it lights. */
    static Object jdPoints(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("template_jd_points")) {
            if (!Objects.equals(r.get("jd_id"), str(p, "jd_id"))) continue;
            JsonObject o = p.deepCopy();
            JsonArray list = new JsonArray();
            products(str(p, "nvc_product_ids")).forEach(list::add);
            o.add("product_list", list);
            hits.add(o);
        }
        return page(hits, r);
    }

    /** The products of a comma list of ids. */
    static List<JsonObject> products(String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : table("nvc_products")) {
            if (has(ids, str(p, "id"))) list.add(p);
        }
        return list;
    }

    // ---- favourites ----

    /** The records the user keeps in a favourites table, the latest kept first, whose name holds searchtxt. */
    static Object kept(Request r, String favs, String key, String table, String name) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : table(favs)) {
            JsonObject o = first(table, "id", str(f, key));
            if (r.me().equals(str(f, "user_id")) && o != null
                    && str(o, name).contains(Objects.toString(r.get("searchtxt"), ""))) {
                o = o.deepCopy();
                o.addProperty("is_fav", "1");
                o.add("fav_time", f.get("create_time"));
                hits.add(o);
            }
        }
        hits.sort(Comparator.comparing((JsonObject o) -> Objects.toString(str(o, "fav_time"), "")).reversed());
        return page(hits, r);
    }

    /** The lighting modes the user keeps, with the names of their layout, ceiling, space, house type and room type. */
    static Object keptModes(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject f : table("template_favs")) {
            if (!r.me().equals(str(f, "user_id"))) continue;
            JsonObject[] m = mode(str(f, "mode_id"));
            JsonObject house = found(first("template_housetypes", "id", str(m[0], "housetype_id")));
            JsonObject type = found(first("template_types", "id", str(house, "type_id")));
            JsonObject o = new JsonObject();
            o.add("mode_id", m[3].get("id"));
            o.add("mode_name", m[3].get("mode_name"));
            o.add("default_bg_img", m[3].get("default_bg_img"));
            o.add("layout_name", m[2].get("layout_name"));
            o.add("ceiling_name", m[1].get("ceiling_name"));
            o.add("space_name", m[0].get("space_name"));
            o.add("housetype_name", house.get("housetype_name"));
            o.add("type_name", type.get("type_name"));
            o.addProperty("is_fav", 1);
            hits.add(o);
        }
        return page(hits, r);
    }

    // ---- helpers ----

    static JsonObject template(Request r) {
        return found(first("templates", "id", r.get("template_id")));
    }

    /** A copy of the case with the user's favourite mark (is_fav "1" or "0"). */
    static JsonObject seen(JsonObject c, Request r) {
        JsonObject o = c.deepCopy();
        o.addProperty("is_fav", r.user() != null && faved(r, "case_favs", "case_id", str(c, "id")) != null ? "1" : "0");
        return o;
    }
}
