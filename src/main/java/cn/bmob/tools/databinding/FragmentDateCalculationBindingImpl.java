/*
 * Builds the date-calculation binding from an inflated root by handing ToolsBinding.map the eleven
 * view ids in slot order, rootLayout first and tvDateInfo last. With no title bar (false), map
 * returns 12 slots: the root at 0 and one per id.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDateCalculationBindingImpl extends FragmentDateCalculationBinding {
    public FragmentDateCalculationBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.rootLayout, com.alsara.bububazi.R.id.linearLayout3, com.alsara.bububazi.R.id.tvDate, com.alsara.bububazi.R.id.radioGroup, com.alsara.bububazi.R.id.rbBefore, com.alsara.bububazi.R.id.etDay, com.alsara.bububazi.R.id.tvDay, com.alsara.bububazi.R.id.tvYearMonth, com.alsara.bububazi.R.id.tvConvertedDate, com.alsara.bububazi.R.id.tvGanZhi, com.alsara.bububazi.R.id.tvDateInfo));
    }
}
