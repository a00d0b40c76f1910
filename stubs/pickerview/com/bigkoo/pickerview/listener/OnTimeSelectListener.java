/*
 * Part of the Android-PickerView stand-in written for this app: the time chosen when the picker's
 * submit button (v) is pressed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
