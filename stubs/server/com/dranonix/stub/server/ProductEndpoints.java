/*
 * The stand-in backend's endpoints for products, their detail, the cart and spec pop-ups (see StubServer;
 * seeded from product.json).
 * Tables: nvc_products (a product series: type "1" a lamp, "2" an accessory), products (the models of a series,
 * spec_ids from product_specs, accessory_ids the accessory models that fit), product_types, product_type_tags,
 * product_attrs (a type's filter attributes; a series lists the values it has in attr_ids), star_products, cases
 * (nvc_product_ids: the series a case uses), floors and spaces (quotation), cart (one row a model in a user's cart,
 * with its accessories), product_favs, case_favs, customer_footers, product_video_views, login_people.
 */
package com.dranonix.stub.server;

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
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class ProductEndpoints {

    static void declare() {
        // scan: log in a web screen
        route("v2/Login_Webapi/addLoginPeople", ProductEndpoints::addLoginPeople);
        // browse
        route("other_api/nvc/Product_Webapi/getNVCProductList", r -> products(r, "search_txt"));
        route("other_api/nvc/Product_Webapi/getProductType", ProductEndpoints::types);
        route("other_api/nvc/Product_Webapi/getProductTypeTagList", list("product_type_tags"));
        route("other_api/nvc/Product_Webapi/getNVCProductAttrList", list("product_attrs", "type_id"));
        route("other_api/nvc/Product_Webapi/getStarProductList", ProductEndpoints::starProducts);
        route("other_api/nvc/Cart_Webapi/getCartList", ProductEndpoints::cartList);
        // detail and its tabs
        route("other_api/nvc/Product_Webapi/getNVCProductInfo", r -> withFav(series(r.get("nvc_product_id")), r));
        route("other_api/nvc/Product_Webapi/getNVCProductShow",
                r -> page(rows(series(r.get("nvc_product_id")), "show_list"), r));
        route("other_api/nvc/Product_Webapi/getNVCProductSame", r -> same(r, r.get("nvc_product_id")));
        route("other_api/nvc/Product_Webapi/getNVCProductCase", r -> page(cases(r, r.get("nvc_product_id")), r));
        route("other_api/nvc/H5_Product_Webapi/getNVCProductAccessories",
                r -> page(accessories(r, r.get("nvc_product_id")), r));
        route("other_api/nvc/Product_Webapi/favNVCProduct",
                r -> fav(r, "product_favs", "nvc_product_id", series(r.get("nvc_product_id"))));
        route("other_api/nvc/Product_Webapi/shareNVCProduct", r -> share(series(r.get("nvc_product_id")), "product", r));
        route("v2/Product_Webapi/setProductVideoSaw", ProductEndpoints::videoSaw);
        route("v2/Customer_Webapi/addCustomerFooter", ProductEndpoints::addFooters);
        // accessory detail, the cart
        route("other_api/nvc/Product_Webapi/getNVCProductAccessoriesSame", ProductEndpoints::accessoriesSame);
        route("other_api/nvc/Cart_Webapi/addCart", ProductEndpoints::addCart);
        // star products
        route("v2/Product_Webapi/getStarProductShareQRCode",
                r -> share(found(first("star_products", "id", r.get("star_product_group_id"))), "star", r));
        // the v1 product screens (product_id is the series id)
        route("v2/Product_Webapi/getProductList", r -> products(r, "searchtxt"));
        route("v2/Product_Webapi/getProductType", ProductEndpoints::types);
        route("v2/Product_Webapi/getProductAttr", list("product_attrs", "type_id"));
        route("v2/Product_Webapi/getProductInfo", ProductEndpoints::infoV1);
        route("other_api/nvc/Product_Webapi/getProductSame", r -> same(r, r.get("product_id")));
        route("v2/Product_Webapi/getProductGroupProduct", ProductEndpoints::groupProduct);
        route("v2/Product_Webapi/productShare", r -> share(series(r.get("product_id")), "product", r));
        route("v2/Case_Webapi/caseFav", r -> fav(r, "case_favs", "case_id", found(first("cases", "id", r.get("case_id")))));
        // models, specs and accessories of the cart pop-ups; floors and spaces of a quotation
        route("other_api/nvc/Product_Webapi/getNVCProductProductList", ProductEndpoints::models);
        route("other_api/nvc/Product_Webapi/getNVCProductInfoAttrList", ProductEndpoints::modelSpecs);
        route("other_api/nvc/Product_Webapi/getProductAccessoriesType", ProductEndpoints::partTypes);
        route("other_api/nvc/Product_Webapi/getProductAccessoriesAttr", ProductEndpoints::partSpecs);
        route("other_api/nvc/Product_Webapi/getProductAccessories",
                r -> page(parts(r.get("product_id"), r.get("type_id"), r.get("attr_id")), r));
        route("other_api/nvc/Quotation_Webapi/getLevelList", list("floors"));
        route("other_api/nvc/Quotation_Webapi/getSpaceList", list("spaces"));
    }

    // ---- scan ----

    /** The scanned site is logged in for the user whose phone and password were sent. */
    static Object addLoginPeople(Request r) {
        JsonObject u = first("users", "tel", r.get("tel"));
        if (u == null || !str(u, "password").equals(r.get("password"))) throw new Refused("400", "账号或密码错误");
        if (empty(r.get("site"))) throw new Refused("400", "二维码无效");
        JsonObject o = new JsonObject();
        o.addProperty("site", r.get("site"));
        o.add("user_id", u.get("user_id"));
        return StubServer.insert("login_people", "id", o);
    }

    // ---- lists ----

    /**
     * The series of the brand that pass the filters: tag, type, price range, attribute values (all of
     * them), keyword (in name, model or description, sent under searchKey); sorted by ranktype (1 newest,
     * 2 hottest, else as seeded) and paged.
     */
    static Object products(Request r, String searchKey) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("nvc_products")) {
            if (StubServer.matches(p, r, "brand_id", "type_id", "min_price>price", "max_price<price")
                    && has(str(p, "type_tag_ids"), r.get("type_tag_id")) && has(str(p, "attr_ids"), r.get("attrs"))
                    && (str(p, "product_name") + str(p, "model_number") + str(p, "product_description"))
                    .toLowerCase().contains(Objects.toString(r.get(searchKey), "").toLowerCase())) {
                hits.add(withFav(p, r));
            }
        }
        if ("1".equals(r.get("ranktype"))) {
            hits.sort(Comparator.comparing((JsonObject p) -> str(p, "create_time")).reversed());
        }
        if ("2".equals(r.get("ranktype"))) hits.sort(Comparator.comparing((JsonObject p) -> -p.get("hot").getAsInt()));
        return page(hits, r);
    }

    /** The brand's product types; with a tag, only the types that have a series of that tag. */
    static Object types(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : table("product_types")) {
            boolean tagged = empty(r.get("type_tag_id"));
            for (JsonObject p : table("nvc_products")) {
                tagged |= str(t, "id").equals(str(p, "type_id")) && has(str(p, "type_tag_ids"), r.get("type_tag_id"));
            }
            if (StubServer.matches(t, r, "brand_id") && tagged) hits.add(t);
        }
        return page(hits, r);
    }

    /** The star products, each with its series. */
    static Object starProducts(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : table("star_products")) {
            JsonObject o = s.deepCopy();
            JsonArray products = new JsonArray();
            for (String id : str(s, "product_ids").split(",")) products.add(withFav(series(id), r));
            o.add("product_list", products);
            hits.add(o);
        }
        return page(hits, r);
    }

    /** The user's cart: one entry a series, with its models and each model's accessories. */
    static Object cartList(Request r) {
        String me = r.me();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : table("cart")) {
            if (!me.equals(str(c, "user_id"))) continue;
            JsonObject s = series(str(c, "nvc_product_id"));
            JsonObject group = groups.computeIfAbsent(str(s, "id"), id -> {
                JsonObject g = withFav(s, r);
                g.add("product_list", new JsonArray());
                return g;
            });
            JsonObject pro = model(first("products", "id", str(c, "product_id")));
            pro.add("id", c.get("id"));
            pro.add("product_id", c.get("product_id"));
            pro.add("num", c.get("num"));
            pro.addProperty("content", str(s, "product_description"));
            JsonArray accessories = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("accessories")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject part = model(first("products", "id", str(a, "accessories_product_id")));
                part.add("accessories_id", a.get("accessories_id"));
                part.add("accessories_product_id", a.get("accessories_product_id"));
                part.add("num", a.get("num"));
                accessories.add(part);
            }
            pro.add("accessories_product_list", accessories);
            group.getAsJsonArray("product_list").add(pro);
        }
        return page(new ArrayList<>(groups.values()), r);
    }

    // ---- detail ----

    /** The other series of the same type and kind. */
    static Object same(Request r, String id) {
        JsonObject s = series(id);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : table("nvc_products")) {
            if (!p.equals(s) && str(p, "type_id").equals(str(s, "type_id")) && str(p, "type").equals(str(s, "type"))) {
                hits.add(withFav(p, r));
            }
        }
        return page(hits, r);
    }

    /** The cases that use the series, with the user's favourite mark. */
    static List<JsonObject> cases(Request r, String id) {
        series(id);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("cases")) {
            if (has(str(c, "nvc_product_ids"), id)) {
                JsonObject o = c.deepCopy();
                o.addProperty("is_fav", faved(r, "case_favs", "case_id", str(c, "id")) == null ? "0" : "1");
                hits.add(o);
            }
        }
        return hits;
    }

    /** The accessory series whose models fit a model of the series. */
    static List<JsonObject> accessories(Request r, String id) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject part : parts(fitting(id))) {
            JsonObject s = withFav(series(str(part, "nvc_product_id")), r);
            if (!hits.contains(s)) hits.add(s);
        }
        return hits;
    }

    /** For an accessory series: the other accessories of its type, and the lamp series it fits. */
    static Object accessoriesSame(Request r) {
        JsonObject s = series(r.get("nvc_product_id"));
        JsonArray same = new JsonArray(), products = new JsonArray();
        for (JsonObject p : table("nvc_products")) {
            if (!p.equals(s) && str(p, "type_id").equals(str(s, "type_id"))) same.add(withFav(p, r));
            boolean fits = false;
            for (JsonObject part : parts(fitting(str(p, "id")))) fits |= str(part, "nvc_product_id").equals(str(s, "id"));
            if (fits) products.add(withFav(p, r));
        }
        JsonObject o = new JsonObject();
        o.add("nvc_accessories_list", same);
        o.add("nvc_product_list", products);
        return o;
    }

    /** The v1 detail of a series: images, videos, attribute values, parameters and its cases. */
    static Object infoV1(Request r) {
        JsonObject o = withFav(series(r.get("product_id")), r);
        o.add("product_img", o.get("img_arr"));
        o.add("content", o.get("product_content"));
        o.addProperty("isVR", empty(str(o, "VR_url")) ? "0" : "1");
        JsonArray videos = new JsonArray();
        if (!empty(str(o, "video_path"))) {
            JsonObject v = new JsonObject();
            v.addProperty("type", "1");
            v.add("path", o.get("video_path"));
            v.add("id", o.get("video_id"));
            v.add("product_id", o.get("id"));
            videos.add(v);
        }
        o.add("video_list", videos);
        JsonArray attrs = new JsonArray();
        for (JsonObject a : table("product_attrs")) {
            JsonArray values = new JsonArray();
            for (JsonElement e : a.getAsJsonArray("sattr_data")) {
                if (has(str(o, "attr_ids"), str(e.getAsJsonObject(), "id"))) values.add(e);
            }
            if (values.size() > 0) {
                JsonObject attr = a.deepCopy();
                attr.add("sattr_data", values);
                attrs.add(attr);
            }
        }
        o.add("attrs", attrs);
        JsonArray cases = new JsonArray();
        for (JsonObject c : cases(r, str(o, "id"))) cases.add(c);
        o.add("case_list", cases);
        return o;
    }

    /** The accessories of a series, flat or (is_group "1") grouped by accessory type. */
    static Object groupProduct(Request r) {
        List<JsonObject> flat = accessories(r, r.get("product_id"));
        if (!"1".equals(r.get("is_group"))) return page(flat, r);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject p : flat) {
            groups.computeIfAbsent(str(p, "type_id"), t -> {
                JsonObject g = new JsonObject();
                g.addProperty("group_name", str(found(first("product_types", "id", t)), "type_name"));
                g.add("slist", new JsonArray());
                return g;
            }).getAsJsonArray("slist").add(p);
        }
        return page(new ArrayList<>(groups.values()), r);
    }

    /** Toggles the user's favourite of a record; answers the new state. */
    static Object fav(Request r, String table, String key, JsonObject record) {
        JsonObject o = new JsonObject();
        JsonObject old = faved(r, table, key, str(record, "id"));
        if (old != null) {
            table(table).remove(old);
        } else {
            JsonObject f = new JsonObject();
            f.addProperty("user_id", r.me());
            f.add(key, record.get("id"));
            StubServer.insert(table, "id", f);
        }
        o.addProperty("is_fav", old != null ? "0" : "1");
        return o;
    }

    /** Counts the share; answers the mini-program page and its code for the record (the poster reads it as qcode). */
    static Object share(JsonObject record, String page, Request r) {
        return share(record, page, r, List.of(record));
    }

    /** The share of the record's page, counted on each of the records shared (a template's products in the legacy show-room). */
    static Object share(JsonObject record, String page, Request r, List<JsonObject> shared) {
        for (JsonObject s : shared) s.addProperty("share_count", s.has("share_count") ? s.get("share_count").getAsInt() + 1 : 1);
        JsonObject o = new JsonObject();
        o.addProperty("mnp_path", "pages/" + page + "/detail?id=" + str(record, "id") + "&share_user_id=" + r.me());
        o.addProperty("mnp_qcode", "upload/qrcode/" + page + "_" + str(record, "id") + "_" + r.me() + ".png");
        o.add("qcode", o.get("mnp_qcode"));
        o.add("share_count", record.get("share_count"));
        return o;
    }

    static Object videoSaw(Request r) {
        if (empty(r.get("product_video_id"))) throw new Refused("400", "视频不存在");
        JsonObject o = r.body.deepCopy();
        o.addProperty("user_id", r.me());
        return StubServer.insert("product_video_views", "id", o);
    }

    /** Files the footprints (type and id of what was looked at, and the picture taken of it) under the running visit record. */
    static Object addFooters(Request r) {
        if (empty(r.get("record_id"))) throw new Refused("400", "请先开启进店记录");
        for (JsonElement e : JsonParser.parseString(r.get("footers")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("record_id", r.get("record_id"));
            o.addProperty("user_id", r.me());
            o.addProperty("img_path", Objects.toString(r.get("img_path"), ""));
            StubServer.insert("customer_footers", "footer_id", o);
        }
        return new JsonObject();
    }

    // ---- models, specs, accessories, the cart ----

    /** The models of a series that have every spec value in attr_id. */
    static Object models(Request r) {
        String id = str(series(r.get("nvc_product_id")), "id");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : table("products")) {
            if (id.equals(str(m, "nvc_product_id")) && has(str(m, "spec_ids"), r.get("attr_id"))) {
                hits.add(model(m));
            }
        }
        return page(hits, r);
    }

    /**
     * The spec groups of a series' models; a value is enabled (1) when a model has it together with the
     * values chosen in attr_id_str from the other groups.
     */
    static Object modelSpecs(Request r) {
        String id = str(series(r.get("nvc_product_id")), "id");
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject m : table("products")) {
            if (id.equals(str(m, "nvc_product_id"))) models.add(m);
        }
        return page(specGroups(models, r.get("attr_id_str")), r);
    }

    /** The types of the accessories that fit a model. */
    static Object partTypes(Request r) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject part : parts(str(found(first("products", "id", r.get("product_id"))), "accessory_ids"))) {
            JsonObject t = found(first("product_types", "id", str(part, "type_id")));
            if (!hits.contains(t)) hits.add(t);
        }
        return page(hits, r);
    }

    /** The spec groups of the accessories of one type that fit a model. */
    static Object partSpecs(Request r) {
        return page(specGroups(parts(r.get("product_id"), r.get("type_id"), ""), ""), r);
    }

    /** The accessories that fit a model, of the type (if given) and with every spec value in attr_id. */
    static List<JsonObject> parts(String productId, String typeId, String specIds) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject part : parts(str(found(first("products", "id", productId)), "accessory_ids"))) {
            if ((empty(typeId) || typeId.equals(str(part, "type_id"))) && has(str(part, "spec_ids"), specIds)) {
                hits.add(model(part));
            }
        }
        return hits;
    }

    /**
     * Adds a model (and its accessories, ids and numbers as parallel comma lists) to the user's cart; a
     * model already there gets the numbers added.
     */
    static Object addCart(Request r) {
        String me = r.me();
        JsonObject m = found(first("products", "id", r.get("product_id")));
        int num = StubServer.num(r.get("num"), 0);
        String[] ids = Objects.toString(r.get("accessories_product_id"), "").split(",");
        String[] nums = Objects.toString(r.get("accessories_product_num"), "").split(",");
        if (num <= 0) throw new Refused("400", "请选择数量");
        for (int i = 0; i < ids.length; i++) {
            if (!empty(ids[i]) && (!has(str(m, "accessory_ids"), ids[i]) || i >= nums.length)) {
                throw new Refused("400", "配件不适用于该产品");
            }
        }
        JsonObject row = null;
        int max = 0;
        for (JsonObject c : table("cart")) {
            if (me.equals(str(c, "user_id")) && str(m, "id").equals(str(c, "product_id"))) row = c;
            for (JsonElement e : c.getAsJsonArray("accessories")) {
                max = Math.max(max, e.getAsJsonObject().get("accessories_id").getAsInt());
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", me);
            row.add("nvc_product_id", m.get("nvc_product_id"));
            row.add("product_id", m.get("id"));
            row.addProperty("num", 0);
            row.add("accessories", new JsonArray());
            StubServer.insert("cart", "id", row);
        }
        row.addProperty("num", row.get("num").getAsInt() + num);
        for (int i = 0; i < ids.length; i++) {
            if (empty(ids[i])) continue;
            JsonObject a = null;
            for (JsonElement e : row.getAsJsonArray("accessories")) {
                if (ids[i].equals(str(e.getAsJsonObject(), "accessories_product_id"))) a = e.getAsJsonObject();
            }
            if (a == null) {
                a = new JsonObject();
                a.addProperty("accessories_id", String.valueOf(++max));
                a.addProperty("accessories_product_id", ids[i]);
                a.addProperty("num", 0);
                row.getAsJsonArray("accessories").add(a);
            }
            a.addProperty("num", a.get("num").getAsInt() + StubServer.num(nums[i], 0));
        }
        return row;
    }

    // ---- helpers ----

    /** The series of that id; refused when there is none. */
    static JsonObject series(String id) {
        return found(first("nvc_products", "id", id));
    }

    static JsonObject found(JsonObject o) {
        if (o == null) throw new Refused("404", "数据不存在");
        return o;
    }

    /** A copy of the record with the user's favourite mark (is_fav "1" or "0"). */
    static JsonObject withFav(JsonObject p, Request r) {
        JsonObject o = p.deepCopy();
        boolean faved = r.user() != null && faved(r, "product_favs", "nvc_product_id", str(p, "id")) != null;
        o.addProperty("is_fav", faved ? "1" : "0");
        return o;
    }

    static JsonObject faved(Request r, String table, String key, String id) {
        for (JsonObject f : table(table)) {
            if (r.me().equals(str(f, "user_id")) && id.equals(str(f, key))) return f;
        }
        return null;
    }

    /** A model as the pop-ups show it: its spec values as attr_name, and whether accessories fit it. */
    static JsonObject model(JsonObject m) {
        JsonObject o = found(m).deepCopy();
        List<String> names = new ArrayList<>();
        for (String id : str(m, "spec_ids").split(",")) names.add(str(found(first("product_specs", "id", id)), "attr_name"));
        o.addProperty("attr_name", String.join("/", names));
        o.addProperty("have_accessories", empty(str(m, "accessory_ids")) ? "0" : "1");
        return o;
    }

    /** The accessory models of a comma list of ids. */
    static List<JsonObject> parts(String ids) {
        List<JsonObject> hits = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!empty(id)) hits.add(found(first("products", "id", id)));
        }
        return hits;
    }

    /** The accessory model ids that fit some model of the series. */
    static String fitting(String seriesId) {
        series(seriesId);
        List<String> ids = new ArrayList<>();
        for (JsonObject m : table("products")) {
            if (seriesId.equals(str(m, "nvc_product_id"))) {
                for (String id : str(m, "accessory_ids").split(",")) {
                    if (!empty(id) && !ids.contains(id)) ids.add(id);
                }
            }
        }
        return String.join(",", ids);
    }

    /** The spec groups (attr_name, sattr_data; isChecked: shown open) of the models, with the enable rule of modelSpecs. */
    static List<JsonObject> specGroups(List<JsonObject> models, String chosen) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject spec : table("product_specs")) {
            boolean used = false, enabled = false;
            for (JsonObject m : models) {
                used |= has(str(m, "spec_ids"), str(spec, "id"));
                enabled |= has(str(m, "spec_ids"), str(spec, "id")) && has(str(m, "spec_ids"), others(spec, chosen));
            }
            if (!used) continue;
            JsonObject value = new JsonObject();
            value.add("id", spec.get("id"));
            value.add("attr_name", spec.get("attr_name"));
            value.addProperty("enable", enabled ? 1 : 0);
            groups.computeIfAbsent(str(spec, "group"), g -> {
                JsonObject o = new JsonObject();
                o.addProperty("attr_name", g);
                o.addProperty("isChecked", true);
                o.add("sattr_data", new JsonArray());
                return o;
            }).getAsJsonArray("sattr_data").add(value);
        }
        return new ArrayList<>(groups.values());
    }

    /** The chosen spec ids that belong to other groups than the spec's. */
    static String others(JsonObject spec, String chosen) {
        List<String> ids = new ArrayList<>();
        for (String id : empty(chosen) ? new String[0] : chosen.split(",")) {
            if (!str(found(first("product_specs", "id", id)), "group").equals(str(spec, "group"))) ids.add(id);
        }
        return String.join(",", ids);
    }

    /** The rows of an array field, as a list. */
    static List<JsonObject> rows(JsonObject o, String field) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(field)) hits.add(e.getAsJsonObject());
        return hits;
    }

    /** Whether the comma list holds every id of the wanted comma list (an empty want: yes). */
    static boolean has(String list, String want) {
        if (empty(want)) return true;
        List<String> ids = Arrays.asList(("" + list).split(","));
        for (String id : want.split(",")) {
            if (!id.isEmpty() && !ids.contains(id)) return false;
        }
        return true;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
