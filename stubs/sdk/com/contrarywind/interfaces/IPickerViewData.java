// Stand-in for Android-PickerView's IPickerViewData (not the real library): the text an options
// picker shows for an item. Same name and method as the library's interface.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
