package com.dranonix.common.base;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.mvvm.BaseViewModel;

/**
 * MVVM fragment: VM names the view model the subclass works with (it is injected into the
 * subclass), B the ViewBinding of its layout. Loads lazily like BaseLazyFragment.
 */
public class MBaseFragment<VM extends BaseViewModel, B extends ViewBinding> extends BaseLazyFragment<B> {
}
