/*
 * Maps layouts and binding ids to data-binding classes for the app module and lists the mappers of
 * the other modules. Both lookup tables for this module's own layouts are empty, so layout lookups
 * give 0 and getDataBinder returns null. Actual bindings are therefore left to the mappers
 * returned by collectDependencies. The only binding id known here is 0, for _all.
 */
package com.dranonix.nvc_smi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index; SparseIntArray.get returns 0 for an absent id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index marks a layout bound by this module, and such a view must carry a tag,
    // otherwise a RuntimeException is thrown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daygvr.product3.DataBinderMapperImpl());
    result.add(new com.lorrolia.cart.DataBinderMapperImpl());
    result.add(new com.lorrolia.product2.DataBinderMapperImpl());
    result.add(new com.dranonix.ability.DataBinderMapperImpl());
    result.add(new com.dranonix.activity.DataBinderMapperImpl());
    result.add(new com.dranonix.brand.DataBinderMapperImpl());
    result.add(new com.dranonix.casus.DataBinderMapperImpl());
    result.add(new com.dranonix.common.DataBinderMapperImpl());
    result.add(new com.dranonix.login.DataBinderMapperImpl());
    result.add(new com.dranonix.main.DataBinderMapperImpl());
    result.add(new com.dranonix.mine.DataBinderMapperImpl());
    result.add(new com.dranonix.product.DataBinderMapperImpl());
    result.add(new com.dranonix.quotation.DataBinderMapperImpl());
    result.add(new com.dranonix.template.DataBinderMapperImpl());
    result.add(new com.dranonix.template2.DataBinderMapperImpl());
    result.add(new com.dranonix.witness.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class, so its table is built when first used rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
