/*
 * Creates the date-interval binding. map gets five ids in the order linearLayout3, linearLayout4,
 * tvTime, tvTime2, tvDays, which produces six slots with the root at 0.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentDateIntervalBindingImpl extends FragmentDateIntervalBinding {
    public FragmentDateIntervalBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, map(component, root, false, com.alsara.bububazi.R.id.linearLayout3, com.alsara.bububazi.R.id.linearLayout4, com.alsara.bububazi.R.id.tvTime, com.alsara.bububazi.R.id.tvTime2, com.alsara.bububazi.R.id.tvDays));
    }
}
