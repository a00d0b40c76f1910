/*
 * The stand-in backend's endpoints of the ability centre: courses, tasks, exams, content, honours and points (see StubServer;
 * seeded from ability.json).
 */
package com.dranonix.stub.server;

import static com.dranonix.stub.server.StubServer.Refused;
import static com.dranonix.stub.server.StubServer.Request;
import static com.dranonix.stub.server.StubServer.first;
import static com.dranonix.stub.server.StubServer.insert;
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
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class AbilityEndpoints {

    private static final String COURSE = "other_api/nvc/Course_Api/", TASK = "other_api/nvc/Course_Task_Api/",
            CONTENT = "other_api/nvc/Content_Api/", SCORE = "other_api/nvc/Score_Api/", JIFEN = "v2/Jifen_Webapi/",
            POINT = "other_api/nvc/Point_Webapi/", EVENTS = "other_api/nvc/Events_Webapi/";

    static void declare() {
        // ability centre: unfinished tasks and exams
        route(TASK + "getCourseTaskNoFinList", r -> tasks(r, false));
        route("other_api/nvc/Exam_Api/getExamList", AbilityEndpoints::examList);
        // courses and lecturers
        route(COURSE + "getCourseBannerList", list("course_banners"));
        route(COURSE + "getCourseTypeList", AbilityEndpoints::courseTypes);
        route(COURSE + "getCourseList", AbilityEndpoints::courseList);
        route("other_api/nvc/Course_Teacher_Api/getCourseTeacherList", AbilityEndpoints::teachers);
        // study a course
        route(COURSE + "getCourseInfo", AbilityEndpoints::courseInfo);
        route(COURSE + "recordCourseProgress", AbilityEndpoints::recordProgress);
        route(COURSE + "recordPlayEvent", AbilityEndpoints::recordPlayEvent);
        route(COURSE + "setCourseScore", AbilityEndpoints::setCourseScore);
        route(COURSE + "getCourseCommentList", AbilityEndpoints::comments);
        route(COURSE + "sendComment", AbilityEndpoints::sendComment);
        // learning tasks
        route(TASK + "getCourseTaskFinList", AbilityEndpoints::finishedTasks);
        route(TASK + "getCourseTaskInfo", AbilityEndpoints::taskInfo);
        route(TASK + "getCourseTaskResult", AbilityEndpoints::taskResult);
        // exams and practices
        route("other_api/nvc/Exam_Api/getExamInfo", r -> examInfo(r, "exams", "exam_id", "exam_records"));
        route("other_api/nvc/Ex_Api/getExInfo", r -> examInfo(r, "exs", "ex_id", "ex_records"));
        route("other_api/nvc/Exam_Api/recordExam", AbilityEndpoints::recordExam);
        route("other_api/nvc/Ex_Api/recordEx", AbilityEndpoints::recordEx);
        // content centre
        route(CONTENT + "getTypeList", AbilityEndpoints::contentTypes);
        route(CONTENT + "getTypeListTree", r -> typeTree("0"));
        route(CONTENT + "getContentList", AbilityEndpoints::contentList);
        route(CONTENT + "getContentInfo", AbilityEndpoints::contentInfo);
        route(CONTENT + "shareContent", AbilityEndpoints::shareContent);
        route(CONTENT + "downloadContent", AbilityEndpoints::downloadContent);
        route("v2/User_Webapi/addScore", AbilityEndpoints::addScore);
        // honour centre and rankings
        route(SCORE + "getPersonIntegrationInfo", AbilityEndpoints::integrationInfo);
        route(JIFEN + "checkCurrentJifen", r -> one("jifen", String.valueOf(jifen(r.me()))));
        route(POINT + "getMyPoint", r -> one("legal_point", String.valueOf(points(r.me()))));
        route(SCORE + "getMonthPersonRankList", r -> monthRank(r, false));
        route(SCORE + "getMonthStoreRankList", r -> monthRank(r, true));
        route(EVENTS + "shareEvents", AbilityEndpoints::shareEvents);
        // redeem points for goods
        route(JIFEN + "getJifenGoodList", AbilityEndpoints::jifenGoods);
        route(JIFEN + "getJifenGoodInfo", r -> found("jifen_goods", "id", r.get("id")));
        route(JIFEN + "exchange", AbilityEndpoints::exchange);
        route(POINT + "getPointGoodList", r -> page(table("point_goods"), r));
        route(POINT + "getPointGoodInfo", r -> found("point_goods", "id", r.get("id")));
        route(POINT + "exchange", AbilityEndpoints::exchangePointGood);
        route(POINT + "getExchangeRecordList", AbilityEndpoints::exchangeRecords);
        route(JIFEN + "getExchangeRecordInfo", r -> mineFound("exchange_orders", r));
        route(POINT + "getExchangeRecordInfo", r -> mineFound("point_exchanges", r));
        // points and JD points statements
        route(JIFEN + "getJifenRecord", r -> statement(r, "jifen_records"));
        route(JIFEN + "getExchangeOrderList", r -> statement(r, "exchange_orders"));
        route(POINT + "getPointList", r -> statement(r, "point_records"));
        // big-order ranking boards
        route(EVENTS + "getGrandOrderNumRankList", r -> page(grandOrderRank(r, 1), r));
        route(EVENTS + "getGrandOrderMoneyRankList", r -> page(grandOrderRank(r, 2), r));
        route(EVENTS + "getGrandOrderPointRankList", r -> page(grandOrderRank(r, 3), r));
        route(EVENTS + "getGrandOrderNumRankByProvinceList", r -> page(grandOrderRank(r, 4), r));
        route(EVENTS + "getGrandOrderRankExcel", AbilityEndpoints::grandOrderRankExcel);
    }

    // ---- courses ----

    static JsonObject found(String table, String field, String value) {
        JsonObject o = first(table, field, value);
        if (o == null) throw new Refused("404", "数据不存在");
        return o;
    }

    static List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (Objects.equals(value, str(o, field))) hits.add(o);
        }
        return hits;
    }

    /** The user's row of a table for that key (e.g. the progress of one series); null when none. */
    static JsonObject mine(String table, String me, String field, String value) {
        for (JsonObject o : table(table)) {
            if (me.equals(str(o, "user_id")) && Objects.equals(value, str(o, field))) return o;
        }
        return null;
    }

    /** The user's last record of an exam or practice (records are added first in their table). */
    static JsonObject lastRecord(String table, String me, String key, String id) {
        return mine(table, me, key, id);
    }

    /**
     * A course's sections for the user: read (watched to the end), finished (its practice done, or
     * it has none), locked until the one before is read and finished.
     */
    static JsonArray series(String me, String courseId) {
        JsonArray out = new JsonArray();
        boolean lock = false;
        for (JsonObject s : rows("course_series", "course_id", courseId)) {
            JsonObject o = s.deepCopy();
            boolean readed = readed(me, str(s, "series_id"));
            boolean ex = !str(s, "ex_id").isEmpty();
            boolean fin = !ex || lastRecord("ex_records", me, "series_id", str(s, "series_id")) != null;
            o.addProperty("is_readed", readed ? "1" : "2");
            o.addProperty("is_ex", ex ? "1" : "2");
            o.addProperty("is_fin", fin ? "1" : "2");
            o.addProperty("is_lock", lock ? "1" : "2");
            lock = !(readed && fin);
            out.add(o);
        }
        return out;
    }

    static boolean readed(String me, String seriesId) {
        JsonObject read = mine("course_reads", me, "series_id", seriesId);
        return read != null && num(str(read, "progress"), 0) >= 100;
    }

    /** The share of a course's sections the user has read and finished, in percent. */
    static int progress(String me, String courseId) {
        JsonArray list = series(me, courseId);
        int done = 0;
        for (JsonElement e : list) {
            if ("1".equals(str(e.getAsJsonObject(), "is_readed")) && "1".equals(str(e.getAsJsonObject(), "is_fin"))) done++;
        }
        return list.size() == 0 ? 0 : done * 100 / list.size();
    }

    static JsonObject courseBean(String me, JsonObject course) {
        JsonObject o = course.deepCopy();
        o.addProperty("progress", String.valueOf(progress(me, str(course, "course_id"))));
        JsonObject type = first("course_types", "type_id", str(course, "type_id"));
        o.addProperty("type_name_path", type == null ? "" : str(type, "type_name_path"));
        return o;
    }

    /** Whether a course belongs to the type or one of its sub-types. */
    static boolean inType(JsonObject course, String typeId) {
        JsonObject type = first("course_types", "type_id", str(course, "type_id"));
        return type != null && ("," + str(type, "type_id_path") + ",").contains("," + typeId + ",");
    }

    /** Top-level types (pid "0") unless a parent or a keyword is asked for; each with the user's progress over its courses. */
    static Object courseTypes(Request r) {
        String me = r.me(), pid = r.get("pid"), keyword = r.get("keyword");
        if ((pid == null || pid.isEmpty()) && (keyword == null || keyword.isEmpty())) pid = "0";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : table("course_types")) {
            if (pid != null && !pid.isEmpty() && !pid.equals(str(t, "pid"))) continue;
            if (keyword != null && !str(t, "type_name").contains(keyword)) continue;
            JsonObject o = t.deepCopy();
            int sum = 0, n = 0;
            for (JsonObject c : table("courses")) {
                if (inType(c, str(t, "type_id"))) {
                    sum += progress(me, str(c, "course_id"));
                    n++;
                }
            }
            o.addProperty("progress", String.valueOf(n == 0 ? 0 : sum / n));
            o.addProperty("title", str(t, "type_name"));
            hits.add(o);
        }
        return page(hits, r);
    }

    /** Courses by keyword, type (with its sub-types) and teacher; rank_type 1: newest first, 2: most learners first. */
    static Object courseList(Request r) {
        String me = r.me(), keyword = r.get("keyword"), typeId = r.get("type_id"), teacher = r.get("teacher_id");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("courses")) {
            if (keyword != null && !keyword.isEmpty() && !str(c, "title").contains(keyword)) continue;
            if (typeId != null && !typeId.isEmpty() && !inType(c, typeId)) continue;
            if (teacher != null && !teacher.isEmpty() && !teacher.equals(str(c, "teacher_id"))) continue;
            hits.add(courseBean(me, c));
        }
        if ("1".equals(r.get("rank_type"))) {
            hits.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        } else if ("2".equals(r.get("rank_type"))) {
            hits.sort(Comparator.comparing((JsonObject o) -> learners(str(o, "course_id"))).reversed());
        }
        return page(hits, r);
    }

    /** How many users have watched some of the course. */
    static int learners(String courseId) {
        Set<String> users = new HashSet<>();
        for (JsonObject s : rows("course_series", "course_id", courseId)) {
            for (JsonObject read : rows("course_reads", "series_id", str(s, "series_id"))) users.add(str(read, "user_id"));
        }
        return users.size();
    }

    static Object teachers(Request r) {
        String keyword = r.get("keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : table("course_teachers")) {
            if (keyword != null && !keyword.isEmpty() && !str(t, "teacher_name").contains(keyword)) continue;
            JsonObject o = t.deepCopy();
            o.addProperty("course_num", String.valueOf(rows("courses", "teacher_id", str(t, "teacher_id")).size()));
            hits.add(o);
        }
        return page(hits, r);
    }

    static Object courseInfo(Request r) {
        String me = r.me();
        JsonObject o = courseBean(me, found("courses", "course_id", r.get("course_id")));
        o.add("teacher_data", first("course_teachers", "teacher_id", str(o, "teacher_id")));
        o.add("series_list", series(me, str(o, "course_id")));
        double sum = 0;
        List<JsonObject> scores = rows("course_scores", "course_id", str(o, "course_id"));
        for (JsonObject s : scores) sum += num(str(s, "score"), 0);
        o.addProperty("avg_score", scores.isEmpty() ? "0" : String.format("%.1f", sum / scores.size()));
        JsonObject mine = mine("course_scores", me, "course_id", str(o, "course_id"));
        o.addProperty("mine_score", mine == null ? "0" : str(mine, "score"));
        return o;
    }

    /** Keeps the furthest point the user has watched a section to; 100 marks it read. */
    static Object recordProgress(Request r) {
        String me = r.me(), id = str(found("course_series", "series_id", r.get("series_id")), "series_id");
        int progress = Math.min(100, num(r.get("progress"), 0));
        JsonObject read = mine("course_reads", me, "series_id", id);
        if (read == null) {
            read = new JsonObject();
            read.addProperty("user_id", me);
            read.addProperty("series_id", id);
            read.addProperty("progress", "0");
            read.addProperty("read_seconds", "0");
            table("course_reads").add(read);
        }
        if (progress > num(str(read, "progress"), 0)) {
            read.addProperty("progress", String.valueOf(progress));
            read.addProperty("read_seconds", String.valueOf(num(r.get("read_seconds"), 0) * progress / 100));
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_readed", num(str(read, "progress"), 0) >= 100 ? 1 : 2);
        return o;
    }

    static Object recordPlayEvent(Request r) {
        JsonObject o = r.body.deepCopy();
        o.addProperty("user_id", r.me());
        found("course_series", "series_id", r.get("series_id"));
        table("course_play_events").add(o);
        return new JsonObject();
    }

    /** The user's 1-5 star score of a course; a second one replaces the first. */
    static Object setCourseScore(Request r) {
        String me = r.me(), id = str(found("courses", "course_id", r.get("course_id")), "course_id");
        int score = num(r.get("score"), 0);
        if (score < 1 || score > 5) throw new Refused("400", "请选择评分");
        JsonObject o = mine("course_scores", me, "course_id", id);
        if (o == null) {
            o = new JsonObject();
            o.addProperty("user_id", me);
            o.addProperty("course_id", id);
            table("course_scores").add(o);
        }
        o.addProperty("score", String.valueOf(score));
        return new JsonObject();
    }

    /** A course's comments, pinned ones first, then the newest; each with its replies (slist), oldest first. */
    static Object comments(Request r) {
        found("courses", "course_id", r.get("course_id"));
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : rows("course_comments", "course_id", r.get("course_id"))) {
            if (!"0".equals(str(c, "pid"))) continue;
            JsonObject o = c.deepCopy();
            JsonArray replies = new JsonArray();
            for (JsonObject reply : table("course_comments")) {
                if (str(c, "comment_id").equals(str(reply, "root_id")) && !"0".equals(str(reply, "pid"))) replies.add(reply);
            }
            o.add("slist", replies);
            top.add(o);
        }
        top.sort(Comparator.comparing((JsonObject o) -> o.has("isTop") && o.get("isTop").getAsBoolean())
                .thenComparing(o -> str(o, "create_time")).reversed());
        return page(top, r);
    }

    /** A comment, or a reply to the comment (or reply) given by comment_id. */
    static Object sendComment(Request r) {
        JsonObject user = r.user();
        if (user == null) throw new Refused("401", "请先登录");
        String text = r.get("comment");
        if (text == null || text.trim().isEmpty()) throw new Refused("400", "请输入评论内容");
        String courseId = str(found("courses", "course_id", r.get("course_id")), "course_id");
        JsonObject o = new JsonObject();
        o.addProperty("course_id", courseId);
        o.add("user_id", user.get("user_id"));
        o.add("realname", user.get("realname"));
        o.add("headimg", user.get("headimg"));
        o.addProperty("comment", text.trim());
        String to = r.get("comment_id");
        if (to == null || to.isEmpty()) {
            o.addProperty("pid", "0");
        } else {
            JsonObject parent = found("course_comments", "comment_id", to);
            o.addProperty("pid", to);
            o.addProperty("root_id", "0".equals(str(parent, "pid")) ? to : str(parent, "root_id"));
            if (!"0".equals(str(parent, "pid"))) o.add("reply_realname", parent.get("realname"));
        }
        insert("course_comments", "comment_id", o);
        table("course_comments").remove(o);
        table("course_comments").add(o);
        return o;
    }

    // ---- tasks ----

    static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsString());
        return out;
    }

    /** 1: not started, 2: learning, 3: every course learned and every exam taken. */
    static String taskType(String me, JsonObject task) {
        boolean any = false, all = true;
        for (String c : ids(task, "course_ids")) {
            int p = progress(me, c);
            any |= p > 0 || learnt(me, c);
            all &= p >= 100;
        }
        for (String e : ids(task, "exam_ids")) {
            boolean taken = lastRecord("exam_records", me, "exam_id", e) != null;
            any |= taken;
            all &= taken;
        }
        return all ? "3" : any ? "2" : "1";
    }

    /** No task named (the pop-up after a course is learned asks so): the latest task whose courses the user has all learned. */
    static JsonObject learnedTask(String me) {
        JsonObject last = null;
        for (JsonObject t : table("course_tasks")) {
            boolean all = true;
            for (String c : ids(t, "course_ids")) all &= progress(me, c) >= 100;
            if (all && (last == null || str(t, "start_date").compareTo(str(last, "start_date")) > 0)) last = t;
        }
        if (last == null) throw new Refused("404", "数据不存在");
        return last;
    }

    static boolean learnt(String me, String courseId) {
        for (JsonObject s : rows("course_series", "course_id", courseId)) {
            if (mine("course_reads", me, "series_id", str(s, "series_id")) != null) return true;
        }
        return false;
    }

    static JsonArray taskCourses(String me, JsonObject task) {
        JsonArray out = new JsonArray();
        for (String c : ids(task, "course_ids")) out.add(courseBean(me, found("courses", "course_id", c)));
        return out;
    }

    static JsonObject taskBean(String me, JsonObject task) {
        JsonObject o = task.deepCopy();
        o.addProperty("type", taskType(me, task));
        o.add("course_list", taskCourses(me, task));
        return o;
    }

    /** The user's tasks that are not finished (type 1 and 2), or only those of the asked type. */
    static Object tasks(Request r, boolean finished) {
        String me = r.me(), type = r.get("type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : table("course_tasks")) {
            JsonObject o = taskBean(me, t);
            if ("3".equals(str(o, "type")) != finished) continue;
            if (type != null && !type.isEmpty() && !type.equals(str(o, "type"))) continue;
            hits.add(o);
        }
        return page(hits, r);
    }

    /** A finished task's score: the average of its exams' last scores. */
    static int taskScore(String me, JsonObject task) {
        int sum = 0, n = 0;
        for (String e : ids(task, "exam_ids")) {
            JsonObject rec = lastRecord("exam_records", me, "exam_id", e);
            sum += rec == null ? 0 : num(str(rec, "score"), 0);
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }

    /** The finished tasks, newest (rank_type 1) or oldest (2) first, with their count and total score. */
    static Object finishedTasks(Request r) {
        String me = r.me();
        JsonObject o = (JsonObject) tasks(r, true);
        List<JsonObject> list = new ArrayList<>();
        int total = 0;
        for (JsonElement e : o.getAsJsonArray("list")) {
            list.add(e.getAsJsonObject());
            total += taskScore(me, e.getAsJsonObject());
        }
        Comparator<JsonObject> byDate = Comparator.comparing(t -> str(t, "start_date"));
        list.sort("2".equals(r.get("rank_type")) ? byDate : byDate.reversed());
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        o.add("list", sorted);
        o.addProperty("fin_task_count", String.valueOf(list.size()));
        o.addProperty("overall_task_score", String.valueOf(total));
        return o;
    }

    /** A task with its courses and exams; its exams unlock (is_exam 1) once every course is learned. */
    static Object taskInfo(Request r) {
        String me = r.me();
        JsonObject task = found("course_tasks", "task_id", r.get("task_id"));
        JsonObject o = taskBean(me, task);
        boolean learned = true, taken = true;
        for (JsonElement c : o.getAsJsonArray("course_list")) learned &= "100".equals(str(c.getAsJsonObject(), "progress"));
        JsonArray exams = new JsonArray();
        for (String e : ids(task, "exam_ids")) {
            JsonObject exam = examBean(me, found("exams", "exam_id", e));
            taken &= "2".equals(str(exam, "fin_type"));
            exams.add(exam);
        }
        o.addProperty("is_exam", learned ? "1" : "2");
        o.addProperty("is_unlock_fin", learned && !taken ? "1" : "2");
        o.add("exam_list", exams);
        return o;
    }

    /** A task's summary: its score and the share of users it beats, courses learned, practice and exam results. */
    static Object taskResult(Request r) {
        String me = r.me();
        JsonObject task = "".equals(r.get("task_id")) ? learnedTask(me) : found("course_tasks", "task_id", r.get("task_id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"title", "start_date", "end_date"}) o.add(k, task.get(k));
        int score = taskScore(me, task), others = 0, below = 0;
        for (JsonObject u : table("users")) {
            if (me.equals(str(u, "user_id")) || !"1".equals(str(u, "status"))) continue;
            others++;
            if (taskScore(str(u, "user_id"), task) < score) below++;
        }
        JsonObject taskData = new JsonObject();
        taskData.addProperty("task_score", String.valueOf(score));
        taskData.addProperty("rank_rate", String.valueOf(others == 0 ? 100 : below * 100 / others));
        taskData.addProperty("update_time", now());
        o.add("task_data", taskData);
        int finCourses = 0, seconds = 0, exTime = 0, exCorrect = 0, exScore = 0, exN = 0;
        for (String c : ids(task, "course_ids")) {
            if (progress(me, c) >= 100) finCourses++;
            for (JsonObject s : rows("course_series", "course_id", c)) {
                JsonObject read = mine("course_reads", me, "series_id", str(s, "series_id"));
                if (read != null) seconds += num(str(read, "read_seconds"), 0);
                JsonObject ex = lastRecord("ex_records", me, "series_id", str(s, "series_id"));
                if (ex != null) {
                    exTime += num(str(ex, "time_cost"), 0);
                    exCorrect += num(str(ex, "tq_correct_num"), 0);
                    exScore += num(str(ex, "score"), 0);
                    exN++;
                }
            }
        }
        JsonObject courseData = new JsonObject();
        courseData.addProperty("fin_course_num", String.valueOf(finCourses));
        courseData.addProperty("sum_read_seconds", String.valueOf(seconds));
        o.add("course_data", courseData);
        if (exN > 0) {
            JsonObject exData = new JsonObject();
            exData.addProperty("sum_time_cost", String.valueOf(exTime));
            exData.addProperty("tq_correct_num", String.valueOf(exCorrect));
            exData.addProperty("avg_score", String.valueOf(exScore / exN));
            o.add("ex_data", exData);
        }
        JsonArray exams = new JsonArray();
        for (String e : ids(task, "exam_ids")) {
            JsonObject exam = examBean(me, found("exams", "exam_id", e));
            if ("2".equals(str(exam, "fin_type"))) exams.add(exam);
        }
        o.add("exam_list", exams);
        return o;
    }

    // ---- exams and practices ----

    /** An exam as the lists show it: taken (fin_type 2) or not (1), the last result, days left. */
    static JsonObject examBean(String me, JsonObject exam) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"exam_id", "title", "type", "exam_time", "end_date", "create_time"}) o.add(k, exam.get(k));
        o.addProperty("tq_num", tqNum(exam));
        JsonObject rec = lastRecord("exam_records", me, "exam_id", str(exam, "exam_id"));
        o.addProperty("fin_type", rec == null ? "1" : "2");
        if (rec != null) {
            for (String k : new String[]{"score", "tq_correct_num", "time_cost", "comments"}) o.add(k, rec.get(k));
        }
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(exam, "end_date").substring(0, 10)));
        o.addProperty("days_left", String.valueOf(Math.max(days, 0)));
        return o;
    }

    /** The exams not taken (fin_type 1) or taken (2), or all; rank_time 1: newest first, 2: oldest first. */
    static Object examList(Request r) {
        String me = r.me(), fin = r.get("fin_type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : table("exams")) {
            JsonObject o = examBean(me, e);
            if (fin == null || fin.isEmpty() || fin.equals(str(o, "fin_type"))) hits.add(o);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(o -> str(o, "create_time"));
        hits.sort("2".equals(r.get("rank_time")) ? byTime : byTime.reversed());
        return page(hits, r);
    }

    /** The number of questions; a practical exam gives its number of tasks. */
    static String tqNum(JsonObject exam) {
        return exam.has("tq_num") ? str(exam, "tq_num") : String.valueOf(exam.getAsJsonArray("tq_list").size());
    }

    /** The questions without their answers. */
    static JsonArray questions(JsonObject exam) {
        JsonArray out = new JsonArray();
        for (JsonElement q : exam.getAsJsonArray("tq_list")) {
            JsonObject tq = q.getAsJsonObject().deepCopy();
            for (JsonElement ta : tq.getAsJsonArray("ta_list")) {
                ta.getAsJsonObject().remove("is_correct");
                ta.getAsJsonObject().remove("answer");
            }
            out.add(tq);
        }
        return out;
    }

    /** An exam (or a practice) to take, with the user's last result. */
    static Object examInfo(Request r, String table, String key, String records) {
        String me = r.me();
        JsonObject exam = found(table, key, r.get(key));
        JsonObject o = exam.deepCopy();
        o.add("tq_list", questions(exam));
        o.addProperty("tq_num", tqNum(exam));
        JsonObject rec = lastRecord(records, me, key, str(exam, key));
        if (rec != null) o.add("exams".equals(table) ? "last_exam_data" : "last_ex_data", rec);
        // a practical exam's answer: the text the user wrote
        if (rec != null && rec.has("answer_sheet")) o.add("answer_sheet", rec.get("answer_sheet"));
        return o;
    }

    /**
     * Marks the answers (tq_str: "tq_id,ta_id[;tq_id,ta_id]#...", see ExamViewModel.getTaStr) against
     * the key: a question is right when exactly its correct options were chosen. The record holds the
     * score out of full_score and the answer sheet (each question with what was chosen and what was right).
     */
    static JsonObject mark(JsonObject exam, String tqStr, String timeCost) {
        Set<String> chosen = new HashSet<>();
        for (String part : (tqStr == null ? "" : tqStr).split("[#;]")) {
            if (part.matches("[^,]+,[^,]+")) chosen.add(part);
        }
        JsonArray sheet = new JsonArray();
        int right = 0, wrong = 0, none = 0;
        for (JsonElement q : exam.getAsJsonArray("tq_list")) {
            JsonObject tq = q.getAsJsonObject().deepCopy();
            boolean replied = false, correct = true;
            for (JsonElement a : tq.getAsJsonArray("ta_list")) {
                JsonObject ta = a.getAsJsonObject();
                boolean picked = chosen.contains(str(tq, "tq_id") + "," + str(ta, "ta_id"));
                ta.addProperty("is_choose", picked ? "1" : "2");
                replied |= picked;
                correct &= picked == "1".equals(str(ta, "is_correct"));
            }
            if (!replied) none++;
            else if (correct) right++;
            else wrong++;
            tq.addProperty("is_reply", replied ? "1" : "2");
            tq.addProperty("is_correct", replied && correct ? "1" : "2");
            sheet.add(tq);
        }
        int total = sheet.size();
        JsonObject rec = new JsonObject();
        rec.addProperty("score", String.valueOf(total == 0 ? 0 : num(str(exam, "full_score"), 100) * right / total));
        rec.addProperty("time_cost", String.valueOf(num(timeCost, 0)));
        rec.addProperty("tq_num", String.valueOf(total));
        rec.addProperty("tq_correct_num", String.valueOf(right));
        rec.addProperty("tq_error_num", String.valueOf(wrong));
        rec.addProperty("tq_null_num", String.valueOf(none));
        rec.addProperty("correct_rate", String.valueOf(total == 0 ? 0 : right * 100 / total));
        rec.add("tq_record_list", sheet);
        return rec;
    }

    /** An exam taken: type 1 is marked at once; type 2 (practical) keeps the images, video and text to be scored later. */
    static Object recordExam(Request r) {
        String me = r.me();
        JsonObject exam = found("exams", "exam_id", r.get("exam_id"));
        if (LocalDate.now().isAfter(LocalDate.parse(str(exam, "end_date").substring(0, 10)))) {
            throw new Refused("400", "考试已截止");
        }
        JsonObject rec;
        if ("1".equals(str(exam, "type"))) {
            rec = mark(exam, r.get("tq_str"), r.get("time_cost"));
        } else {
            rec = new JsonObject();
            rec.addProperty("score", "");
            // img_json: [{"img_path": path}, ...] of the uploaded pictures
            JsonArray imgs = r.get("img_json") == null ? new JsonArray() : JsonParser.parseString(r.get("img_json")).getAsJsonArray();
            if (r.get("video_path") != null && !r.get("video_path").isEmpty()) {
                JsonObject video = new JsonObject();
                video.addProperty("img_path", r.get("video_path"));
                imgs.add(video);
            }
            if (imgs.size() == 0 && (r.get("answer_sheet") == null || r.get("answer_sheet").isEmpty())) {
                throw new Refused("400", "请上传考试内容");
            }
            rec.add("record_img_list", imgs);
            rec.addProperty("answer_sheet", r.get("answer_sheet"));
        }
        rec.addProperty("user_id", me);
        rec.addProperty("exam_id", str(exam, "exam_id"));
        rec.addProperty("task_id", r.get("task_id"));
        return insert("exam_records", "record_id", rec);
    }

    /** A practice of a course section, marked at once; it finishes the section. */
    static Object recordEx(Request r) {
        String me = r.me();
        JsonObject ex = found("exs", "ex_id", r.get("ex_id"));
        JsonObject s = found("course_series", "series_id", r.get("series_id"));
        if (!str(ex, "ex_id").equals(str(s, "ex_id"))) throw new Refused("400", "练习不属于该课程");
        if (!readed(me, str(s, "series_id"))) throw new Refused("400", "请先看完本节视频");
        JsonObject rec = mark(ex, r.get("tq_str"), r.get("time_cost"));
        rec.addProperty("user_id", me);
        rec.addProperty("ex_id", str(ex, "ex_id"));
        rec.addProperty("series_id", str(s, "series_id"));
        return insert("ex_records", "record_id", rec);
    }

    // ---- content centre ----

    /** Whether a content type is the type asked for or one of its sub-types. */
    static boolean inContentType(String typeId, String want) {
        for (JsonObject t = first("content_types", "id", typeId); t != null; t = first("content_types", "id", str(t, "pid"))) {
            if (str(t, "id").equals(want)) return true;
        }
        return false;
    }

    /** Top-level types unless a parent or a keyword is asked for; each with the number of contents in it and its sub-types. */
    static Object contentTypes(Request r) {
        String pid = r.get("pid"), keyword = r.get("keyword");
        boolean search = keyword != null && !keyword.isEmpty();
        if ((pid == null || pid.isEmpty()) && !search) pid = "0";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : table("content_types")) {
            if (pid != null && !pid.isEmpty() && !pid.equals(str(t, "pid"))) continue;
            if (search && !str(t, "type_name").contains(keyword)) continue;
            JsonObject o = t.deepCopy();
            int n = 0;
            for (JsonObject c : table("contents")) {
                if (inContentType(str(c, "type_id"), str(t, "id"))) n++;
            }
            o.addProperty("content_num", String.valueOf(n));
            hits.add(o);
        }
        return page(hits, r);
    }

    /** The type tree under a parent, as {id, label, children}. */
    static JsonObject typeTree(String pid) {
        JsonArray list = new JsonArray();
        for (JsonObject t : rows("content_types", "pid", pid)) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("id"));
            o.add("label", t.get("type_name"));
            o.add("children", typeTree(str(t, "id")).get("list"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", list.size());
        return o;
    }

    /** Contents of a type (and its sub-types), a form (type 1-5) and a keyword; rank_type 1: newest first, 2: most viewed first. */
    static Object contentList(Request r) {
        String typeId = r.get("type_id"), type = r.get("type"), keyword = r.get("keyword");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : table("contents")) {
            if (typeId != null && !typeId.isEmpty() && !inContentType(str(c, "type_id"), typeId)) continue;
            if (type != null && !type.isEmpty() && !type.equals(str(c, "type"))) continue;
            if (keyword != null && !keyword.isEmpty() && !str(c, "title").contains(keyword)) continue;
            JsonObject o = c.deepCopy();
            JsonObject t = first("content_types", "id", str(c, "type_id"));
            o.addProperty("type_name", t == null ? "" : str(t, "type_name"));
            // the cover as a whole URL, as the screens load and share it
            o.addProperty("preview", StubServer.base + str(c, "preview"));
            hits.add(o);
        }
        if ("1".equals(r.get("rank_type"))) {
            hits.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        } else if ("2".equals(r.get("rank_type"))) {
            hits.sort(Comparator.comparing((JsonObject o) -> num(str(o, "click_num"), 0)).reversed());
        }
        return page(hits, r);
    }

    /** A content; each view counts. */
    static Object contentInfo(Request r) {
        r.me();
        JsonObject c = found("contents", "id", r.get("content_id"));
        c.addProperty("click_num", String.valueOf(num(str(c, "click_num"), 0) + 1));
        return c;
    }

    /** The mini-program page and code of a content, shared by this user; each share counts. */
    static Object shareContent(Request r) {
        String me = r.me();
        JsonObject c = found("contents", "id", r.get("content_id"));
        c.addProperty("share_num", String.valueOf(num(str(c, "share_num"), 0) + 1));
        JsonObject o = new JsonObject();
        o.addProperty("mp_path", "pages/content/detail?id=" + str(c, "id") + "&share_user=" + me);
        o.addProperty("mp_qrcode", "upload/qrcode/content_" + str(c, "id") + "_" + me + ".png");
        return o;
    }

    /** A resource package downloaded, or mailed to the address given. */
    static Object downloadContent(Request r) {
        String me = r.me(), email = r.get("email");
        JsonObject c = found("contents", "id", r.get("content_id"));
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refused("400", "邮箱格式不正确");
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me);
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("email", email == null ? "" : email);
        o.addProperty("create_time", now());
        table("content_downloads").add(o);
        return new JsonObject();
    }

    /** Points for an action the rules reward (score_rules: event_name, points, title), once a day for each content. */
    static Object addScore(Request r) {
        String me = r.me();
        JsonObject rule = first("score_rules", "event_name", r.get("event_name"));
        if (rule == null) throw new Refused("400", "无此积分规则");
        String day = now().substring(0, 10), key = r.get("event_name") + ":" + r.get("content_id");
        for (JsonObject o : rows("jifen_records", "user_id", me)) {
            if (key.equals(str(o, "source")) && str(o, "create_time").startsWith(day)) return new JsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me);
        o.addProperty("source", key);
        o.add("event_name", rule.get("title"));
        o.add("jifen", rule.get("points"));
        return insert("jifen_records", "id", o);
    }

    // ---- honour centre, points mall and statements ----

    static JsonObject one(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** The user's record of that table with the id asked for. */
    static JsonObject mineFound(String table, Request r) {
        JsonObject o = found(table, "id", r.get("id"));
        if (!r.me().equals(str(o, "user_id"))) throw new Refused("404", "数据不存在");
        return o;
    }

    /** Points the user has earned, in the month given ("yyyy-MM") or ever (null). */
    static int earned(String userId, String month) {
        int sum = 0;
        for (JsonObject o : rows("jifen_records", "user_id", userId)) {
            if (month == null || str(o, "create_time").startsWith(month)) sum += num(str(o, "jifen"), 0);
        }
        return sum;
    }

    /** Points the user has spent on goods. */
    static int spent(String userId) {
        int sum = 0;
        for (JsonObject o : rows("exchange_orders", "user_id", userId)) sum += num(str(o, "cost_jifen"), 0);
        return sum;
    }

    /** The points the user can spend: earned less spent. */
    static int jifen(String userId) {
        return earned(userId, null) - spent(userId);
    }

    /** The user's JD points: the statement's gains (type 1) less its spending (type 2). */
    static int points(String userId) {
        int sum = 0;
        for (JsonObject o : rows("point_records", "user_id", userId)) {
            sum += ("2".equals(str(o, "type")) ? -1 : 1) * num(str(o, "point"), 0);
        }
        return sum;
    }

    static Object integrationInfo(Request r) {
        JsonObject u = r.user();
        if (u == null) throw new Refused("401", "请先登录");
        String me = str(u, "user_id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"realname", "headimg", "jobtitle"}) o.add(k, u.get(k));
        o.addProperty("integration", String.valueOf(earned(me, null)));
        o.addProperty("month_integration", String.valueOf(earned(me, now().substring(0, 7))));
        o.addProperty("cost_integration", String.valueOf(spent(me)));
        return o;
    }

    /**
     * This month's ranking by points earned: of the staff, or of the shops (their staff's sum);
     * equal points share a rank. user_data / store_data is the asking user's (or their shop's) row.
     */
    static Object monthRank(Request r, boolean shops) {
        JsonObject me = r.user();
        if (me == null) throw new Refused("401", "请先登录");
        String month = now().substring(0, 7);
        List<JsonObject> rows = new ArrayList<>();
        if (shops) {
            for (JsonObject l : table("levels")) {
                if (!"1".equals(str(l, "is_shop"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("level_id", str(l, "level_id"));
                o.add("level_name", l.get("level_name"));
                o.addProperty("level_address", levelPath(l));
                int sum = 0;
                for (JsonObject u : rows("users", "level_id", str(l, "level_id"))) sum += earned(str(u, "user_id"), month);
                o.addProperty("month_integration", String.valueOf(sum));
                rows.add(o);
            }
        } else {
            for (JsonObject u : table("users")) {
                if (!"1".equals(str(u, "status"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"user_id", "realname", "headimg", "jobtitle", "level_id"}) o.add(k, u.get(k));
                o.addProperty("month_integration", String.valueOf(earned(str(u, "user_id"), month)));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> num(str(o, "month_integration"), 0)).reversed());
        JsonObject mine = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject o = rows.get(i);
            boolean tie = i > 0 && str(o, "month_integration").equals(str(rows.get(i - 1), "month_integration"));
            o.addProperty("rank", tie ? str(rows.get(i - 1), "rank") : String.valueOf(i + 1));
            if (shops ? str(o, "level_id").equals(str(me, "level_id")) : str(o, "user_id").equals(str(me, "user_id"))) mine = o;
        }
        JsonObject o = page(rows, r);
        o.add(shops ? "store_data" : "user_data", mine);
        return o;
    }

    /** The mini-program card of an event shared by the user; each share counts. */
    static Object shareEvents(Request r) {
        String me = r.me();
        JsonObject e = found("events", "events_id", r.get("events_id"));
        int count = num(str(e, "share_count"), 0) + 1;
        e.addProperty("share_count", String.valueOf(count));
        JsonObject o = new JsonObject();
        o.addProperty("mnp_path", "pages/activity/detail?events_id=" + str(e, "events_id") + "&share_user=" + me);
        o.addProperty("share_count", count);
        o.addProperty("mnp_qcode", "upload/qrcode/events_" + str(e, "events_id") + "_" + me + ".png");
        return o;
    }

    /** The goods whose price is within the range asked for (either end may be empty). */
    static Object jifenGoods(Request r) {
        int min = num(r.get("min_jifen"), 0), max = num(r.get("max_jifen"), Integer.MAX_VALUE);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : table("jifen_goods")) {
            int cost = num(str(g, "cost_jifen"), 0);
            if (cost >= min && cost <= max) hits.add(g);
        }
        return page(hits, r);
    }

    /** A good for points: there must be one left and the user must have the points; the order takes them. */
    static Object exchange(Request r) {
        String me = r.me();
        JsonObject g = found("jifen_goods", "id", r.get("id"));
        if (r.get("order_realname") == null || r.get("order_realname").isEmpty() || r.get("order_tel") == null || r.get("order_tel").isEmpty()) {
            throw new Refused("400", "请填写收货人信息");
        }
        if (num(str(g, "num"), 0) <= 0) throw new Refused("400", "商品已兑完");
        int cost = num(str(g, "cost_jifen"), 0);
        if (jifen(me) < cost) throw new Refused("400", "积分不足");
        g.addProperty("num", String.valueOf(num(str(g, "num"), 0) - 1));
        g.addProperty("exchange_num", String.valueOf(num(str(g, "exchange_num"), 0) + 1));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me);
        o.addProperty("good_id", str(g, "id"));
        for (String k : new String[]{"good_name", "preview", "cost_jifen"}) o.add(k, g.get(k));
        for (String k : new String[]{"order_realname", "order_tel", "level_id"}) o.addProperty(k, r.get(k));
        // the points leave the balance now: the order is redeemed (已兑换), the type "3" the record list, its detail and the points statement read
        o.addProperty("type", "3");
        o = insert("exchange_orders", "id", o);
        o.addProperty("create_date", str(o, "create_time").substring(0, 10));
        o.addProperty("order_number", "JF" + str(o, "create_time").replaceAll("\\D", "") + str(o, "id"));
        return o;
    }

    /** A good for JD points: the user must have them; the statement takes them and the exchange holds the card's code. */
    static Object exchangePointGood(Request r) {
        String me = r.me();
        JsonObject g = found("point_goods", "id", r.get("id"));
        int cost = num(str(g, "cost_point"), 0);
        if (points(me) < cost) throw new Refused("400", "京东值不足");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", me);
        o.addProperty("good_id", str(g, "id"));
        o.add("name", g.get("good_name"));
        o.add("preview", g.get("preview"));
        o.addProperty("point", String.valueOf(cost));
        o = insert("point_exchanges", "id", o);
        o.addProperty("content", "JD-" + Integer.toHexString(Objects.hash(me, str(o, "id"), str(o, "create_time"))).toUpperCase());
        JsonObject line = new JsonObject();
        line.addProperty("user_id", me);
        line.addProperty("name", "兑换" + str(g, "good_name"));
        line.addProperty("point", String.valueOf(cost));
        line.addProperty("type", "2");
        insert("point_records", "id", line);
        return o;
    }

    /** Both kinds of the user's exchanges, newest first: exchange_type 1 for points, 2 for JD points. */
    static Object exchangeRecords(Request r) {
        String me = r.me();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : rows("exchange_orders", "user_id", me)) {
            JsonObject line = new JsonObject();
            for (String k : new String[]{"id", "good_name", "preview", "type", "create_time"}) line.add(k, o.get(k));
            line.add("point", o.get("cost_jifen"));
            line.addProperty("exchange_type", "1");
            hits.add(line);
        }
        for (JsonObject o : rows("point_exchanges", "user_id", me)) {
            JsonObject line = new JsonObject();
            for (String k : new String[]{"id", "preview", "point", "create_time"}) line.add(k, o.get(k));
            line.add("good_name", o.get("name"));
            line.addProperty("exchange_type", "2");
            hits.add(line);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return page(hits, r);
    }

    /**
     * The user's rows of a statement, newest first, of the type asked for: points earned, orders for
     * points by status, JD points gains (1) or spending (2).
     */
    static Object statement(Request r, String table) {
        String type = r.get("type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : rows(table, "user_id", r.me())) {
            if (type == null || type.isEmpty() || type.equals(str(o, "type"))) hits.add(o);
        }
        hits.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
        return page(hits, r);
    }

    // ---- big-order ranking boards ----

    /** The names of a level's parents, from the top: "华南大区/广州分公司". */
    static String levelPath(JsonObject level) {
        String path = "";
        for (JsonObject p = first("levels", "level_id", str(level, "plevel_id")); p != null; p = first("levels", "level_id", str(p, "plevel_id"))) {
            path = str(p, "level_name") + (path.isEmpty() ? "" : "/" + path);
        }
        return path;
    }

    /**
     * The month's approved big orders (order_status 2, or 6 after a second review) ranked by shop:
     * 1 by count, 2 by amount sold, 3 by points; 4 by region (the top level), by count. Equal values
     * share a rank. The month may come as "2024-6" or "2024-06".
     */
    static List<JsonObject> grandOrderRank(Request r, int type) {
        String[] ym = (r.get("month") == null ? "" : r.get("month")).split("-");
        if (ym.length != 2) throw new Refused("400", "请选择月份");
        String month = ym[0] + "-" + (ym[1].length() == 1 ? "0" : "") + ym[1];
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : table("grand_orders")) {
            if (!"2".equals(str(o, "order_status")) && !"6".equals(str(o, "order_status"))) continue;
            if (!str(o, "create_time").startsWith(month)) continue;
            JsonObject level = first("levels", "level_id", str(o, "level_id"));
            if (level == null) continue;
            if (type == 4) {
                while (first("levels", "level_id", str(level, "plevel_id")) != null) level = first("levels", "level_id", str(level, "plevel_id"));
            }
            JsonObject g = groups.get(str(level, "level_id"));
            if (g == null) {
                g = new JsonObject();
                g.add("level_name", level.get("level_name"));
                g.addProperty("level_address", type == 4 ? "" : levelPath(level));
                g.addProperty("num", "0");
                g.addProperty("money", "0.00");
                g.addProperty("point", "0");
                groups.put(str(level, "level_id"), g);
            }
            g.addProperty("num", String.valueOf(num(str(g, "num"), 0) + 1));
            g.addProperty("money", String.format("%.2f", Double.parseDouble(str(g, "money")) + Double.parseDouble(str(o, "sold_price"))));
            g.addProperty("point", String.valueOf(num(str(g, "point"), 0) + num(str(o, "point"), 0)));
        }
        String key = type == 2 ? "money" : type == 3 ? "point" : "num";
        List<JsonObject> rows = new ArrayList<>(groups.values());
        rows.sort(Comparator.comparing((JsonObject o) -> Double.parseDouble(str(o, key))).reversed());
        for (int i = 0; i < rows.size(); i++) {
            boolean tie = i > 0 && str(rows.get(i), key).equals(str(rows.get(i - 1), key));
            rows.get(i).addProperty("rank", tie ? str(rows.get(i - 1), "rank") : String.valueOf(i + 1));
        }
        return rows;
    }

    /** The board of that type (1-4, as the lists) as a spreadsheet (CSV) kept in the object storage, and where to get it. */
    static Object grandOrderRankExcel(Request r) {
        int type = num(r.get("type"), 0);
        if (type < 1 || type > 4) throw new Refused("400", "榜单类型不正确");
        String[] title = {"", "单数", "销售额(元)", "积分", "单数"};
        String[] field = {"", "num", "money", "point", "num"};
        StringBuilder csv = new StringBuilder("排名," + (type == 4 ? "大区" : "门店") + ",所属区域," + title[type] + "\n");
        for (JsonObject o : grandOrderRank(r, type)) {
            csv.append(str(o, "rank")).append(',').append(str(o, "level_name")).append(',').append(str(o, "level_address"))
                    .append(',').append(str(o, field[type])).append('\n');
        }
        String path = "excel/grand_order_rank_" + r.get("month") + "_" + type + ".csv";
        StubServer.OBJECTS.put(path, csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("path", path);
        o.addProperty("url_path", StubServer.base + path);
        o.addProperty("view_path", StubServer.base + path);
        return o;
    }
}
