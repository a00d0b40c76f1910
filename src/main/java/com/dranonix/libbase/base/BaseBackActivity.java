package com.dranonix.libbase.base;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.ui.BaseDrawerActivity;

/**
 * The drawer screen under the name the plan screens of mine use: BaseDrawerActivity's binding,
 * side menu, loading dialog and hooks.
 */
public class BaseBackActivity<B extends ViewBinding> extends BaseDrawerActivity<B> {
}
