// Part of the PickerView stand-in (see PickerView.kt): told when the picker closes.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
