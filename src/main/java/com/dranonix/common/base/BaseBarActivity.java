package com.dranonix.common.base;

import androidx.viewbinding.ViewBinding;

/**
 * Portrait screen that draws its own top bar in its layout. Binding, loading dialog and the
 * initViews/initLiveData hooks are those of BaseActivity.
 */
public class BaseBarActivity<B extends ViewBinding> extends BaseActivity<B> {
}
