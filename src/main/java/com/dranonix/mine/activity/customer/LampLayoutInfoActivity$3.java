/*
 * Subclasses Gson's TypeToken so that the full LayerListBean type can be read back at runtime, and
 * keeps a reference to the enclosing activity.
 */
package com.dranonix.mine.activity.customer;

import com.google.gson.reflect.TypeToken;
import com.dranonix.common.entity.LayerListBean;

class LampLayoutInfoActivity$3 extends TypeToken<LayerListBean> {
    final LampLayoutInfoActivity activity;

        LampLayoutInfoActivity$3(LampLayoutInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
