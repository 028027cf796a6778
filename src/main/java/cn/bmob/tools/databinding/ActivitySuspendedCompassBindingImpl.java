/*
 * Builds the suspended-compass screen's binding from its root view.
 */
package cn.bmob.tools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySuspendedCompassBindingImpl extends ActivitySuspendedCompassBinding {
    public ActivitySuspendedCompassBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The ids are listed in slot order 1 to 6: compassView, llLock, ivLock, tvDirectionText,
        // tvSitting, tvPointing.
        super(component, root, map(component, root, true, com.alsara.bububazi.R.id.compassView, com.alsara.bububazi.R.id.llLock, com.alsara.bububazi.R.id.ivLock, com.alsara.bububazi.R.id.tvDirectionText, com.alsara.bububazi.R.id.tvSitting, com.alsara.bububazi.R.id.tvPointing));
    }
}
