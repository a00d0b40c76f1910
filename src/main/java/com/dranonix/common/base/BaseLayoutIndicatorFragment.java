package com.dranonix.common.base;

import com.dranonix.common.databinding.LayoutListBinding;

/**
 * A list page of a BaseLayoutIndicatorActivity: one RecyclerView in layout_list, loaded lazily
 * through onFragmentLoad/onFragmentLoadStop.
 */
public class BaseLayoutIndicatorFragment extends BaseLazyFragment<LayoutListBinding> {
}
