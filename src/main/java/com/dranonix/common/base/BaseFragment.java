package com.dranonix.common.base;

import androidx.viewbinding.ViewBinding;

/**
 * The fragment base under the name the ability screens use: BaseLazyFragment's binding, loading
 * dialog and lazy onFragmentLoad/onFragmentLoadStop hooks.
 */
public class BaseFragment<B extends ViewBinding> extends BaseLazyFragment<B> {
}
