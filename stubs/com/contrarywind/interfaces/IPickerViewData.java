// Part of the PickerView stand-in (see com/bigkoo/pickerview/PickerView.kt): an item's text on a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
