/*
 * Registers every navigation target of the ability group with the routing library: each entry maps
 * a path string to a RouteMeta that names the activity class to launch. The library calls loadInto
 * with its shared route map, and loadInto adds the entries in place. Later navigation looks up the
 * exact path key in that map. Only one route declares typed extras; every other route passes no
 * parameter map. All routes use the same priority and extra flag values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dranonix.ability.AbilityCenterActivity;
import com.dranonix.ability.ClearanceExaminationActivity;
import com.dranonix.ability.ContentCenter2Activity;
import com.dranonix.ability.ContentCenterActivity;
import com.dranonix.ability.ContentImageActivity;
import com.dranonix.ability.ContentImageTextActivity;
import com.dranonix.ability.ContentResActivity;
import com.dranonix.ability.ContentSearchActivity;
import com.dranonix.ability.ContentVideoActivity;
import com.dranonix.ability.CourseClassDirecActivity;
import com.dranonix.ability.CourseDetailActivity;
import com.dranonix.ability.CourseListActivity;
import com.dranonix.ability.ExamFinishActivity;
import com.dranonix.ability.ExamListActivity;
import com.dranonix.ability.ExamResults2Activity;
import com.dranonix.ability.ExamResultsActivity;
import com.dranonix.ability.ExaminationActivity;
import com.dranonix.ability.ExchangeDetailActivity;
import com.dranonix.ability.ExchangeRecordActivity;
import com.dranonix.ability.GoodDetailsActivity;
import com.dranonix.ability.HonorCenterActivity;
import com.dranonix.ability.HonorMallActivity;
import com.dranonix.ability.HonorRankActivity;
import com.dranonix.ability.HonorWebviewActivity;
import com.dranonix.ability.JDPointsDetailsActivity;
import com.dranonix.ability.LearnCenterActivity;
import com.dranonix.ability.LearnTaskActivity;
import com.dranonix.ability.LearnTaskDetailActivity;
import com.dranonix.ability.LecturerDetailsActivity;
import com.dranonix.ability.LecturerListActivity;
import com.dranonix.ability.LecturerSearchActivity;
import com.dranonix.ability.PointsDetailsActivity;
import com.dranonix.ability.ProcessHonorActivity;
import com.dranonix.ability.SummaryActivity;
import com.dranonix.ability.ToExam2Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's route-group contract. Instances hold no state, so calling loadInto
 * twice just writes the same entries again.
 */
