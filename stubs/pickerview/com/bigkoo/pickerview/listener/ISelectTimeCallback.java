/*
 * Part of the Android-PickerView stand-in written for this app: told by WheelTime that one of its
 * wheels has settled on another value.
 */
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {

    void onTimeSelectChanged();
}
