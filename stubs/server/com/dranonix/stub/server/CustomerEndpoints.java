/*
 * The stand-in backend's endpoints for J31-J39: the witness feed, customers, visit records and follow-ups (see StubServer;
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
import java.util.function.BiPredicate;

final class CustomerEndpoints {

    static void declare() {
        // J31 witness feed
        route("v2/Witness_Webapi/getWitnessList", witnesses((w, r) -> true));
        route("v2/Witness_Webapi/getTagWitnessList", witnesses((w, r) -> r.get("tag_user_id").equals(str(w, "user_id"))));
        route("v2/Witness_Webapi/getMyWitnessList", witnesses((w, r) -> r.me().equals(str(w, "user_id"))));
        route("v2/Witness_Webapi/topicGetWitnessList",
                witnesses((w, r) -> ("," + str(w, "topic_ids") + ",").contains("," + r.get("topic_id") + ",")));
        route("v2/Witness_Webapi/witnessGiveUp", r -> toggle(r, "giveup_user_ids", "is_giveup", "giveup_num"));
        route("v2/Witness_Webapi/WitnessComment", CustomerEndpoints::comment);
        route("v2/Witness_Webapi/delComment", CustomerEndpoints::delComment);
        route("v2/Witness_Webapi/shareWitness", CustomerEndpoints::shareWitness);
        route("v2/Witness_Webapi/delWitness", CustomerEndpoints::delWitness);
        route("v2/Witness_Webapi/reportWitness", CustomerEndpoints::reportWitness);
        route("v2/Witness_Webapi/saveWitness", r -> {
            JsonObject w = witness(r);
            w.addProperty("view_count", String.valueOf(StubServer.num(str(w, "view_count"), 0) + 1));
            return new JsonObject();
        });
        // borrowed from case (J30)
        route("v2/Witness_Webapi/witnessFav", r -> toggle(r, "fav_user_ids", "is_fav", "fav_num"));
        // J32 post a witness
        route("v2/Witness_Webapi/getWitnessTopicList", list("witness_topics", "keyword~title"));
        route("v2/Witness_Webapi/addWitnessTopic", CustomerEndpoints::addTopic);
        route("v2/Witness_Webapi/addWitness", CustomerEndpoints::addWitness);
    }

    // ---- J31, J32 ----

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

    static Object comment(Request r) {
        String id = str(witness(r), "id");
        if (r.get("comment") == null || r.get("comment").trim().isEmpty()) throw new Refused("400", "评论不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("witness_id", id);
        c.addProperty("user_id", r.me());
        c.addProperty("comment", r.get("comment"));
        insert("witness_comments", "id", c);
        // insert puts the newest first; comments read oldest first
        table("witness_comments").add(table("witness_comments").remove(0));
        return comments(id, r.me());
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

    static Object reportWitness(Request r) {
        String id = str(witness(r), "id");
        if (r.get("report") == null || r.get("report").trim().isEmpty()) throw new Refused("400", "举报理由不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("witness_id", id);
        o.addProperty("user_id", r.me());
        o.addProperty("report", r.get("report"));
        return insert("witness_reports", "id", o);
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
}
