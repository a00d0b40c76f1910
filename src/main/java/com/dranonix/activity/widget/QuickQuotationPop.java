/*
 * Shows the inflated popu_quick_quotation layout as a BasePop's content, adding no behavior of its
 * own.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.view.View;

import com.dranonix.activity.R;
import com.dranonix.common.widget.BasePop;

//快速报价
public class QuickQuotationPop extends BasePop {

    public QuickQuotationPop(Activity context) {
        super(context);
        setContentView(View.inflate(context, R.layout.popu_quick_quotation, null));
    }

}
