/*
 * Part of the Android-PickerView stand-in written for this app: the indexes the option wheels
 * show, each time one of them settles.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
