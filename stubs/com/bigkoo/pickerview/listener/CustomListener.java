// Part of the PickerView stand-in (see PickerView.kt): receives the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
