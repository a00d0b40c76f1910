/*
 * The stand-in backend's endpoints for saved plans, common quotations, plan books,
 * downloads, Kujiale and lamp-layout plans (see StubServer; seeded from plan.json).
 * Tables: customer_plans (a plan's spaces hold the app's product lines; source_kujiale "1" makes it a
 * Kujiale plan), commons, layouts and kujiale_designs (spaces, slist, that name their products: see
 * expand), quotation_spaces and quotation_drawings (the quotation each user is building), plan_books.
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.ProductEndpoints.empty;
import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.find;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.insert;
import static com.dranonix.stub.server.StubServer.list;
import static com.dranonix.stub.server.StubServer.matches;
import static com.dranonix.stub.server.StubServer.now;
import static com.dranonix.stub.server.StubServer.page;
import static com.dranonix.stub.server.StubServer.route;
import static com.dranonix.stub.server.StubServer.str;
import static com.dranonix.stub.server.StubServer.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlanEndpoints {

    private static final String Q = "other_api/nvc/Quotation_Webapi/";
    /** The last id given to a product line of a space. */
    private static int lineId = 10000;

    static void declare() {
        // save a quotation as a customer plan or a common quotation
        route(Q + "addProduct", PlanEndpoints::addProduct);
        route(Q + "saveToCustomerPlanV2", PlanEndpoints::saveToPlan);
        route(Q + "saveToCommon", PlanEndpoints::saveToCommon);
        route("v2/Customer_Webapi/checkCustomerV2", PlanEndpoints::checkCustomer);
        // plan quotations
        route(Q + "getCustomerPlanList", PlanEndpoints::planList);
        route(Q + "getCustomerPlanInfoV2", r -> planOut(plan(r), true));
        route(Q + "editCustomerPlan", PlanEndpoints::editPlan);
        route(Q + "copyCustomerPlan", PlanEndpoints::copyPlan);
        route(Q + "delCustomerPlan", r -> {
            table("customer_plans").remove(mine(r, plan(r)));
            return new JsonObject();
        });
        route(Q + "shareCustomerPlan", r -> share(plan(r), "pages/plan/info?plan_id=", r));
        route(Q + "goToQuotation", PlanEndpoints::toQuotation);
        route(Q + "getCustomerPlanNvcProductList", r -> planSeries(plan(r)));
        // common quotations (their list is the quotation part's)
        route(Q + "delCommon", r -> {
            table("commons").remove(mine(r, common(r)));
            return new JsonObject();
        });
        route(Q + "goToQuotationByCommon", r -> QuotationEndpoints.importSpaces(r, common(r), ""));

        // Kujiale design plans: customer plans imported from a Kujiale design
        String c = "other_api/nvc/Customer_Webapi/";
        route(c + "getAllCustomerKujialePlanList", r -> page(kujialePlans(r, "@sell_user_id", "start_date>create_time",
                "end_date<create_time", "keyword~plan_name|customer_name|tel"), r));
        route(c + "getCustomerKujialePlanList", r -> page(kujialePlans(r, "customer_id"), r));
        route(c + "getCustomerKujialePlanInfo", r -> kujialeInfo(find("customer_plans", "id", r)));
        route(c + "shareCustomerKujialePlan", r -> share(plan(r), "pages/kujiale/info?plan_id=", r));
        route(c + "bindCustomerKujialePlan", PlanEndpoints::bindKujiale);
        route(c + "GetDesignUserList", PlanEndpoints::designers);
        route(c + "distributeDesigner", PlanEndpoints::distributeDesigner);
        // lamp-layout plans
        String l = "other_api/nvc/Layout_Webapi/";
        route(l + "getLayoutEditInfoV2", r -> layoutOut(layout(r), true));
        route(l + "editLayoutName", r -> {
            JsonObject o = mine(r, layout(r));
            if (empty(r.get("layout_name"))) throw new Refused("400", "请输入方案名称");
            o.addProperty("layout_name", r.get("layout_name"));
            o.addProperty("update_time", now());
            return new JsonObject();
        });
        route(l + "delLayout", r -> {
            table("layouts").remove(mine(r, layout(r)));
            return new JsonObject();
        });
        route(l + "shareLayout", r -> share(layout(r), "pages/layout/info?layout_id=", r));
        route(l + "editLayoutAccessories", PlanEndpoints::editLayoutAccessories);

        // plan books
        String b = "other_api/nvc/Planbook_Webapi/";
        route(b + "getPlanbookTemplateList", r -> all("planbook_templates", r));
        route(b + "getPlanbookSpeechTypeList", r -> all("planbook_speech_types", r));
        route(b + "getPlanbookSpeechList", r -> all("planbook_speeches", r, "type_id"));
        route(b + "getCustomerPlanDrawingList", PlanEndpoints::planDrawings);
        route(b + "createPlanBook", PlanEndpoints::createPlanBook);
        // plan documents: of a plan, a Kujiale plan or a lamp layout
        for (String kind : new String[]{"Plan", "KujialePlan", "LayoutPlan"}) {
            route(b + "create" + kind + "Pdf", r -> document(r, kind, "handover"));
            route(b + "create" + kind + "ProductPdf", r -> document(r, kind, "products"));
            route(b + "create" + kind + "DrawingPdf", r -> document(r, kind, "drawings"));
            route(b + "create" + kind + "ProductExcel", r -> document(r, kind, "sheet"));
        }
    }

    // ---- the quotation being built, and saved as a plan ----

    /** The user's spaces, each with its price computed from its products. */
    static JsonArray spaces(Request r) {
        String me = r.me();
        JsonArray list = new JsonArray();
        for (JsonObject o : table("quotation_spaces")) {
            if (me.equals(str(o, "user_id"))) list.add(priced(o.deepCopy()));
        }
        return list;
    }

    /** Products "id,num#id,num" into one of the user's spaces; accessories "productId,accessoryId,num#...". */
    static Object addProduct(Request r) {
        JsonObject space = mine(r, find("quotation_spaces", "space_id=id", r));
        String products = r.get("product_id_str");
        if (empty(products)) throw new Refused("400", "请选择产品");
        List<JsonObject> refs = new ArrayList<>();
        for (String pair : products.split("#")) {
            String[] p = pair.split(",");
            JsonObject ref = ref(p[0], p.length > 1 ? p[1] : "1");
            if (ref.get("num").getAsInt() <= 0) throw new Refused("400", "产品数量错误");
            refs.add(ref);
        }
        String accessories = r.get("accessories_id_str");
        if (!empty(accessories)) {
            for (String triple : accessories.split("#")) {
                String[] a = triple.split(",");
                if (a.length < 3) throw new Refused("400", "配件参数错误");
                JsonObject owner = null;
                for (int i = 0; i < refs.size() && owner == null; i++) {
                    if (a[0].equals(str(refs.get(i), "product_id"))) owner = refs.get(i);
                }
                if (owner == null) throw new Refused("400", "配件所属产品不在空间中");
                owner.getAsJsonArray("accessories").add(ref(a[1], a[2]));
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonObject ref : refs) lines.add(QuotationEndpoints.line(ref)); // the lines as the quotation makes them
        space.getAsJsonArray("product_list").addAll(lines);
        return new JsonObject();
    }

    /** A product named by id with its number, and no accessories yet, as kept spaces hold it (see expand). */
    static JsonObject ref(String productId, String num) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", productId);
        o.addProperty("num", StubServer.num(num, 0));
        o.add("accessories", new JsonArray());
        return o;
    }

    /** A line of a space: the product's record with a line id and the number asked for. */
    static JsonObject product(String productId, String num) {
        JsonObject p = first("products", "id", productId);
        if (p == null) throw new Refused("404", "产品不存在: " + productId);
        if (StubServer.num(num, 0) <= 0) throw new Refused("400", "产品数量错误");
        JsonObject item = p.deepCopy();
        item.addProperty("product_id", productId);
        item.addProperty("id", String.valueOf(++lineId));
        item.addProperty("have_accessories", empty(str(p, "accessory_ids")) ? "2" : "1");
        item.addProperty("attr_name", str(p, "attr_str"));
        item.addProperty("num", num);
        return item;
    }

    /** The space with its price: each product's and accessory's price times its number. */
    static JsonObject priced(JsonObject space) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : space.getAsJsonArray("product_list")) {
            JsonObject p = e.getAsJsonObject();
            total = total.add(times(p));
            if (p.has("accessories_list")) {
                for (JsonElement a : p.getAsJsonArray("accessories_list")) total = total.add(times(a.getAsJsonObject()));
            }
        }
        space.addProperty("price", total.stripTrailingZeros().toPlainString());
        return space;
    }

    static BigDecimal times(JsonObject line) {
        return new BigDecimal(str(line, "price")).multiply(new BigDecimal(str(line, "num")));
    }

    /** The user's spaces of the quotation being built, to be kept in a plan; refused when there are none. */
    static JsonArray takeSpaces(Request r) {
        JsonArray spaces = spaces(r);
        if (spaces.size() == 0) throw new Refused("400", "请选择需要保存的空间");
        for (JsonElement e : spaces) e.getAsJsonObject().remove("user_id");
        return spaces;
    }

    /** The user's house drawings of the quotation being built. */
    static JsonArray houseDrawings(Request r) {
        String me = r.me();
        JsonArray list = new JsonArray();
        for (JsonObject o : table("quotation_drawings")) {
            if (me.equals(str(o, "user_id"))) {
                JsonObject d = o.deepCopy();
                d.remove("user_id");
                list.add(d);
            }
        }
        return list;
    }

    /**
     * Puts the plan's spaces, with their drawings, and its house drawings into the user's quotation being built, each
     * line made again from the product it names.
     */
    static Object toQuotation(Request r) {
        JsonObject plan = plan(r), kept = new JsonObject();
        JsonArray spaces = plan.getAsJsonArray("space_list"), slist = refs(spaces);
        for (int i = 0; i < slist.size(); i++) slist.get(i).getAsJsonObject().add("drawing_list", spaces.get(i).getAsJsonObject().get("drawing_list"));
        kept.add("slist", slist);
        kept.add("drawing_list", plan.get("drawing_list"));
        return QuotationEndpoints.importSpaces(r, kept, "");
    }

    /**
     * Spaces as the app reads them, from spaces kept as the products they hold ({id, space_name,
     * level, drawing, products: [{product_id, num, accessories: [{product_id, num}]}]}). A product's
     * line is known by its space's id and its place there (see line); an accessory names the product
     * it fits, and itself by id, as in a quotation.
     */
    static JsonArray expand(JsonArray slist) {
        JsonArray spaces = new JsonArray();
        for (JsonElement e : slist) {
            JsonObject ref = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            for (String key : new String[]{"id", "space_name", "level"}) s.add(key, ref.get(key));
            JsonArray drawings = new JsonArray();
            if (!empty(str(ref, "drawing"))) {
                JsonObject d = new JsonObject();
                d.addProperty("type", "1");
                d.add("drawing", ref.get("drawing"));
                drawings.add(d);
            }
            s.add("drawing_list", drawings);
            JsonArray lines = new JsonArray();
            JsonArray products = ref.getAsJsonArray("products");
            for (int i = 0; i < products.size(); i++) {
                JsonObject p = products.get(i).getAsJsonObject();
                JsonObject line = product(str(p, "product_id"), str(p, "num"));
                line.addProperty("id", line(ref, i));
                JsonArray parts = new JsonArray();
                for (JsonElement a : p.getAsJsonArray("accessories")) {
                    parts.add(part(line, str(a.getAsJsonObject(), "product_id"), str(a.getAsJsonObject(), "num")));
                }
                line.add("accessories_list", parts);
                line.addProperty("is_chosse_all_accessories", "1");
                lines.add(line);
            }
            s.add("product_list", lines);
            spaces.add(priced(s));
        }
        return spaces;
    }

    /** The id of the i-th product line of a space (ids are numbers in the app): space 3041's first is 304100. */
    static String line(JsonObject space, int i) {
        return String.valueOf(Long.parseLong(str(space, "id")) * 100 + i);
    }

    /** Spaces of a quotation kept as the products they hold, the form expand reads. */
    static JsonArray refs(JsonArray spaces) {
        JsonArray slist = new JsonArray();
        for (JsonElement e : spaces) {
            JsonObject s = e.getAsJsonObject();
            JsonObject ref = new JsonObject();
            for (String key : new String[]{"id", "space_name", "level"}) ref.add(key, s.get(key));
            ref.addProperty("attr_space_name", "");
            JsonArray drawings = s.getAsJsonArray("drawing_list");
            ref.addProperty("drawing", drawings.size() > 0 ? str(drawings.get(0).getAsJsonObject(), "drawing") : "");
            JsonArray products = new JsonArray();
            for (JsonElement l : s.getAsJsonArray("product_list")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject p = new JsonObject();
                p.add("product_id", line.get("product_id"));
                p.addProperty("num", StubServer.num(str(line, "num"), 1));
                JsonArray parts = new JsonArray();
                for (JsonElement a : line.getAsJsonArray("accessories_list")) parts.add(partRef(line, a.getAsJsonObject()));
                p.add("accessories", parts);
                products.add(p);
            }
            ref.add("products", products);
            slist.add(ref);
        }
        return slist;
    }

    /** An accessory of a product's line: the accessory's record, named by its id, fitting the product. */
    static JsonObject part(JsonObject line, String accessoryId, String num) {
        String fitting = str(first("products", "id", str(line, "product_id")), "accessory_ids");
        if (!("," + fitting + ",").contains("," + accessoryId + ",")) {
            throw new Refused("400", "配件不适用于该产品");
        }
        JsonObject part = product(accessoryId, num);
        part.addProperty("id", accessoryId);
        part.add("product_id", line.get("product_id"));
        return part;
    }

    /**
     * {product_id, num} of an accessory of a line: its id when it names the product it fits, else its
     * product_id (as the app sends it).
     */
    static JsonObject partRef(JsonObject line, JsonObject part) {
        JsonObject o = new JsonObject();
        boolean fits = str(line, "product_id").equals(str(part, "product_id"));
        o.add("product_id", fits ? part.get("id") : part.get("product_id"));
        o.addProperty("num", StubServer.num(str(part, "num"), 1));
        return o;
    }

    // ---- saving a quotation ----

    /** The quotation being built, kept as a customer plan: a new one, or plan_id's when given. */
    static Object saveToPlan(Request r) {
        String me = r.me();
        if (empty(r.get("plan_name"))) throw new Refused("400", "请输入方案名称");
        if (empty(r.get("customer_name"))) throw new Refused("400", "客户名称为空");
        JsonObject plan = empty(r.get("plan_id")) ? new JsonObject() : mine(r, plan(r));
        plan.add("space_list", takeSpaces(r));
        plan.add("drawing_list", houseDrawings(r));
        for (String key : new String[]{"plan_name", "customer_id", "customer_name", "tel", "adds", "source_kujiale",
                "source_layout"}) {
            if (r.get(key) != null) plan.addProperty(key, r.get(key));
        }
        plan.addProperty("town_code", r.get("town_code"));
        plan.addProperty("discount", r.get("discount") == null ? "0" : r.get("discount"));
        plan.addProperty("subtraction", r.get("subtraction") == null ? "0" : r.get("subtraction"));
        plan.addProperty("service_price", r.get("service_price") == null ? "0" : r.get("service_price"));
        plan.addProperty("update_time", now());
        if (!plan.has("id")) {
            plan.addProperty("sell_user_id", me);
            plan.addProperty("readrecord", "2");
            plan.addProperty("share_num", "0");
            insert("customer_plans", "id", plan);
        }
        JsonObject o = new JsonObject();
        o.addProperty("plan_id", str(plan, "id"));
        return o;
    }

    /** Whether the phone is a customer's already (is_new "2", with the customer) or a new one's ("1"). */
    static Object checkCustomer(Request r) {
        String tel = r.get("customer_tel");
        if (tel == null || !tel.matches("1\\d{10}")) throw new Refused("400", "请输入正确手机号");
        JsonObject customer = first("customers", "tel", tel);
        JsonObject o = new JsonObject();
        o.addProperty("is_new", customer == null ? "1" : "2");
        if (customer != null) {
            o.add("customer_id", customer.get("id"));
            o.add("customer_name", customer.get("customer_name"));
            o.add("customer_sex", customer.get("sex"));
        }
        return o;
    }

    /** The quotation being built, kept as a common quotation: a new one, or common_id's when given. */
    static Object saveToCommon(Request r) {
        if (empty(r.get("common_name"))) throw new Refused("400", "请输入常用报价名称");
        JsonObject common = empty(r.get("common_id")) ? new JsonObject() : mine(r, common(r));
        common.add("slist", refs(takeSpaces(r)));
        JsonArray drawings = houseDrawings(r);
        common.add("drawing_list", drawings);
        common.addProperty("cover_img", drawings.size() > 0 ? str(drawings.get(0).getAsJsonObject(), "drawing") : "");
        common.addProperty("common_name", r.get("common_name"));
        common.addProperty("service_price", r.get("service_price") == null ? "0" : r.get("service_price"));
        if (!common.has("id")) {
            common.addProperty("user_id", r.me());
            insert("commons", "id", common);
        }
        JsonObject o = new JsonObject();
        o.addProperty("common_id", str(common, "id"));
        return o;
    }

    // ---- plan quotations ----

    static JsonObject plan(Request r) {
        return find("customer_plans", "plan_id=id", r);
    }

    /** The plan's products by series, with how many of each its spaces hold (a big order lists and counts them). */
    static JsonArray planSeries(JsonObject plan) {
        Map<String, JsonObject> series = new LinkedHashMap<>();
        for (JsonElement space : plan.getAsJsonArray("space_list")) {
            for (JsonElement e : space.getAsJsonObject().getAsJsonArray("product_list")) {
                JsonObject line = e.getAsJsonObject(), product = first("products", "id", str(line, "product_id"));
                String id = product == null || str(product, "nvc_product_id") == null ? "" : str(product, "nvc_product_id");
                JsonObject o = series.computeIfAbsent(id + str(line, "series_name"), k -> new JsonObject());
                o.addProperty("series_id", id);
                o.addProperty("series_name", str(line, "series_name"));
                o.addProperty("preview", str(line, "preview"));
                o.addProperty("num", String.valueOf(new BigDecimal(o.has("num") ? str(o, "num") : "0").add(new BigDecimal(str(line, "num")))));
            }
        }
        JsonArray list = new JsonArray();
        series.values().forEach(list::add);
        return list;
    }

    /**
     * The user's plans but the Kujiale ones, newest first as kept: created from start_date to end_date,
     * with drawings (is_drawing "1"), without ("2") or all ("0"), the keyword in the plan name, customer or phone.
     */
    static Object planList(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : filter(table("customer_plans"), r, "@sell_user_id", "start_date>create_time",
                "end_date<create_time", "keyword~plan_name|customer_name|tel")) {
            if (drawn(r, o) && !"1".equals(str(o, "source_kujiale"))) hits.add(planOut(o, false));
        }
        return page(hits, r);
    }

    /** A plan as the app reads it: price and product count computed; the detail groups spaces by floor. */
    static JsonObject planOut(JsonObject plan, boolean detail) {
        JsonObject o = plan.deepCopy();
        JsonArray spaces = o.getAsJsonArray("space_list");
        o.remove("space_list");
        BigDecimal price = BigDecimal.ZERO;
        int num = 0;
        JsonArray levels = new JsonArray();
        for (JsonElement e : spaces) {
            JsonObject s = priced(e.getAsJsonObject());
            price = price.add(new BigDecimal(str(s, "price")));
            for (JsonElement p : s.getAsJsonArray("product_list")) num += StubServer.num(str(p.getAsJsonObject(), "num"), 0);
            JsonObject level = null;
            for (JsonElement l : levels) {
                if (str(s, "level").equals(str(l.getAsJsonObject(), "level"))) level = l.getAsJsonObject();
            }
            if (level == null) {
                level = new JsonObject();
                level.addProperty("level", str(s, "level"));
                level.add("space_list", new JsonArray());
                levels.add(level);
            }
            level.getAsJsonArray("space_list").add(s);
        }
        o.addProperty("price", price.stripTrailingZeros().toPlainString());
        o.addProperty("product_num", String.valueOf(num));
        JsonObject seller = first("users", "user_id", str(plan, "sell_user_id"));
        o.addProperty("realname", seller == null ? "" : str(seller, "realname"));
        if (detail) o.add("level_list", levels);
        return o;
    }

    /** Renames the plan (and its customer name, region); only its seller may. */
    static Object editPlan(Request r) {
        JsonObject plan = mine(r, plan(r));
        if (empty(r.get("plan_name"))) throw new Refused("400", "请输入方案名称");
        plan.addProperty("plan_name", r.get("plan_name"));
        if (!empty(r.get("customer_name"))) plan.addProperty("customer_name", r.get("customer_name"));
        if (!empty(r.get("town_code"))) plan.addProperty("town_code", r.get("town_code"));
        plan.addProperty("update_time", now());
        return new JsonObject();
    }

    /** A copy of the plan for another of the user's customers, kept by the user, not yet read. */
    static Object copyPlan(Request r) {
        JsonObject plan = plan(r);
        JsonObject customer = find("customers", "customer_id=id", r);
        JsonObject copy = plan.deepCopy();
        copy.addProperty("customer_id", str(customer, "id"));
        copy.addProperty("customer_name", str(customer, "customer_name"));
        copy.addProperty("tel", str(customer, "tel"));
        copy.addProperty("sell_user_id", r.me());
        copy.addProperty("readrecord", "2");
        copy.addProperty("share_num", "0");
        insert("customer_plans", "id", copy);
        copy.addProperty("update_time", str(copy, "create_time"));
        JsonObject o = new JsonObject();
        o.addProperty("plan_id", str(copy, "id"));
        return o;
    }

    /** The mini-program page that shows the record to the customer, with what the sharer chose to show; counted and kept. */
    static Object share(JsonObject record, String page, Request r) {
        record.addProperty("share_num", String.valueOf(StubServer.num(str(record, "share_num"), 0) + 1));
        StringBuilder path = new StringBuilder(page).append(str(record, "id")).append("&user_id=").append(r.me());
        for (String key : new String[]{"is_share", "is_show_parameters", "is_drawing", "is_show_drawing"}) {
            if (r.get(key) != null) path.append('&').append(key).append('=').append(r.get(key));
        }
        record.addProperty("share_path", path.toString());
        JsonObject o = new JsonObject();
        o.addProperty("mp_path", path.toString());
        o.addProperty("mp_qrcode", "upload/qrcode/" + page.replaceAll("\\W", "_") + str(record, "id") + ".png");
        return o;
    }

    // ---- common quotations ----

    static JsonObject common(Request r) {
        return find("commons", "common_id=id", r);
    }

    // ---- Kujiale design plans ----

    /** The Kujiale plans (customer plans with source_kujiale "1") that pass the filters, with their designer. */
    static List<JsonObject> kujialePlans(Request r, String... filters) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : filter(table("customer_plans"), r, filters)) {
            if (!"1".equals(str(o, "source_kujiale")) || !drawn(r, o)) continue;
            JsonObject out = planOut(o, false);
            JsonObject designer = first("users", "user_id", str(o, "design_user_id"));
            out.addProperty("designer_realname", designer == null ? "" : str(designer, "realname"));
            out.addProperty("design_realname", str(out, "designer_realname"));
            hits.add(out);
        }
        return hits;
    }

    /** A Kujiale plan as its detail screen reads it: floors ("level") holding spaces ("space") holding products ("product"). */
    static Object kujialeInfo(JsonObject plan) {
        JsonObject o = planOut(plan, true);
        JsonArray levels = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("level_list")) {
            JsonObject level = new JsonObject();
            level.addProperty("level", StubServer.num(str(e.getAsJsonObject(), "level"), 1));
            JsonArray spaces = new JsonArray();
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("space_list")) {
                JsonObject space = s.getAsJsonObject();
                space.add("product", space.remove("product_list"));
                spaces.add(space);
            }
            level.add("space", spaces);
            levels.add(level);
        }
        o.remove("level_list");
        o.add("level", levels);
        JsonObject designer = first("users", "user_id", str(plan, "design_user_id"));
        o.addProperty("designer_realname", designer == null ? "" : str(designer, "realname"));
        return o;
    }

    /** One of the user's Kujiale designs becomes a plan of one of the user's customers, once. */
    static Object bindKujiale(Request r) {
        JsonObject design = mine(r, find("kujiale_designs", "design_id", r));
        JsonObject customer = mine(r, find("customers", "customer_id=id", r));
        for (JsonObject o : table("customer_plans")) {
            if (str(design, "design_id").equals(str(o, "design_id")) && str(customer, "id").equals(str(o, "customer_id"))) {
                throw new Refused("400", "该方案已绑定该客户");
            }
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("sell_user_id", r.me());
        plan.addProperty("source_kujiale", "1");
        plan.add("design_id", design.get("design_id"));
        plan.add("design_user_id", customer.get("design_user_id"));
        plan.addProperty("plan_name", str(design, "comm_name"));
        plan.add("customer_id", customer.get("id"));
        plan.add("customer_name", customer.get("customer_name"));
        plan.add("tel", customer.get("tel"));
        plan.add("adds", customer.get("customer_adds"));
        for (String key : new String[]{"discount", "subtraction", "service_price"}) plan.addProperty(key, "0");
        plan.addProperty("readrecord", "2");
        plan.addProperty("share_num", "0");
        plan.add("drawing_list", design.getAsJsonArray("drawing_list").deepCopy());
        plan.add("space_list", expand(design.getAsJsonArray("slist")));
        insert("customer_plans", "id", plan);
        plan.addProperty("update_time", str(plan, "create_time"));
        return new JsonObject();
    }

    /** The designers (working users whose job is 设计师), by name. */
    static Object designers(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : filter(table("users"), r, "keyword~realname")) {
            if (!"设计师".equals(str(u, "jobtitle")) || !"1".equals(str(u, "status"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", StubServer.num(str(u, "user_id"), 0));
            for (String key : new String[]{"realname", "jobtitle", "headimg"}) o.add(key, u.get(key));
            hits.add(o);
        }
        return page(hits, r);
    }

    /** The designer takes the customer, and the customer's Kujiale plans. */
    static Object distributeDesigner(Request r) {
        JsonObject customer = mine(r, find("customers", "customer_id=id", r));
        JsonObject designer = first("users", "user_id", r.get("user_id"));
        if (designer == null || !"设计师".equals(str(designer, "jobtitle"))) throw new Refused("400", "请选择设计师");
        customer.addProperty("design_user_id", r.get("user_id"));
        customer.addProperty("design_user", str(designer, "realname"));
        customer.addProperty("design_headimg", str(designer, "headimg"));
        for (JsonObject o : table("customer_plans")) {
            if (str(customer, "id").equals(str(o, "customer_id")) && "1".equals(str(o, "source_kujiale"))) {
                o.addProperty("design_user_id", r.get("user_id"));
            }
        }
        return new JsonObject();
    }

    // ---- lamp-layout plans ----

    static JsonObject layout(Request r) {
        return find("layouts", "layout_id", r);
    }

    /**
     * A lamp layout with its floors (layer_list: the spaces of each level, their drawings, price) and
     * total computed; the list leaves the floors out.
     */
    static JsonObject layoutOut(JsonObject layout, boolean detail) {
        JsonObject o = layout.deepCopy();
        o.remove("slist");
        Map<String, JsonObject> layers = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : expand(layout.getAsJsonArray("slist"))) {
            JsonObject s = e.getAsJsonObject();
            JsonObject layer = layers.computeIfAbsent(str(s, "level"), level -> {
                JsonObject l = new JsonObject();
                l.addProperty("id", level);
                l.addProperty("layer_name", level);
                l.addProperty("link_layer_img", "");
                l.add("bg_img", layout.get("bg_img"));
                l.addProperty("price", "0");
                l.add("drawing_list", new JsonArray());
                l.add("space_list", new JsonArray());
                return l;
            });
            layer.getAsJsonArray("drawing_list").addAll(s.getAsJsonArray("drawing_list"));
            layer.getAsJsonArray("space_list").add(s);
            BigDecimal price = new BigDecimal(str(layer, "price")).add(new BigDecimal(str(s, "price")));
            layer.addProperty("price", price.stripTrailingZeros().toPlainString());
            total = total.add(new BigDecimal(str(s, "price")));
        }
        o.addProperty("price", total.stripTrailingZeros().toPlainString());
        o.add("sell_user_id", layout.get("user_id"));
        JsonObject seller = first("users", "user_id", str(layout, "user_id"));
        o.addProperty("realname", seller == null ? "" : str(seller, "realname"));
        if (detail) {
            JsonArray list = new JsonArray();
            layers.values().forEach(list::add);
            o.add("layer_list", list);
        }
        return o;
    }

    /**
     * The accessories of one product of the user's layouts (its line id, as expand gives it), all
     * replaced by "productId,num#...".
     */
    static Object editLayoutAccessories(Request r) {
        String id = r.get("layout_product_id");
        for (JsonObject layout : table("layouts")) {
            for (JsonElement s : layout.getAsJsonArray("slist")) {
                JsonArray products = s.getAsJsonObject().getAsJsonArray("products");
                for (int i = 0; i < products.size(); i++) {
                    if (!line(s.getAsJsonObject(), i).equals(id)) continue;
                    mine(r, layout);
                    JsonObject product = products.get(i).getAsJsonObject();
                    JsonArray parts = new JsonArray();
                    String str = r.get("accessories_id_str");
                    for (String pair : empty(str) ? new String[0] : str.split("#")) {
                        String[] a = pair.split(",");
                        String num = a.length > 1 ? a[1] : "1";
                        part(product, a[0], num); // refused unless it fits the product
                        JsonObject ref = new JsonObject();
                        ref.addProperty("product_id", a[0]);
                        ref.addProperty("num", StubServer.num(num, 1));
                        parts.add(ref);
                    }
                    product.add("accessories", parts);
                    layout.addProperty("update_time", now());
                    return new JsonObject();
                }
            }
        }
        throw new Refused("404", "数据不存在");
    }

    // ---- plan books ----

    /** Every record of the table, or those whose field equals the request's, as {list}. */
    static Object all(String table, Request r, String... filters) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject row : filter(table(table), r, filters)) list.add(row);
        o.add("list", list);
        return o;
    }

    /** The plan's drawings: the house drawings, then each space's, with the space they show. */
    static Object planDrawings(Request r) {
        JsonObject plan = plan(r);
        JsonArray list = new JsonArray();
        for (JsonElement d : plan.getAsJsonArray("drawing_list")) {
            JsonObject o = d.getAsJsonObject().deepCopy();
            o.addProperty("space_name", "户型图");
            list.add(o);
        }
        for (JsonElement s : plan.getAsJsonArray("space_list")) {
            for (JsonElement d : s.getAsJsonObject().getAsJsonArray("drawing_list")) {
                JsonObject o = d.getAsJsonObject().deepCopy();
                o.add("space_name", s.getAsJsonObject().get("space_name"));
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /**
     * A plan book of the plan in the template chosen: a slide for the customer and the building,
     * then one for each drawing chosen (drawing_array), with its remark and sales speech.
     */
    static Object createPlanBook(Request r) {
        JsonObject plan = plan(r);
        JsonObject template = first("planbook_templates", "id", r.get("template_id"));
        if (template == null) throw new Refused("400", "请选择方案书模板");
        if (empty(r.get("customer_name"))) throw new Refused("400", "客户姓名不能为空！");
        if (empty(r.get("building_name"))) throw new Refused("400", "楼盘名称不能为空！");
        List<String> texts = new ArrayList<>();
        List<String> images = new ArrayList<>();
        texts.add(str(plan, "plan_name") + " 方案书（" + str(template, "template_name") + "）\n客户："
                + r.get("customer_name") + "\n楼盘：" + r.get("building_name"));
        images.add(null);
        String array = r.get("drawing_array");
        if (!empty(array)) {
            List<JsonObject> drawings = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(array).getAsJsonArray()) drawings.add(e.getAsJsonObject());
            drawings.sort((x, y) -> StubServer.num(str(x, "sort"), 0) - StubServer.num(str(y, "sort"), 0));
            for (JsonObject d : drawings) {
                texts.add(str(d, "space_name") + (empty(str(d, "remark")) ? "" : "\n" + str(d, "remark"))
                        + (empty(str(d, "speech")) ? "" : "\n" + str(d, "speech")));
                images.add(str(d, "drawing"));
            }
        }
        JsonObject book = new JsonObject();
        book.add("plan_id", plan.get("id"));
        book.add("template_id", template.get("id"));
        book.addProperty("customer_name", r.get("customer_name"));
        book.addProperty("building_name", r.get("building_name"));
        book.addProperty("slides", texts.size());
        String id = str(insert("plan_books", "id", book), "id");
        book.addProperty("path", "upload/planbook/" + id + ".ppt");
        StubServer.OBJECTS.put(str(book, "path"), Documents.ppt(texts, images));
        JsonObject o = new JsonObject();
        o.add("path", book.get("path"));
        return o;
    }

    // ---- plan documents ----

    /**
     * A document of a plan (plan_id), a Kujiale plan (plan_id) or a lamp layout (layout_id): the
     * handover sheet (every space's products and accessories), the product list (each product's
     * total number), the drawings, or the product sheet (.xlsx). is_hide_price "1" leaves the
     * prices out, is_hide_content "1" the parameters.
     */
    static Object document(Request r, String kind, String doc) {
        JsonObject record = kind.equals("LayoutPlan") ? layout(r) : plan(r);
        String name = kind.equals("LayoutPlan") ? str(record, "layout_name") : str(record, "plan_name");
        boolean price = !"1".equals(r.get("is_hide_price")), content = !"1".equals(r.get("is_hide_content"));
        List<JsonObject> spaces = new ArrayList<>();
        List<String> drawings = new ArrayList<>();
        for (JsonElement d : record.getAsJsonArray("drawing_list")) drawings.add(str(d.getAsJsonObject(), "drawing"));
        JsonArray kept = kind.equals("LayoutPlan") ? expand(record.getAsJsonArray("slist")) : record.getAsJsonArray("space_list");
        for (JsonElement e : kept) spaces.add(priced(e.getAsJsonObject().deepCopy()));
        List<String> lines = new ArrayList<>();
        List<List<String>> rows = new ArrayList<>();
        List<String> head = new ArrayList<>(List.of("楼层", "空间", "产品", "型号"));
        if (content) head.add("参数");
        head.add("数量");
        if (price) head.addAll(List.of("单价", "小计"));
        rows.add(head);
        Map<String, BigDecimal> counts = new LinkedHashMap<>();
        Map<String, String> prices = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject space : spaces) {
            lines.add(str(space, "level") + "层 " + str(space, "space_name") + (price ? "  ¥" + str(space, "price") : ""));
            total = total.add(new BigDecimal(str(space, "price")));
            for (JsonElement p : space.getAsJsonArray("product_list")) {
                List<JsonObject> items = new ArrayList<>();
                items.add(p.getAsJsonObject());
                if (p.getAsJsonObject().has("accessories_list")) {
                    for (JsonElement a : p.getAsJsonObject().getAsJsonArray("accessories_list")) items.add(a.getAsJsonObject());
                }
                for (JsonObject item : items) {
                    String label = (item == p ? "  " : "    配件 ") + str(item, "product_name") + " "
                            + str(item, "model_number");
                    lines.add(label + (content && str(item, "attr_name") != null ? " " + str(item, "attr_name") : "")
                            + " ×" + str(item, "num") + (price ? " ¥" + str(item, "price") : ""));
                    String key = str(item, "product_name") + " " + str(item, "model_number");
                    counts.merge(key, new BigDecimal(str(item, "num")), BigDecimal::add);
                    prices.put(key, str(item, "price"));
                    List<String> row = new ArrayList<>(List.of(str(space, "level"), str(space, "space_name"),
                            str(item, "product_name"), str(item, "model_number")));
                    if (content) row.add(str(item, "attr_name") == null ? "" : str(item, "attr_name"));
                    row.add(str(item, "num"));
                    if (price) row.addAll(List.of(str(item, "price"), times(item).stripTrailingZeros().toPlainString()));
                    rows.add(row);
                }
            }
        }
        String title = name + ("handover".equals(doc) ? " 交底单" : "drawings".equals(doc) ? " 图纸" : " 产品清单");
        byte[] file;
        if ("sheet".equals(doc)) {
            file = Documents.xlsx("产品清单", rows);
        } else {
            List<String> text = new ArrayList<>();
            text.add(title);
            if ("handover".equals(doc)) {
                text.add("客户：" + str(record, "customer_name"));
                text.addAll(lines);
                if (price) text.add("合计：¥" + total.stripTrailingZeros().toPlainString());
            } else if ("products".equals(doc)) {
                for (Map.Entry<String, BigDecimal> e : counts.entrySet()) {
                    text.add(e.getKey() + " ×" + e.getValue().toPlainString() + (price ? " ¥" + prices.get(e.getKey()) : ""));
                }
            } else {
                for (JsonObject space : spaces) {
                    for (JsonElement d : space.getAsJsonArray("drawing_list")) drawings.add(str(d.getAsJsonObject(), "drawing"));
                }
            }
            file = Documents.pdf(text, "drawings".equals(doc) ? drawings : List.of());
        }
        String id = kind.equals("LayoutPlan") ? str(record, "layout_id") : str(record, "id");
        String path = "upload/document/" + kind.toLowerCase() + "-" + id + "-" + doc + ("sheet".equals(doc) ? ".xlsx" : ".pdf");
        StubServer.OBJECTS.put(path, file);
        JsonObject o = new JsonObject();
        o.addProperty("path", path);
        return o;
    }

    // ---- helpers ----

    /** Whether the plan passes the request's is_drawing: "1" those with drawings, "2" those without, else all. */
    static boolean drawn(Request r, JsonObject plan) {
        boolean has = plan.getAsJsonArray("drawing_list").size() > 0;
        return !("1".equals(r.get("is_drawing")) && !has || "2".equals(r.get("is_drawing")) && has);
    }

    static List<JsonObject> filter(List<JsonObject> rows, Request r, String... filters) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : rows) {
            if (matches(o, r, filters)) hits.add(o);
        }
        return hits;
    }

    /** The record, when the logged-in user keeps it (its user_id, or a plan's sell_user_id); else refused. */
    static JsonObject mine(Request r, JsonObject o) {
        String owner = o.has("sell_user_id") ? str(o, "sell_user_id") : str(o, "user_id");
        if (!r.me().equals(owner)) throw new Refused("403", "无权操作该数据");
        return o;
    }
}
