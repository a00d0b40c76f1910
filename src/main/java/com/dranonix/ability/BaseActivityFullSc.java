package com.dranonix.ability;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.base.BaseActivity;

/**
 * The portrait base screen under the name the full-screen lecturer page uses: BaseActivity's
 * binding, loading dialog and hooks; the subclass turns on full-screen mode itself.
 */
public class BaseActivityFullSc<B extends ViewBinding> extends BaseActivity<B> {
}
