/*
 * Part of the Android-PickerView stand-in written for this app: the app only declares a field of
 * this type (its option pickers are its own OptionsPickerPop on WheelOptions), so it holds nothing.
 */
package com.bigkoo.pickerview.view;

public class OptionsPickerView<T> {
}