public class ARouter$$Group$$ability implements IRouteGroup {
  /**
   * Fills atlas with one RouteMeta per path. Map.put replaces any earlier value under the same
   * key, so a path already placed in atlas by another group is overwritten by this one. Duplicate
   * keys inside this method would leave the last one in effect. Every path begins with
   * "/ability/", matching the "ability" group string given to each RouteMeta. New routes must keep
   * that prefix and group together.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps its mixed case, while the path stored inside RouteMeta is the lowercased
    // form. A caller must look up the key with its exact case, because a map lookup with
    // "/ability/abilitycenteractivity" finds nothing here. Null means the route declares no typed
    // extras, -1 is the priority and Integer.MIN_VALUE is the extra flag, as on every other route.
    atlas.put("/ability/AbilityCenterActivity", RouteMeta.build(RouteType.ACTIVITY, AbilityCenterActivity.class, "/ability/abilitycenteractivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ClearanceExaminationActivity", RouteMeta.build(RouteType.ACTIVITY, ClearanceExaminationActivity.class, "/ability/clearanceexaminationactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ContentCenter2Activity", RouteMeta.build(RouteType.ACTIVITY, ContentCenter2Activity.class, "/ability/contentcenter2activity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ContentCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ContentCenterActivity.class, "/ability/contentcenteractivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ContentImageActivity", RouteMeta.build(RouteType.ACTIVITY, ContentImageActivity.class, "/ability/contentimageactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ContentImageTextActivity", RouteMeta.build(RouteType.ACTIVITY, ContentImageTextActivity.class, "/ability/contentimagetextactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ContentResActivity", RouteMeta.build(RouteType.ACTIVITY, ContentResActivity.class, "/ability/contentresactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ContentVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ContentVideoActivity.class, "/ability/contentvideoactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/CourseClassDirecActivity", RouteMeta.build(RouteType.ACTIVITY, CourseClassDirecActivity.class, "/ability/courseclassdirecactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/CourseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/ability/coursedetailactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/CourseListActivity", RouteMeta.build(RouteType.ACTIVITY, CourseListActivity.class, "/ability/courselistactivity", "ability", null, -1, Integer.MIN_VALUE));
    // The key and stored path say CourseSearch, but the target class is ContentSearchActivity.
    // Navigating to "/ability/CourseSearchActivity" opens ContentSearchActivity, and this group
    // has no key that names ContentSearchActivity.
    atlas.put("/ability/CourseSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ContentSearchActivity.class, "/ability/coursesearchactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ExamFinishActivity", RouteMeta.build(RouteType.ACTIVITY, ExamFinishActivity.class, "/ability/examfinishactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ExamListActivity", RouteMeta.build(RouteType.ACTIVITY, ExamListActivity.class, "/ability/examlistactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ExamResults2Activity", RouteMeta.build(RouteType.ACTIVITY, ExamResults2Activity.class, "/ability/examresults2activity", "ability", null, -1, Integer.MIN_VALUE));
    // The key is spelled "ExamResultsActiivty", not "ExamResultsActivity", and the lowercased
    // stored path has the same spelling. Callers must use this exact string to reach
    // ExamResultsActivity. Renaming the key would break any caller that uses the current spelling.
    atlas.put("/ability/ExamResultsActiivty", RouteMeta.build(RouteType.ACTIVITY, ExamResultsActivity.class, "/ability/examresultsactiivty", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ExaminationActivity", RouteMeta.build(RouteType.ACTIVITY, ExaminationActivity.class, "/ability/examinationactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ExchangeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeDetailActivity.class, "/ability/exchangedetailactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ExchangeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeRecordActivity.class, "/ability/exchangerecordactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/GoodDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodDetailsActivity.class, "/ability/gooddetailsactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/HonorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, HonorCenterActivity.class, "/ability/honorcenteractivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/HonorMallActivity", RouteMeta.build(RouteType.ACTIVITY, HonorMallActivity.class, "/ability/honormallactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/HonorRankActivity", RouteMeta.build(RouteType.ACTIVITY, HonorRankActivity.class, "/ability/honorrankactivity", "ability", null, -1, Integer.MIN_VALUE));
    // This is the only route with a parameter map. The anonymous HashMap subclass fills itself in
    // an instance initializer, and each call builds a new map. Each key names an extra that the
    // target reads, and each value is the library's type code for that extra. Here "title" and
    // "url" share one code, while "isGgs" and "eventsBean" each have their own. Adding or renaming
    // an injected extra on the target means updating this map to match.
    atlas.put("/ability/HonorWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, HonorWebviewActivity.class, "/ability/honorwebviewactivity", "ability", new HashMap<String, Integer>(){{put("isGgs", 0); put("eventsBean", 9); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/ability/JDPointsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, JDPointsDetailsActivity.class, "/ability/jdpointsdetailsactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/LearnCenterActivity", RouteMeta.build(RouteType.ACTIVITY, LearnCenterActivity.class, "/ability/learncenteractivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/LearnTaskActivity", RouteMeta.build(RouteType.ACTIVITY, LearnTaskActivity.class, "/ability/learntaskactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/LearnTaskDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LearnTaskDetailActivity.class, "/ability/learntaskdetailactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/LecturerDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LecturerDetailsActivity.class, "/ability/lecturerdetailsactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/LecturerListActivity", RouteMeta.build(RouteType.ACTIVITY, LecturerListActivity.class, "/ability/lecturerlistactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/LecturerSearchActivity", RouteMeta.build(RouteType.ACTIVITY, LecturerSearchActivity.class, "/ability/lecturersearchactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/PointsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PointsDetailsActivity.class, "/ability/pointsdetailsactivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/ProcessHonorActivity", RouteMeta.build(RouteType.ACTIVITY, ProcessHonorActivity.class, "/ability/processhonoractivity", "ability", null, -1, Integer.MIN_VALUE));
    atlas.put("/ability/SummaryActivity", RouteMeta.build(RouteType.ACTIVITY, SummaryActivity.class, "/ability/summaryactivity", "ability", null, -1, Integer.MIN_VALUE));
    // This is the last of 35 routes, all of type ACTIVITY. A new screen needs its own put line
    // here with a unique key. Until then, navigation to its path finds no entry in this map.
    atlas.put("/ability/ToExam2Activity", RouteMeta.build(RouteType.ACTIVITY, ToExam2Activity.class, "/ability/toexam2activity", "ability", null, -1, Integer.MIN_VALUE));
  }
}
