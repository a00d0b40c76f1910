package com.dranonix.common.base;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.mvvm.BaseViewModel;

/**
 * MVVM screen: VM names the view model the subclass works with (it is injected into the
 * subclass), B the ViewBinding of its layout.
 */
public class MBaseActivity<VM extends BaseViewModel, B extends ViewBinding> extends BaseActivity<B> {
}
