/*
 * Part of the Android-PickerView stand-in written for this app: told the item a WheelView has
 * settled on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
