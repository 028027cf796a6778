// Part of the PickerView stand-in (see PickerView.kt): called with the picked time on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
