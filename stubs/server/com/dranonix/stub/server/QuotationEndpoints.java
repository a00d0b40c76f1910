/*
 * The stand-in backend's endpoints for the cart page, shopping lists and building a quotation (see StubServer;
 * seeded from quotation.json).
 * Tables: quotation_spaces (the spaces of the quotation a user is building, each with its product lines and
 * drawings), quotation_drawings (that quotation's house drawings), presets (system plans: their spaces name
 * product models by id), prest_types, prest_attrs, commons (a user's common quotations, spaces as in presets).
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.ProductEndpoints.empty;
import static com.dranonix.stub.server.ProductEndpoints.found;
import static com.dranonix.stub.server.ProductEndpoints.has;
import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.list;
import static com.dranonix.stub.server.StubServer.page;
import static com.dranonix.stub.server.StubServer.route;
import static com.dranonix.stub.server.StubServer.str;
import static com.dranonix.stub.server.StubServer.table;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

final class QuotationEndpoints {

    private static final String Q = "other_api/nvc/Quotation_Webapi/";
    private static final String P = "other_api/nvc/Product_Webapi/";
    private static final String C = "other_api/nvc/Cart_Webapi/";
    private static final String S = "other_api/nvc/Customer_Webapi/";

    static void declare() {
        // the cart, saved to a customer
        route(C + "editCartProduct", QuotationEndpoints::editCartProduct);
        route(C + "editCartAccessoriesProduct", QuotationEndpoints::editCartPart);
        route(C + "updateProductAccessories", QuotationEndpoints::updateParts);
        route(C + "delCart", QuotationEndpoints::delCart);
        route(C + "delCartAccessories", QuotationEndpoints::delCartPart);
        route(C + "delAllCart", r -> {
            String me = r.me();
            table("cart").removeIf(c -> me.equals(str(c, "user_id")));
            return new JsonObject();
        });
        route(C + "setMyOff", QuotationEndpoints::setMyOff);
        route(C + "saveToCustomer", QuotationEndpoints::saveToCustomer);
        // shopping lists (单品报价)
        route(S + "getCustomerShoppingList", list("shopping_lists", "@user_id", "customer_id"));
        route(S + "getAllCustomerShoppingList", list("shopping_lists", "@user_id", "create_time>create_time",
                "update_time<create_time", "keyword~shopping_name|customer_name|customer_tel"));
        route(S + "getCustomerShoppingInfo", r -> mine(r, first("shopping_lists", "id", r.get("id"))));
        route(S + "editCustomerShoppingListName", r -> {
            if (empty(r.get("shopping_name"))) throw new Refused("400", "请输入清单名称");
            mine(r, first("shopping_lists", "id", r.get("id"))).addProperty("shopping_name", r.get("shopping_name"));
            return new JsonObject();
        });
        route(S + "copyCustomerShoppingList", QuotationEndpoints::copyShoppingList);
        route(S + "delCustomerShoppingList", r -> {
            table("shopping_lists").remove(mine(r, first("shopping_lists", "id", r.get("id"))));
            return new JsonObject();
        });
        route(S + "shareCustomerShoppingList", QuotationEndpoints::shareShoppingList);
        // build a quotation: the user's spaces and drawings on the server
        route(Q + "getQuotationSpaceList", QuotationEndpoints::spaceList);
        route(Q + "cleanAllQuotationSpace", QuotationEndpoints::clean);
        route(Q + "addSpace", QuotationEndpoints::addSpace);
        route(Q + "addDrawing", QuotationEndpoints::addDrawing);
        route(Q + "getQuotationDrawingList", QuotationEndpoints::drawingList);
        route(Q + "getPrestSpaceList", QuotationEndpoints::packages);
        route(Q + "getPrestSpaceAttrList", list("prest_attrs"));
        route(Q + "replaceSpace", QuotationEndpoints::replaceSpace);
        // import presets or common quotations
        route(Q + "getPresetList", QuotationEndpoints::presets);
        route(Q + "getPrestTypeList", list("prest_types"));
        route(Q + "getPrestAttrList", list("prest_attrs"));
        route(Q + "addQuotationByPrest", r -> importSpaces(r, found(first("presets", "id", r.get("prest_id"))), r.get("prest_space_id")));
        route(Q + "getQuotationCommonList", QuotationEndpoints::commons);
        route(Q + "addQuotationByCommon", r -> importSpaces(r, mine(r, first("commons", "id", r.get("common_id"))), r.get("common_space_id")));
        // import a Kujiale design or a lamp layout
        route("v2/Kujiale_Webapi/checkKujialeUser", QuotationEndpoints::checkKujiale);
        route("v2/Kujiale_Webapi/regKujialeUser", QuotationEndpoints::regKujiale);
        route("v2/Kujiale_Webapi/getMyDesignPlanList", QuotationEndpoints::designs);
        route("v2/Kujiale_Webapi/getKujialeToken", QuotationEndpoints::designPage);
        route("v2/kujiale_Webapi/importPlanToQuotation",
                r -> importSpaces(r, mine(r, first("kujiale_designs", "design_id", r.get("design_id"))), ""));
        route("other_api/nvc/Layout_Webapi/getLayoutList", QuotationEndpoints::layouts);
        route("other_api/nvc/Layout_Webapi/addQuotationByLayout",
                r -> importSpaces(r, mine(r, first("layouts", "layout_id", r.get("layout_id"))), ""));
    }

    // ---- the cart ----

    /** One of the user's cart rows; refused when it is not there. */
    static JsonObject cartRow(Request r, String id) {
        for (JsonObject c : table("cart")) {
            if (r.me().equals(str(c, "user_id")) && str(c, "id").equals(id)) return c;
        }
        throw new Refused("404", "购物袋中没有该产品");
    }

    /** The user's cart rows and the accessory of that accessories_id; refused when there is none. */
    static JsonObject cartPart(Request r, String id) {
        for (JsonObject c : table("cart")) {
            if (!r.me().equals(str(c, "user_id"))) continue;
            for (JsonElement e : c.getAsJsonArray("accessories")) {
                if (str(e.getAsJsonObject(), "accessories_id").equals(id)) return e.getAsJsonObject();
            }
        }
        throw new Refused("404", "购物袋中没有该配件");
    }

    static int count(Request r) {
        int num = StubServer.num(r.get("num"), 0);
        if (num < 1) throw new Refused("400", "数量不能小于1");
        return num;
    }

    static Object editCartProduct(Request r) {
        cartRow(r, r.get("id")).addProperty("num", count(r));
        return new JsonObject();
    }

    static Object editCartPart(Request r) {
        cartPart(r, r.get("accessories_id")).addProperty("num", count(r));
        return new JsonObject();
    }

    /** Sets a row's accessories to those of two parallel comma lists (ids, numbers); each must fit the model. */
    static Object updateParts(Request r) {
        JsonObject row = cartRow(r, r.get("id"));
        JsonObject m = found(first("products", "id", str(row, "product_id")));
        String[] ids = Objects.toString(r.get("accessories_product_id"), "").split(",");
        String[] nums = Objects.toString(r.get("accessories_product_num"), "").split(",");
        int max = 0;
        for (JsonObject c : table("cart")) {
            for (JsonElement e : c.getAsJsonArray("accessories")) max = Math.max(max, e.getAsJsonObject().get("accessories_id").getAsInt());
        }
        JsonArray parts = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].isEmpty()) continue;
            if (!has(str(m, "accessory_ids"), ids[i]) || i >= nums.length || StubServer.num(nums[i], 0) < 1) {
                throw new Refused("400", "配件不适用于该产品");
            }
            JsonObject a = new JsonObject();
            a.addProperty("accessories_id", String.valueOf(++max));
            a.addProperty("accessories_product_id", ids[i]);
            a.addProperty("num", StubServer.num(nums[i], 0));
            parts.add(a);
        }
        row.add("accessories", parts);
        return new JsonObject();
    }

    /** Removes the user's cart rows of a comma list of ids. */
    static Object delCart(Request r) {
        String ids = "," + r.get("id") + ",";
        String me = r.me();
        if (!table("cart").removeIf(c -> me.equals(str(c, "user_id")) && ids.contains("," + str(c, "id") + ","))) {
            throw new Refused("404", "购物袋中没有该产品");
        }
        return new JsonObject();
    }

    static Object delCartPart(Request r) {
        JsonObject part = cartPart(r, r.get("accessories_id"));
        for (JsonObject c : table("cart")) c.getAsJsonArray("accessories").remove(part);
        return new JsonObject();
    }

    /** The user's price cut for what the cart saves: an amount off (subtraction) or a rate in percent (discount, 1-99). */
    static Object setMyOff(Request r) {
        int subtraction = StubServer.num(r.get("subtraction"), -1), discount = StubServer.num(r.get("discount"), -1);
        if (subtraction < 0 || discount < 0 || discount > 99) throw new Refused("400", "折扣或优惠不正确");
        String me = r.me();
        table("cart_offs").removeIf(o -> me.equals(str(o, "user_id")));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me);
        o.addProperty("subtraction", String.valueOf(subtraction));
        o.addProperty("discount", String.valueOf(discount));
        return StubServer.insert("cart_offs", "id", o);
    }

    /**
     * A shopping list for one of the user's customers from the chosen cart rows (comma list cart_id): the
     * products as the cart shows them, their number and price, and the user's price cut (unless the request
     * gives one).
     */
    static Object saveToCustomer(Request r) {
        String me = r.me();
        if (empty(r.get("shopping_name"))) throw new Refused("400", "请输入清单名称");
        JsonObject customer = first("customers", "id", r.get("customer_id"));
        if (customer == null || !me.equals(str(customer, "sell_user_id"))) throw new Refused("404", "客户不存在");
        if (empty(r.get("cart_id"))) throw new Refused("400", "请选择产品");
        List<String> ids = Arrays.asList(r.get("cart_id").split(","));
        for (String id : ids) cartRow(r, id);
        JsonArray groups = new JsonArray();
        int num = 0;
        double price = 0;
        for (JsonElement e : ((JsonObject) ProductEndpoints.cartList(r)).getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray chosen = new JsonArray();
            for (JsonElement p : g.getAsJsonArray("product_list")) {
                JsonObject pro = p.getAsJsonObject();
                if (!ids.contains(str(pro, "id"))) continue;
                chosen.add(pro);
                num += pro.get("num").getAsInt();
                price += pro.get("price").getAsDouble() * pro.get("num").getAsInt();
                for (JsonElement a : pro.getAsJsonArray("accessories_product_list")) {
                    num += a.getAsJsonObject().get("num").getAsInt();
                    price += a.getAsJsonObject().get("price").getAsDouble() * a.getAsJsonObject().get("num").getAsInt();
                }
            }
            g.add("product_list", chosen);
            if (chosen.size() > 0) groups.add(g);
        }
        JsonObject off = first("cart_offs", "user_id", me);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me);
        o.add("customer_id", customer.get("id"));
        o.add("customer_name", customer.get("customer_name"));
        o.add("customer_tel", customer.get("tel"));
        o.addProperty("realname", str(r.user(), "realname"));
        o.addProperty("shopping_name", r.get("shopping_name"));
        o.addProperty("remark", Objects.toString(r.get("remark"), ""));
        for (String key : new String[]{"subtraction", "discount"}) {
            o.addProperty(key, !empty(r.get(key)) ? r.get(key) : off != null ? str(off, key) : "0");
        }
        o.addProperty("num", num);
        o.addProperty("price", money(price));
        o.addProperty("status", "1");
        o.add("nvc_product_list", groups);
        return StubServer.insert("shopping_lists", "id", o);
    }

    // ---- shopping lists ----

    /** A copy of one of the user's shopping lists for another of their customers. */
    static Object copyShoppingList(Request r) {
        JsonObject list = mine(r, first("shopping_lists", "id", r.get("id"))).deepCopy();
        JsonObject customer = first("customers", "id", r.get("customer_id"));
        if (customer == null || !r.me().equals(str(customer, "sell_user_id"))) throw new Refused("404", "客户不存在");
        list.add("customer_id", customer.get("id"));
        list.add("customer_name", customer.get("customer_name"));
        list.add("customer_tel", customer.get("tel"));
        return StubServer.insert("shopping_lists", "id", list);
    }

    /** Counts the share; answers the mini-program page of the list. */
    static Object shareShoppingList(Request r) {
        JsonObject list = mine(r, first("shopping_lists", "id", r.get("id")));
        list.addProperty("share_count", (list.has("share_count") ? list.get("share_count").getAsInt() : 0) + 1);
        JsonObject o = new JsonObject();
        o.addProperty("mnp_path", "pages/shopping/detail?id=" + str(list, "id") + "&share_user_id=" + r.me());
        o.addProperty("mnp_qcode", "upload/qrcode/shopping_" + str(list, "id") + "_" + r.me() + ".png");
        o.add("share_count", list.get("share_count"));
        return o;
    }

    // ---- the quotation being built ----

    /** The user's spaces, each priced from its lines: price x num of every product and accessory. */
    static Object spaceList(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : table("quotation_spaces")) {
            if (r.me().equals(str(s, "user_id"))) hits.add(s);
        }
        for (JsonObject s : hits) s.addProperty("price", money(total(s.getAsJsonArray("product_list"))));
        return page(hits, r);
    }

    /** Empties the user's quotation: its spaces and its house drawings. */
    static Object clean(Request r) {
        String me = r.me();
        table("quotation_spaces").removeIf(s -> me.equals(str(s, "user_id")));
        table("quotation_drawings").removeIf(d -> me.equals(str(d, "user_id")));
        return new JsonObject();
    }

    /** New empty spaces: names and floors as two comma lists of the same length; answers their ids. */
    static Object addSpace(Request r) {
        String[] names = Objects.toString(r.get("space_name"), "").split(",");
        String[] levels = Objects.toString(r.get("level"), "").split(",");
        if (names.length != levels.length) throw new Refused("400", "空间与楼层不对应");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (names[i].isEmpty() || !levels[i].matches("-?\\d+")) throw new Refused("400", "请选择楼层和空间");
            ids.add(str(space(r.me(), names[i], levels[i], new JsonArray(), new JsonArray()), "id"));
        }
        Collections.reverse(table("quotation_spaces").subList(0, ids.size())); // first, in the order named (a plan keeps them so)
        JsonObject o = new JsonObject();
        o.addProperty("space_id", ids.get(0));
        o.addProperty("space_id_str", String.join(",", ids));
        return o;
    }

    /** Drawings (a comma list of paths) for one of the user's spaces, or without space_id for the house. */
    static Object addDrawing(Request r) {
        String me = r.me();
        if (empty(r.get("drawing"))) throw new Refused("400", "请上传图纸");
        JsonObject space = empty(r.get("space_id")) ? null : mine(r, first("quotation_spaces", "id", r.get("space_id")));
        for (String path : r.get("drawing").split(",")) {
            JsonObject d = drawing("1", path);
            if (space != null) {
                d.addProperty("id", String.valueOf(space.getAsJsonArray("drawing_list").size() + 1));
                space.getAsJsonArray("drawing_list").add(d);
            } else {
                d.addProperty("user_id", me);
                StubServer.insert("quotation_drawings", "id", d);
            }
        }
        return new JsonObject();
    }

    static Object drawingList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : table("quotation_drawings")) {
            if (r.me().equals(str(d, "user_id"))) list.add(d);
        }
        JsonObject o = new JsonObject();
        o.add("drawing_list", list);
        return o;
    }

    // ---- presets and common quotations ----

    /**
     * The presets of a category (its own or its parent's; "0" all) that have every attribute in
     * attr_id_str and the keyword in their name, each with its space count and price; paged.
     */
    static Object presets(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("presets")) {
            if (chosen(p, r) && str(p, "prest_name").contains(Objects.toString(r.get("search_txt"), ""))) hits.add(priced(p));
        }
        return page(hits, r);
    }

    /** Whether a preset is of the category (its own or its parent's; "0" any) and has every attribute asked for. */
    static boolean chosen(JsonObject preset, Request r) {
        String type = "0".equals(r.get("type_id")) ? "" : Objects.toString(r.get("type_id"), "");
        return (type.isEmpty() || type.equals(str(preset, "type_id")) || type.equals(str(preset, "ptype_id")))
                && has(str(preset, "attr_ids"), r.get("attr_id_str"));
    }

    /** The spaces of the chosen presets that bear the space's name: the packages it can take, priced. */
    static Object packages(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("presets")) {
            if (!chosen(p, r)) continue;
            for (JsonElement e : priced(p).getAsJsonArray("slist")) {
                if (empty(r.get("space_name")) || r.get("space_name").equals(str(e.getAsJsonObject(), "space_name"))) {
                    hits.add(e.getAsJsonObject());
                }
            }
        }
        return page(hits, r);
    }

    /** Fills one of the user's spaces with the products and drawing of a preset space. */
    static Object replaceSpace(Request r) {
        JsonObject space = mine(r, first("quotation_spaces", "id", r.get("space_id")));
        JsonObject pack = null;
        for (JsonObject p : table("presets")) {
            for (JsonElement e : p.getAsJsonArray("slist")) {
                if (str(e.getAsJsonObject(), "id").equals(r.get("prest_space_id"))) pack = e.getAsJsonObject();
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : found(pack).getAsJsonArray("products")) lines.add(line(e.getAsJsonObject()));
        space.add("product_list", lines);
        space.add("drawing_list", new JsonArray());
        if (!empty(str(pack, "drawing"))) space.getAsJsonArray("drawing_list").add(drawing("1", str(pack, "drawing")));
        space.addProperty("price", money(total(lines)));
        return space;
    }

    /** The user's common quotations whose name has the keyword, each with its space count and price. */
    static Object commons(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("commons")) {
            if (r.me().equals(str(c, "user_id")) && str(c, "common_name").contains(Objects.toString(r.get("search_txt"), ""))) {
                hits.add(priced(c));
            }
        }
        return page(hits, r);
    }

    /**
     * Copies the spaces of a preset or common quotation (all, or those of a comma list of space ids) and its
     * house drawings into the user's quotation.
     */
    static Object importSpaces(Request r, JsonObject plan, String spaceIds) {
        String me = r.me();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement e : plan.getAsJsonArray("slist")) {
            if (empty(spaceIds) || has(spaceIds, str(e.getAsJsonObject(), "id"))) chosen.add(e.getAsJsonObject());
        }
        if (chosen.isEmpty() || !empty(spaceIds) && chosen.size() < spaceIds.split(",").length) {
            throw new Refused("404", "空间不存在");
        }
        for (JsonObject s : chosen) space(me, s);
        for (JsonElement e : plan.getAsJsonArray("drawing_list")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("user_id", me);
            StubServer.insert("quotation_drawings", "id", d);
        }
        return new JsonObject();
    }

    /**
     * The user's lamp layouts of the customer, or with the keyword in their name, customer or phone; each priced,
     * without its spaces (see PlanEndpoints.layoutOut).
     */
    static Object layouts(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table("layouts")) {
            if (StubServer.matches(o, r, "@user_id", "customer_id", "keyword~layout_name|customer_name|customer_tel")) {
                hits.add(PlanEndpoints.layoutOut(o, false));
            }
        }
        return page(hits, r);
    }

    // ---- Kujiale designs ----

    /** Whether the user has bound a Kujiale account (is_bind "1", with its email) or not ("0"). */
    static Object checkKujiale(Request r) {
        JsonObject account = first("kujiale_accounts", "user_id", r.me());
        JsonObject o = new JsonObject();
        o.addProperty("is_bind", account == null ? "0" : "1");
        o.addProperty("email", account == null ? "" : str(account, "email"));
        return o;
    }

    /** Binds the Kujiale account of an email and password to the user; answers its appuid. */
    static Object regKujiale(Request r) {
        String me = r.me();
        if (!Objects.toString(r.get("email"), "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Refused("400", "请输入正确的酷家乐账号");
        if (empty(r.get("password"))) throw new Refused("400", "请输入密码");
        table("kujiale_accounts").removeIf(a -> me.equals(str(a, "user_id")));
        JsonObject a = new JsonObject();
        a.addProperty("user_id", me);
        a.addProperty("email", r.get("email"));
        StubServer.insert("kujiale_accounts", "id", a);
        a.addProperty("appuid", "kjl" + str(a, "id"));
        return a;
    }

    /** The bound user's designs whose name or city has the keyword; paged. */
    static Object designs(Request r) {
        if (first("kujiale_accounts", "user_id", r.me()) == null) throw new Refused("400", "请先绑定酷家乐账号");
        return list("kujiale_designs", "@user_id", "search_txt~comm_name|city").handle(r);
    }

    /** The address of the design's page on Kujiale (an outside site, shown in a web view). */
    static Object designPage(Request r) {
        JsonObject d = mine(r, first("kujiale_designs", "design_id", r.get("design_id")));
        JsonObject o = new JsonObject();
        o.addProperty("iframe_url", str(d, "web_site"));
        return o;
    }

    // ---- helpers ----

    /** A new space of the user's quotation. */
    static JsonObject space(String me, String name, String level, JsonArray lines, JsonArray drawings) {
        JsonObject s = new JsonObject();
        s.addProperty("user_id", me);
        s.addProperty("space_name", name);
        s.addProperty("level", level);
        s.add("product_list", lines);
        s.add("drawing_list", drawings);
        s.addProperty("price", money(total(lines)));
        return StubServer.insert("quotation_spaces", "id", s);
    }

    /**
     * A new space of the user's quotation from a space kept as the products it holds ({space_name, level, drawing,
     * products}; a plan's spaces bring their drawing_list).
     */
    static JsonObject space(String me, JsonObject ref) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("products")) lines.add(line(e.getAsJsonObject()));
        JsonArray drawings = ref.has("drawing_list") ? ref.getAsJsonArray("drawing_list").deepCopy() : new JsonArray();
        if (!ref.has("drawing_list") && !empty(str(ref, "drawing"))) drawings.add(drawing("1", str(ref, "drawing")));
        return space(me, str(ref, "space_name"), str(ref, "level"), lines, drawings);
    }

    /** A product line of a space from a model reference {product_id, num, accessories: [{product_id, num}]}. */
    static JsonObject line(JsonObject ref) {
        JsonObject m = found(first("products", "id", str(ref, "product_id")));
        JsonObject o = item(m, ref);
        o.addProperty("series_id", str(m, "nvc_product_id"));
        o.addProperty("type_name", str(m, "product_name"));
        o.addProperty("is_accessories", empty(str(m, "accessory_ids")) ? "2" : "1");
        JsonArray parts = new JsonArray();
        for (JsonElement e : ref.getAsJsonArray("accessories")) {
            JsonObject p = found(first("products", "id", str(e.getAsJsonObject(), "product_id")));
            if (!has(str(m, "accessory_ids"), str(p, "id"))) throw new Refused("400", "配件不适用于该产品");
            JsonObject part = item(p, e.getAsJsonObject());
            part.addProperty("product_id", str(m, "id"));
            part.addProperty("product_name", str(p, "product_name"));
            parts.add(part);
        }
        o.addProperty("is_chosse_all_accessories", parts.size() > 0 || empty(str(m, "accessory_ids")) ? "1" : "2");
        o.add("accessories_list", parts);
        return o;
    }

    /** The fields a product line and an accessory line share, from a model and the number asked for. */
    static JsonObject item(JsonObject m, JsonObject ref) {
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.add("product_id", m.get("id"));
        o.add("type_id", m.get("type_id"));
        o.add("model_number", m.get("model_number"));
        o.addProperty("product_name", str(m, "model_number") + str(m, "category"));
        o.add("preview", m.get("preview"));
        o.add("sku", m.get("material_code"));
        o.add("price", m.get("price"));
        o.add("num", ref.get("num"));
        return o;
    }

    /** The sum of price x num over the lines and their accessories. */
    static double total(JsonArray lines) {
        double sum = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            sum += l.get("price").getAsDouble() * l.get("num").getAsInt();
            if (l.has("accessories_list")) sum += total(l.getAsJsonArray("accessories_list"));
        }
        return sum;
    }

    /** A preset or common quotation with its space count and price, each space priced from its products. */
    static JsonObject priced(JsonObject plan) {
        JsonObject o = plan.deepCopy();
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("slist")) {
            JsonArray lines = new JsonArray();
            for (JsonElement ref : e.getAsJsonObject().getAsJsonArray("products")) lines.add(line(ref.getAsJsonObject()));
            e.getAsJsonObject().addProperty("price", money(total(lines)));
            sum += total(lines);
        }
        o.addProperty("space_num", o.getAsJsonArray("slist").size());
        o.addProperty("price", money(sum));
        return o;
    }

    static JsonObject drawing(String type, String path) {
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        d.addProperty("drawing", path);
        return d;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** The record, when it is the logged-in user's; refused otherwise. */
    static JsonObject mine(Request r, JsonObject o) {
        if (o == null || !r.me().equals(str(o, "user_id"))) throw new Refused("404", "数据不存在");
        return o;
    }
}
