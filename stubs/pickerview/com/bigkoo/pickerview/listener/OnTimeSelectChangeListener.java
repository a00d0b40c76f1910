/*
 * Part of the Android-PickerView stand-in written for this app: the time a picker shows, each
 * time it changes.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
