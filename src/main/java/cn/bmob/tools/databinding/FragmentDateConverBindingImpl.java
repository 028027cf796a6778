/*
 * Binds the date-conversion page to an inflated root. The six ids go to ToolsBinding.map in the
 * slot order the base constructor reads, which gives a 7-slot array with no title bar.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDateConverBindingImpl extends FragmentDateConverBinding {
    public FragmentDateConverBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.linearLayout3, com.alsara.bububazi.R.id.tvLunar, com.alsara.bububazi.R.id.ivSwitch, com.alsara.bububazi.R.id.tvGregorian, com.alsara.bububazi.R.id.tvCalendar, com.alsara.bububazi.R.id.tvGanZhi));
    }
}
