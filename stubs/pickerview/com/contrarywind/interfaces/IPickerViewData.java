/*
 * Part of the Android-PickerView stand-in written for this app: an item that names the text a
 * wheel shows for it (other items show their toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
