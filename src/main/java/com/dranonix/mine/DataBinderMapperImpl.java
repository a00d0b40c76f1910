/*
 * Turns a layout resource id and an inflated view into the matching data-binding object, and turns
 * a root tag back into a layout id. Lookups take two steps: INTERNAL_LAYOUT_ID_LOOKUP first maps
 * the resource id to a small local number, and a switch on that number picks the binding class.
 * Layouts that are not listed yield null, and collectDependencies supplies the mappers of the
 * other modules.
 */
package com.dranonix.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranonix.mine.databinding.ActivityScoreRecordBindingImpl;
import com.dranonix.mine.databinding.ScoreRecordHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two data-binding layouts of mine to their binding classes. A layout's root must carry
 * the tag "layout/<name>_0" for its binding to be made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSCORERECORD = 1;

  private static final int LAYOUT_SCORERECORDHEADERLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonix.mine.R.layout.activity_score_record, LAYOUT_ACTIVITYSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranonix.mine.R.layout.score_record_header_layout, LAYOUT_SCORERECORDHEADERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCORERECORD: {
          // A view whose tag names another layout throws here rather than being bound to the wrong
          // class.
          if ("layout/activity_score_record_0".equals(tag)) {
            return new ActivityScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SCORERECORDHEADERLAYOUT: {
          if ("layout/score_record_header_layout_0".equals(tag)) {
            return new ScoreRecordHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_record_header_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has a merge root, so no binding is made from several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the method returns null even when the tag is
      // present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag gives 0, the same value the local lookup uses for a layout it does not
    // know.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, which are kept in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranonix.common.DataBinderMapperImpl());
    result.add(new com.dranonix.quotation.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the map is filled only when the class is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the root tags checked in getDataBinder, so both maps must list the same two layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_score_record_0", com.dranonix.mine.R.layout.activity_score_record);
      sKeys.put("layout/score_record_header_layout_0", com.dranonix.mine.R.layout.score_record_header_layout);
    }
  }
}
