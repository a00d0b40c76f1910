package com.dranonix.quotation;

import androidx.viewbinding.ViewBinding;

import com.dranonix.common.ui.BaseDrawerActivity;

/**
 * The drawer screen under the name the quotation editor uses: BaseDrawerActivity's side menu,
 * binding, loading dialog and hooks; the subclass chooses full-screen mode itself.
 */
public class FullScreenActivity<B extends ViewBinding> extends BaseDrawerActivity<B> {
}
