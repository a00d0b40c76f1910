package com.dranonix.common.base;

import com.dranonix.common.ui.TabFragmentActivity;

/**
 * Tab indicator over a ViewPager of fragments: the subclass gives the pages in initFragments and
 * the title in getBarTitle, and reads the current page through mAdapter.
 */
public abstract class BaseLayoutIndicatorActivity extends TabFragmentActivity {
}
